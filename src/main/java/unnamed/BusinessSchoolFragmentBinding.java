/*
 * Binds the business school screen's layout to a BusinessSchoolVM. The constructor maps the views
 * and queues a full pass, the view-model setter marks one dirty bit, and executeBindings applies
 * whatever is dirty. Bit 0x1 means a new view model and 0x2 means redo everything; mDirtyFlags is
 * only touched under the instance lock. The only bound values are a top padding on bottomLayout
 * and the back command on titleView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;

public class BusinessSchoolFragmentBinding extends BusinessSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; slots 3 to 10 are found by id, while 0 to
        // 2 are the root and the two views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.rr_title, 3);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.refreshlayout, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.banner, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_title, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview_tab, 8);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_line, 9);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.viewpager, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public BusinessSchoolFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: root, two bound views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BusinessSchoolFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, so renumbering the static block without
        // changing these indexes would throw ClassCastException or wire the wrong view. The 0
        // means no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[10]
        );
        // Clears the tags on the views found by slot rather than by id, then setRootTag links this
        // binding to the root and invalidateAll queues the first pass.
        this.bottomLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, but the 0x3 mask includes that bit, so a full invalidate redoes both
            // the padding and the back command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setBusinessSchoolVM((BusinessSchoolVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBusinessSchoolVM(@Nullable BusinessSchoolVM BusinessSchoolVM) {
        this.viewModel = BusinessSchoolVM;
        synchronized (this) {
            // Sets only 0x1, so the next pass redoes the back command but not the padding: 0x1 &
            // 0x3 is nonzero while 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter call during this pass leaves fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BusinessSchoolVM viewModel = this.viewModel;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;

        // A null view model leaves backCommand null, and null is still passed to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBackCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate, so setting a view model alone never recomputes this
            // padding.
            ViewBindingAdapter.setPaddingTop(this.bottomLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.titleView, viewModelBackCommand, false);
        }
    }
}
