/*
 * Connects a coupon list page layout to its view model. The public constructor has the views
 * mapped into a three-slot array and keeps the root, the list and the empty view from it. Setting
 * the view model through setVariable or setCouponlistvm marks bit 0x1, notifies listeners and asks
 * for a rebind, while invalidateAll sets bit 0x2. The data binding framework later runs
 * executeBindings, which takes and clears the bits under the same lock the setters use.
 * hasPendingBindings reports true until that happens.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MineCouponListVM;

/**
 * One coupon list page: the list and its empty view are set up by MineCouponListFragment.
 */
public class MineCouponListFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the empty view carry no binding expressions, so they are found by id and
        // placed in slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.lrecyclerview, 1);
        // The included empty layout is mapped here as a plain view, which is why emptyDataLayout
        // is typed View rather than a binding.
        sViewsWithIds.put(R.id.include_empty_coupon, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final View emptyDataLayout;
    // variables
    @Bindable
    protected MineCouponListVM mCouponlistvm;

    public MineCouponListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineCouponListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[1];
        this.emptyDataLayout = (View) bindings[2];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bit still pending is replaced by the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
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
        if (BR.couponlistvm == variableId) {
            setCouponlistvm((MineCouponListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCouponlistvm(@Nullable MineCouponListVM couponlistvm) {
        this.mCouponlistvm = couponlistvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponlistvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCouponlistvm
        flag 1 (0x2L): null
    flag mapping end*/
}
