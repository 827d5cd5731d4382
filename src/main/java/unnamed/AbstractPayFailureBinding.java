/*
 * Base binding holding final references to an order text view and a pay text view; the subclass
 * supplies both after mapping the layout, along with the root and observed-field count.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractPayFailureBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderButton;
    
    @NonNull
    public final TextView payButton;
    
    protected AbstractPayFailureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView orderButton
        , TextView payButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.orderButton = orderButton;
        this.payButton = payButton;
    }
}
