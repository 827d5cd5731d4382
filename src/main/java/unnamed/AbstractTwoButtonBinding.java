/*
 * Base binding holding final references to a cancel text view and an open text view; the subclass
 * passes them in, so the argument order decides which view becomes which field.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    
    @NonNull
    public final TextView openButton;
    
    protected AbstractTwoButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , TextView openButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.openButton = openButton;
    }
}
