/*
 * Concrete binding for the recycler layout: it maps the single tagged view and casts it to
 * LRecyclerView for the base class. Because the layout binds no expressions, a rebind only clears
 * the pending flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LayoutLrecyclerviewBindingImpl extends AbstractRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    /**
     * Starts as -1, but the constructor's invalidateAll resets it to 1; any nonzero value means a
     * rebind is pending.
     */
    private long dirtyFlags = -1;

    public LayoutLrecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array with one slot, and slot 0
        // is the recycler itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private LayoutLrecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bind) {
        super(bindingComponent, root, 0, (LRecyclerView) bind[0]);
        // Clears the tag that was used to find this view during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so consuming the flag under the lock is all a rebind does; afterwards
        // hasPendingBindings reports false.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
