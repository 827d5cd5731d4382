/*
 * Binds the input code dialog layout, which has a code edit text, a cancel text view and a submit
 * text view but no binding expressions. mapBindings fills slots 1 to 3 from viewIds, and the
 * private constructor reorders the views to fit AbstractTextEditBinding. One dirty bit, set by
 * invalidateAll and cleared in executeBindings, is all the binding state.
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

public class InputCodeBinding extends AbstractTextEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The edit text sits in slot 1, cancel in slot 2 and submit in slot 3; the private
        // constructor reads these exact slots.
        viewIds.put(R.id.input_code_et_code, 1);
        viewIds.put(R.id.input_code_et_cancel, 2);
        viewIds.put(R.id.input_code_et_sub, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public InputCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private InputCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cancel, edit, confirm, so the slot order passed is 2, 1, 3; passing
        // slot order 1, 2, 3 would fail at the cast to EditText.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used.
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
        // No variables exist, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; nothing is written to views because the
        // layout has no expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
