/*
 * Base binding holding a cancel text view and an open text view, both passed in by the subclass,
 * plus a bindable string that the subclass's executeBindings copies into a message view it keeps
 * itself.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractDialogOpenTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    
    /**
     * Assigned by the subclass's setText, which also sets a dirty bit; assigning the field
     * directly would change nothing on screen until some other bit forces a rebind.
     */
    @Bindable
    protected String text;
    
    @NonNull
    public final TextView openButton;
    
    protected AbstractDialogOpenTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , TextView openButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.openButton = openButton;
    }
}
