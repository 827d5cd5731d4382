/*
 * Binds the experience-apply list layout: a refresh layout holding a relative layout, which
 * contains an included empty-state view, plus a recycler view found by id. Its own dirty flags
 * track only a full rebind (0x4) and changes from the included binding (0x1). Invalidation,
 * pending checks, the lifecycle owner and binding execution are all passed on to the included
 * binding, and setViewModel stores the view model in the parent's viewModel field.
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
import com.melvotec.yiqishun.productexperience.vm.ExperienceApplyListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentExperienceApplyListBindingImpl extends ExperienceApplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 1, the relative layout, and its binding fills slot 2; slot 0 is
        // the refresh layout and slot 3 the recycler view, as the casts in the private constructor
        // expect.
        sIncludes.setIncludes(1,
                new String[]{"empty_extension"},
                new int[]{2},
                new int[]{R.layout.empty_extension});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts as all ones and becomes 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentExperienceApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExperienceApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EmptyExtensionBinding) bindings[2]
                , (LRecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[0]
        );
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind reach the empty-state views.
        emptyExtensionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work is reported as this binding's own, so waiting on
        // this binding also waits for the child.
        if (emptyExtensionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.experienceApplyListVM == variableId) {
            setViewModel((ExperienceApplyListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExperienceApplyListVM ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data with the
        // same owner as this layout.
        emptyExtensionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyExtension((EmptyExtensionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object changes (BR._all) set bit 0x1 and count as handled.
     */
    private boolean onChangeEmptyExtension(EmptyExtensionBinding EmptyExtension, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyExtensionBinding);
    }

}
