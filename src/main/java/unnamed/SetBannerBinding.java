/*
 * Connects a SetBannerVM to the banner screen. setViewModel and invalidateAll set dirty bits and
 * request a rebind, and executeBindings uses them to attach the back and submit commands to their
 * texts and, on a full rebind, to pad the title bar below the status bar. Nothing observable is
 * watched, so only those two calls cause a new pass. The list is exposed as a public field and is
 * not bound here.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.SetBannerVM;

/**
 * Binds SetBannerVM to the banner setting screen: the list is set up by SetBannerFragment; the save text
 * runs submitCommand.
 */
public class SetBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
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
    public final RecyclerView recyclerView;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Bindable
    protected SetBannerVM mViewModel;

    public SetBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: bound views at 0, 1, 2 and 5, and the id-only title and list at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SetBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Because executeBindings masks the commands with 0x3, it
            // rebinds them as well as the padding.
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
        if (BR.viewModel == variableId) {
            setViewModel((SetBannerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetBannerVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind so the scheduled pass sees it.
            // Since 0x1 & 0x2 is 0, a new view model rebinds both commands but not the padding.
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
        SetBannerVM viewModel = this.mViewModel;
        BindingCommand backCommand = null;
        // A null view model leaves backCommand null, and that null is still passed to the click
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                submitCommand = viewModel.submitCommand;
            }
            // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // submitCommand is reread and reattached here.
            ClickBindingAdapter.onClickCommand(this.mboundView5, submitCommand, false);
        }
        // Reached on invalidateAll, including the one the constructor makes, so the padding is set
        // when the binding is first bound.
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
