/*
 * Base binding holding a cancel text view, an edit text and a confirm text view, all supplied by
 * the subclass constructor. Its parameters come in the order cancel, edit, confirm, so each
 * subclass must cast its slots in that order and not in layout order.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AbstractTextEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    
    @NonNull
    public final EditText editText;
    
    @NonNull
    public final TextView confirmButton;
    
    protected AbstractTextEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelButton
        , EditText editText
        , TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.editText = editText;
        this.confirmButton = confirmButton;
    }
}
