/*
 * Binds a screen layout to a SetGoodsTypeVM: it finds the layout's views, sends taps on two
 * title-bar texts to the view model's backCommand and submitCommand, and pads the title bar by the
 * status bar height. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and applies only the matching work.
 * No observable is registered, so only those two methods start a pass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine_shop.vm.SetGoodsTypeVM;

public class SetGoodsTypeBindingImpl extends SetGoodsTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludes = null;
        // Two ids from two different R classes place the title text and the list at slots 4 and 5;
        // slots 0 to 3 come from the layout's binding tags.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.tv_title, 4);
        sViewIdMap.put(com.melvotec.yiqishun.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final android.widget.TextView mSubtitle;

    public SetGoodsTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a 6-slot array (indices 0 to 5), which the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }
    /**
     * Slots 5, 1 and 4 go up to the superclass, while the container, title and subtitle are kept
     * here. Each view's tag is cleared once read, and invalidateAll schedules the first pass.
     */
    private SetGoodsTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mSubtitle = (android.widget.TextView) bindings[3];
        this.mSubtitle.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x2, the full-refresh bit, which is the only bit that
     * reapplies the padding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SetGoodsTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which rebinds only the two click handlers. A null view model leaves both views
     * with null commands.
     */
    public void setViewModel(@Nullable SetGoodsTypeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        SetGoodsTypeVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand subtitleCommand = null;

        // For example, right after construction the flags are 0x2: 0x2 & 0x3 is non-zero, so both
        // commands are read and bound, and 0x2 & 0x2 also applies the padding. A later
        // setViewModel yields 0x1, which rebinds the title (back) and subtitle (submit) but skips
        // the padding.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    subtitleCommand = viewModel.submitCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mTitle, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mSubtitle, subtitleCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // push the title bar below the status bar
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleBar,  StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
