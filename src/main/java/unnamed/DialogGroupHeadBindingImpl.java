/*
 * Concrete binding for a layout holding a RecyclerView and an OK text under a LinearLayout root,
 * built on RecyclerBinding. It has no variables, so its state is a single dirty bit set by
 * invalidateAll and cleared by executeBindings. The public constructor maps the views into a
 * three-slot array and the private one unpacks it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.R;

public class DialogGroupHeadBindingImpl extends RecyclerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the bindings[1] and bindings[2] reads in the private
        // constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
        // tv_ok comes from the com.melvotec.base R class, not from this module's R.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x1.
     */
    private long dirtyFlags = -1L;

    private DialogGroupHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must follow RecyclerBinding's constructor: the list first, then the OK
        // text.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root in the bindings array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogGroupHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and OK text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit and requests a rebind, which runs executeBindings later.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only snapshots and clears the flags, since no view here depends on data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
