/*
 * Base binding holding final references to a cancel text view and a confirm text view, both looked
 * up by the subclass constructor and handed in with the root and observed-field count.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractMultiPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    
    @NonNull
    public final TextView confirmButton;
    
    protected AbstractMultiPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
