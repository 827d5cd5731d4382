/*
 * Binds a layout with a root LinearLayout, a tv_more TextView and a recyclerview2 RecyclerView,
 * and no data variables. It only locates the views and hands two of them to
 * RecyclerTextBaseBinding, and its rebind pass just clears the dirty bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.R;

public class RecyclerMoreBinding extends RecyclerTextBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_more is found by id into slot 1 and recyclerview2 into slot 2. Slot 0 is the root,
        // which makes the three slots that mapBindings allocates below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 1);
        sViewsWithIds.put(R.id.recyclerview2, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public RecyclerMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so nothing is observed. The base receives slot 2, the
        // RecyclerView, before slot 1, the TextView.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, then links the root to
        // this binding and marks it for a first pass.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined. executeBindings only clears it, so a rebind writes
                // to no view.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every notification returns false and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the bits makes hasPendingBindings return false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: rebind everything
    */
}
