/*
 * Connects an OrderListViewModel to a screen with a title bar, tabs and a pager. Setting the view
 * model stores it, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On the
 * pass that follows, the back view receives the view model's backCommand as its click command.
 * Only a full refresh also pads the title bar by the status bar height. The title, tabs and pager
 * are exposed as fields for other code to drive.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;

/**
 * Binds OrderListViewModel to the shop order list screen: tabs and pager are set up by
 * OuOrderListFragment.
 */
public class OuOrderListFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id rather than by binding tag, so the constructor leaves their
        // tags untouched.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpage, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected OrderListViewModel mViewModel;

    public OuOrderListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title bar and the back view, followed by the three views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OuOrderListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. A new backCommand on the same view model is not seen
        // until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set. It is the one bit the padding step checks.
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
        // Any other variable id returns false and leaves mViewModel as it was.
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the click command but not the padding, which needs bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = this.mViewModel;
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves backCommand null, and that null is still handed to the
            // click adapter.
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        // The status bar height is read only on a full refresh. Replacing the view model does not
        // read it again.
        if ((dirtyFlags & 0x2L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
