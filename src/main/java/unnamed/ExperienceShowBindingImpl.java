/*
 * Binds the experience-show list layout by mapping the inflated tree into four slots and passing
 * them to the parent, and keeps its own dirty-flag word in step with the included empty-state
 * binding. Invalidation, pending-binding checks and the lifecycle owner are passed on to that
 * child, and executeBindings only runs the child's pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExperienceShowBindingImpl extends ExperienceShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the root refresh layout, slot 1 the relative layout holding the
        // include, slot 2 the included empty-state binding and slot 3 the recycler view found by
        // id, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"empty_extension"},
                new int[]{2},
                new int[]{R.layout.empty_extension});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 3);
    }

    /**
     * Bit 0x4 asks for a full rebind and bit 0x1 marks a change from the included binding; the
     * all-ones start value becomes 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ExperienceShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExperienceShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EmptyExtensionBinding) bindings[2]
                , (LRecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the empty-state
        // views.
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.experienceShowVM == variableId) {
            setViewModel((ExperienceShowVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExperienceShowVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyExtension((EmptyExtensionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyExtension(EmptyExtensionBinding EmptyExtension, int fieldId) {
        // Only a whole-object change (BR._all) is handled; any other field id sets no flag and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedEmpty);
    }

}
