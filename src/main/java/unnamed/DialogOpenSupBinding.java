/*
 * Binds a layout with a single go text view and no binding expressions. mapBindings fills a
 * two-slot array, with the root in slot 0 and the go view in slot 1 from viewIds, and the private
 * constructor passes the go view to the parent. A single dirty bit, set by invalidateAll and
 * cleared in executeBindings, drives hasPendingBindings.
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

public class DialogOpenSupBinding extends AbstractDialogOpenSupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 must match the cast in the private constructor that fills goButton.
        viewIds.put(R.id.dialog_open_sup_tv_go, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public DialogOpenSupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 holds the root and the go view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private DialogOpenSupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0 because no variable or observable is bound.
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag; requestRebind is called outside the lock.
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
        // Always true and never stores the value, because the layout declares nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only moves the flags out under the lock and resets them, which ends the pending
        // state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
