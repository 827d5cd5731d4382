/*
 * Binds an edit dialog layout with an edit text and two text buttons, with no binding expressions.
 * The cancel and ok view ids come from another module's R class, while the edit text id comes from
 * this module's R. mapBindings places the three views in slots 1 to 3, and the private constructor
 * passes them to PromotePriceBinding. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the whole binding state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class EditDialogBinding extends PromotePriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The three mapped ids fill slots 1 to 3; slot numbers must stay aligned with the casts in
        // the private constructor.
        viewIds.put(R.id.ed_text, 1);
        viewIds.put(com.melvotec.base.R.id.tv_cancel, 2);
        viewIds.put(com.melvotec.base.R.id.tv_ok, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long dirtyFlags = -1;

    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the edit text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: edit text in slot 1, then cancel in
        // slot 2, then ok in slot 3.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be bound; the value is ignored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is to take and clear the flags under the lock; no view depends on data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
