/*
 * Finds the deliver dialog's views once and exposes them as final fields. The layout has no
 * binding expressions, so a single dirty bit is the only state tracked. The public constructor has
 * mapBindings fill a six-slot array: slot 0 is the root LinearLayout and slots 1 to 5 are the
 * views registered by id in the static block. The private constructor casts each slot into its
 * field. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings answers by taking
 * and clearing the flags.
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

/**
 * The deliver dialog: company and number edits, an action button and cancel/confirm buttons wired by DeliverDialog.
 */
public class DeliverDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot its view lands in. These numbers must match the indexes
        // the private constructor reads, and the size 6 passed to mapBindings must stay one past
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_text, 1);
        sViewsWithIds.put(R.id.tv_deliver, 2);
        sViewsWithIds.put(R.id.et_verify, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final EditText messageEdit;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public DeliverDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliverDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit = (EditText) bindings[1];
        this.actionButton = (TextView) bindings[2];
        this.messageEdit = (EditText) bindings[3];
        this.cancelButton = (TextView) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        // The root's tag must be cleared before setRootTag stores this binding on the root view.
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. With nothing bound there is nothing to
        // apply, so a rebind only clears what hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
