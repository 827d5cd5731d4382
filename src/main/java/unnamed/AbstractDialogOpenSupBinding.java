/*
 * Base binding exposing a single text view, which the subclass constructor passes in after finding
 * it in the layout; the root view and observed-field count go straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractDialogOpenSupBinding extends ViewDataBinding {
    @NonNull
    public final TextView goButton;
    
    protected AbstractDialogOpenSupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView goButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goButton = goButton;
    }
}
