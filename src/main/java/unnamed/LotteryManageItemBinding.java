/*
 * Binds the click targets of a management screen to five plain command fields of a
 * LotteryManegeVM, and pads one header layout by the status-bar height. The layout has no
 * observable fields, so the only dirty bits are 0x1 for a new view model and 0x2 for a full
 * rebind. executeBindings snapshots those bits and rebinds all five commands together whenever
 * either is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.sem_tool.vm.LotteryManegeVM;

public class LotteryManageItemBinding extends LotteryManageDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final LinearLayout layoutFour;
    @NonNull
    private final LinearLayout layoutFive;
    @NonNull
    private final LinearLayout layoutSix;
    /**
     * Bits: 0x1 new view model, 0x2 full rebind. The value is -1 until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LotteryManageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so mapBindings gets no include or id tables
        // while filling its 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LotteryManageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is ever registered, and onFieldChange always
        // answers false.
        super(bindingComponent, root, 0);
        this.layoutOne = (LinearLayout) bindings[0];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[1];
        this.layoutTwo.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        this.layoutFive = (LinearLayout) bindings[5];
        this.layoutFive.setTag(null);
        this.layoutSix = (LinearLayout) bindings[6];
        this.layoutSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Since 0x3 contains 0x2, this runs both the padding block
            // and the command block.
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
        // Only BR.lotteryvm is accepted. Any other id returns false.
        if (BR.lotteryvm == variableId) {
            setViewModel((LotteryManegeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LotteryManegeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 rebinds the click commands but does not redo the 0x2 padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lotteryvm);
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
            // Copying and clearing under the lock lets a setViewModel call made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryManegeVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelImageThree = null;
        BindingCommand viewModelImageFour = null;
        BindingCommand viewModelImageFive = null;
        BindingCommand viewModelImageSix = null;

        // Commands are plain fields read once per pass. Reassigning one inside the same view model
        // is not picked up until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
                // read viewModel.recordCommand
                viewModelImageThree = viewModel.recordCommand;
                // read viewModel.settingCommand
                viewModelImageFour = viewModel.settingCommand;
                // read viewModel.orderCommand
                viewModelImageFive = viewModel.orderCommand;
                // read viewModel.webShopCommand
                viewModelImageSix = viewModel.webShopCommand;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.layoutTwo, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After setViewModel(null), all five targets receive null commands. layoutOne and
            // layoutTwo never get a command.
            ClickBindingAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutThree, viewModelImageThree, false);
            ClickBindingAdapter.onClickCommand(layoutFour, viewModelImageFour, false);
            ClickBindingAdapter.onClickCommand(layoutFive, viewModelImageFive, false);
            ClickBindingAdapter.onClickCommand(layoutSix, viewModelImageSix, false);
        }
    }
}
