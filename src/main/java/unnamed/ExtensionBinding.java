/*
 * Binds an ExtensionVM to an eight-view screen. A back control and a cash-out control receive the
 * view model's backCommand and cashOutCommand, and the RelativeLayout header gets top padding
 * equal to the status bar height. Four views found by resource id (a title, two tabs and a
 * ViewPager) are exposed for the host and take no bindings here. setViewModel sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings rebinds both commands when either bit is set,
 * but applies the padding only for 0x2, since it does not depend on the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.ExtensionVM;

/**
 * Binds ExtensionVM to the extension screen: the two tabs and the pager are wired by ExtensionFragment;
 * the cash-out text runs cashOutCommand.
 */
public class ExtensionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are filled by id lookup; tv_title comes from the base module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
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
    public final TextView allTab;
    @NonNull
    public final TextView starTab;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Bindable
    protected ExtensionVM mViewModel;

    public ExtensionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: binding tags fill 0, 1, 2 and 7, and ids fill 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExtensionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        // Id-mapped views carry no binding tag, which is why only slots 0, 1, 2 and 7 are cleared.
        this.allTab = (TextView) bindings[4];
        this.starTab = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 covers both the commands and the padding, so construction binds everything once.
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
        // Only BR.viewModel is accepted; any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((ExtensionVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExtensionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1: a new view model rebinds the commands but not the padding. For
            // example, flags 0x0 become 0x1, then 0x1 & 0x3 is non-zero while 0x1 & 0x2 is zero.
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
            // Copy and reset under the lock so a setter racing with this pass marks new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtensionVM viewModel = this.mViewModel;
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the command null, and null is still passed to the adapter;
            // cashOutCommand below follows the same rule.
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand cashOutCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                cashOutCommand = viewModel.cashOutCommand;
            }
            ClickBindingAdapter.onClickCommand(this.mboundView7, cashOutCommand, false);
        }
        // Only the full-invalidation bit triggers this, so it runs on construction and on
        // invalidateAll but not after setViewModel; the height is read from StatusBarUtils each
        // time.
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
