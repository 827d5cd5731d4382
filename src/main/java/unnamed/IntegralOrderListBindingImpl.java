/*
 * Binds a list screen whose only data-driven part is an included empty-data layout, placed
 * alongside a recycler view found by id. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to the included binding, and executeBindings only runs that child's pending bindings.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.IntegralOrderListVM;

public class IntegralOrderListBindingImpl extends IntegralOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The view at index 1 holds an include tagged empty_data whose binding, built
        // from the empty_data layout, is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"empty_data"}
            , new int[] {2}
            , new int[] {R.layout.empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.integral_order_list_lrv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    private long mDirtyFlags = -1L;

    public IntegralOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IntegralOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the included binding, whose changes come back
        // through onFieldChange.
        super(bindingComponent, root, 1
                , (EmptyDataBinding) bindings[2]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh here; the included binding is invalidated as well, so
            // both levels rebind.
            mDirtyFlags = 4L;
        }
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this reports true even when this
        // level's own bits are all clear.
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.integralorderlistvm == variableId) {
            setVm((IntegralOrderListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable IntegralOrderListVM vm) {
        this.vm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one owner.
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((EmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is recognised: it sets bit 0x1 and asks for a rebind, and any specific property
     * id is ignored.
     */
    private boolean onChangeEmptyData(EmptyDataBinding EmptyData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view at this level takes a bound value, so the pass only executes the included
        // binding's pending changes.
        executeBindingsOn(emptyDataLayout);
    }
}
