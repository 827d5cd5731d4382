/*
 * Binds the open dialog layout, which has an open text view and a cancel text view but no binding
 * expressions. mapBindings fills a three-slot array from viewIds, and the private constructor
 * hands the two views to AbstractTwoButtonBinding. The only binding state is one dirty bit:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class DialogOpenBinding extends AbstractTwoButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The open view takes slot 1 and the cancel view slot 2, the reverse of the parent's
        // parameter order.
        viewIds.put(R.id.dialog_open_tv_open, 1);
        viewIds.put(R.id.dialog_open_tv_cancel, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1;

    public DialogOpenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private DialogOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (dialog_open_tv_cancel) is passed first because the parent's first parameter is
        // cancelButton; swapping these casts would swap the two public fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit represents the whole layout.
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
        // No variables are declared; any id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is all this pass does, since no view reads
        // a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
