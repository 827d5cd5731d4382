/*
 * Binds the "mine" page to a MineViewModel. Nine rows get click commands from the view model, one
 * text shows the user's store points, and the promotion row's visibility comes from ConfigManager.
 * Bits in mDirtyFlags come from invalidateAll, setViewModel and two observable slots: slot 0
 * watches viewModel.userInfo and slot 1 watches the UserInfo it holds. executeBindings takes and
 * clears the bits, recomputes only what their masks select and writes it to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.MineViewModel;

public class MineMainBindingImpl extends MineMyServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no includes. The three rows with these ids carry no binding expressions and
     * are only located into slots 11 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_flutter, 11);
        sViewsWithIds.put(R.id.ll_kefu, 12);
        sViewsWithIds.put(R.id.ll_share_app, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public MineMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers viewModel.userInfo and the UserInfo it holds. The rows
        // passed to super are slots 5, 4, 3, 11, 1, 12 and 13, in that order.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, for both
        // inherited and own views.
        this.orderLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.promotionLayout.setTag(null);
        this.integralLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the no-variable bit and lies in the 0xc, 0x8 and 0xf masks, so a full
                // invalidate runs every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so pending work can only be in this binding's own bits.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only the mineViewModel id is accepted; any other id returns false.
        if (BR.mineViewModel == variableId) {
            setViewModel((MineViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xc and 0xf masks, so a new view model rebinds the commands and
            // the points text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the userInfo field and slot 1 is the UserInfo object itself. Each handler
        // reacts only to BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ObservableField) object, fieldId);
            case 1 :
                return onChangeUserGetSuccess((UserInfo) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeUser(ObservableField<UserInfo> User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUserGetSuccess(UserInfo UserGetSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineViewModel viewModel = this.viewModel;
        long staticDirtyFlags = dirtyFlags & 0x8L;
        if (staticDirtyFlags != 0L && staticDirtyFlags != 0L) {
            if ("1".equals(ConfigManager.getData("myPromotionButton"))) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // 0xf covers both user slots, the view model and the static bit, so any of them recomputes
        // the points text.
        long userDirtyFlags = dirtyFlags & 0xfL;
        BindingCommand viewModelPromotionCommand;
        BindingCommand viewModelCouponCommand;
        BindingCommand viewModelAddressCommand;
        BindingCommand viewModelSettingCommand;
        BindingCommand viewModelOrderCommand;
        BindingCommand viewModelCollectCommand;
        BindingCommand viewModelAboutCommand;
        BindingCommand viewModelIntegralCommand;
        int mboundView2Visibility;
        String userGetSuccessStoreIntegralAmount;
        BindingCommand viewModelFeedbackCommand;

        if (userDirtyFlags != 0L) {
            // Commands are read only on the view model or static bits. A change of userInfo alone
            // leaves them null, but the block that applies them is then skipped by the same 0xc
            // test.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelPromotionCommand = viewModel.extensionCommand;
                viewModelCouponCommand = viewModel.couponCommand;
                viewModelAddressCommand = viewModel.addressCommand;
                viewModelSettingCommand = viewModel.settingCommand;
                viewModelOrderCommand = viewModel.orderCommand;
                viewModelCollectCommand = viewModel.collectionCommand;
                viewModelAboutCommand = viewModel.aboutCommand;
                viewModelFeedbackCommand = viewModel.feedbackCommand;
                viewModelIntegralCommand = viewModel.integralCommand;
            } else {
                viewModelFeedbackCommand = null;
                viewModelIntegralCommand = null;
                viewModelSettingCommand = null;
                viewModelOrderCommand = null;
                viewModelCouponCommand = null;
                viewModelAddressCommand = null;
                viewModelCollectCommand = null;
                viewModelAboutCommand = null;
                viewModelPromotionCommand = null;
            }
            ObservableField<UserInfo> user;
            if (viewModel != null) {
                // read viewModel.userInfo
                user = viewModel.userInfo;
            } else {
                user = null;
            }
            // Registering again on each pass moves slot 0 onto the current view model's field, or
            // drops it when there is none.
            updateRegistration(0, user);
            UserInfo userGetSuccess;
            if (user != null) {
                userGetSuccess = user.get();
            } else {
                userGetSuccess = null;
            }
            // Slot 1 follows whichever UserInfo the field holds now. When the field is given a new
            // object, the listener moves to it, and a BR._all change on that object rebinds the
            // points.
            updateRegistration(1, userGetSuccess);
            int storeIntegralAmount;
            if (userGetSuccess != null) {
                storeIntegralAmount = userGetSuccess.getStoreIntegralAmount();
            } else {
                storeIntegralAmount = 0;
            }
            boolean hasStoreIntegralAmount = storeIntegralAmount != 0;
            // The string concatenation turns the int into text: 250 shows "250", and no user shows
            // "0" on a hidden view.
            userGetSuccessStoreIntegralAmount = "" + storeIntegralAmount;
            if (userDirtyFlags != 0L) {
                if (hasStoreIntegralAmount) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the points text is only shown for a non-zero amount
            mboundView2Visibility = hasStoreIntegralAmount ? View.VISIBLE : View.GONE;
        } else {
            viewModelFeedbackCommand = null;
            userGetSuccessStoreIntegralAmount = null;
            viewModelIntegralCommand = null;
            viewModelSettingCommand = null;
            viewModelOrderCommand = null;
            viewModelCouponCommand = null;
            viewModelAddressCommand = null;
            // These placeholders never reach the views, because the block that writes the points
            // text tests the same 0xf bits, which are zero here.
            mboundView2Visibility = 0;
            viewModelCollectCommand = null;
            viewModelAboutCommand = null;
            viewModelPromotionCommand = null;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            ClickBindingAdapter.onClickCommand(this.orderLayout, viewModelOrderCommand, false);
            ClickBindingAdapter.onClickCommand(this.couponLayout, viewModelCouponCommand, false);
            ClickBindingAdapter.onClickCommand(this.promotionLayout, viewModelPromotionCommand, false);
            ClickBindingAdapter.onClickCommand(this.integralLayout, viewModelIntegralCommand, false);
            // Rows 10 and 6 to 9 are local views, while order, coupon, promotion and integral are
            // inherited fields filled from slots 5, 4, 3 and 1.
            ClickBindingAdapter.onClickCommand(this.mboundView10, viewModelSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelCollectCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelAddressCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelFeedbackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, viewModelAboutCommand, false);
        }
        if ((0x8L & dirtyFlags) != 0L) {
            // The promotion row is shown only when ConfigManager.getData("myPromotionButton")
            // returns "1". It is read only on a full invalidate, so a later config change needs
            // invalidateAll to take effect.
            this.promotionLayout.setVisibility(!"1".equals(ConfigManager.getData("myPromotionButton")) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, userGetSuccessStoreIntegralAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel.userInfo
        0x2L: viewModel.userInfo.get()
        0x4L: viewModel
        0x8L: bindings without variables
    */
}
