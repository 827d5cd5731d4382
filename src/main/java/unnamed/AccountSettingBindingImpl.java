/*
 * Binds a UserInfo and an AccountSettingVM to the account-settings views. setUserInfo,
 * setAccountSetting and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the values those bits cover and updates the avatar, the name text,
 * three click targets, and the header background and top padding. The bits are 0x1 user info, 0x2
 * the vip flag, 0x4 the view model, 0x8 and 0x10 two single UserInfo properties, and 0x20 a full
 * refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.AccountSettingVM;

public class AccountSettingBindingImpl extends AccountSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    static {
        // tv_title becomes index 7 and ll_headerimg index 8 of the bindings array; the constructor
        // puts these into phoneText and nameRow, while vipRow is the root at index 0.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_headerimg, 8);
    }

    public AccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the UserInfo object and 1 for the view model's vip field.
        super(bindingComponent, root, 2
                , (NiceImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        // Only views found by tag have their tags cleared; nameRow and phoneText were found by id
        // and are left untouched.
        this.avatarImage.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.vipRow.setTag(null);
        this.headerRow.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so that bit alone redraws everything.
            mDirtyFlags = 0x20L;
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
        // BR.viewModel is routed to setAccountSetting; unknown ids return false.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (BR.viewModel == variableId) {
            setAccountSetting((AccountSettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Registering before assigning moves the slot-0 listener to the new UserInfo, or removes
        // it when the argument is null, so changes on the old object stop arriving.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            // 0x1 is in the masks for the user name (0x31) and the photo (0x29), so a new user
            // info refreshes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setAccountSetting(@Nullable AccountSettingVM AccountSettingVM) {
        // Unlike setUserInfo, nothing is registered here; the vip field is registered from
        // executeBindings.
        this.accountSetting = AccountSettingVM;
        synchronized (this) {
            // 0x4 reaches the 0x26 block, which rereads the three commands and the vip flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
            case 1:
                return onChangeAccountSettingVmVip((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and refreshes both name and photo. The two
        // numeric ids each set the bit for one view only: 0x8 is in the 0x29 avatar mask, and 0x10
        // is in the 0x31 name-text mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 266) {
            // userPhoto changed
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 112) {
            // userName changed
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountSettingVmVip(ObservableBoolean AccountSettingVmVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Taking the flags and zeroing them in one locked step lets a change that comes in
            // mid-pass set new bits for a further pass.
            mDirtyFlags = 0;
        }
        // userInfo
        UserInfo userInfo = this.userInfo;
        // accountSettingVm.vip
        ObservableBoolean accountSettingVmVip = null;
        // accountSettingVm.vip.get()
        boolean accountSettingVmVipGet = false;
        // accountSettingVm.backCommand
        BindingCommand accountSettingVmBackCommand = null;
        // accountSetting
        AccountSettingVM accountSettingVm = this.accountSetting;
        // userInfo.userPhoto
        String userInfoUserPhoto = null;
        // accountSettingVm.vip.get() ? @color/black : @color/white
        int androidColorWhiteAndroidColorBlack = 0;
        // accountSettingVm.takePhotoCommand
        BindingCommand accountSettingVmTakePhotoCommand = null;
        // userInfo.userName
        String userInfoUserName = null;
        // accountSettingVm.localPhotoCommand
        BindingCommand accountSettingVmLocalPhotoCommand = null;

        // 0x39 combines every UserInfo bit with the full-refresh bit. The getters are called only
        // when userInfo is non-null; otherwise name and photo stay null.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.userName
                        userInfoUserName = userInfo.getUserName();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.userPhoto
                        userInfoUserPhoto = userInfo.getUserPhoto();
                    }
            }
        }
        // Entered for a vip change (0x2), a new view model (0x4) or a full refresh. The commands
        // are reread only in the last two cases, but vip is read and re-registered in all three.
        if ((dirtyFlags & 0x26L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {

                    if (accountSettingVm != null) {
                        // read accountSetting.backCommand
                        accountSettingVmBackCommand = accountSettingVm.backCommand;
                        // read accountSetting.takePhotoCommand
                        accountSettingVmTakePhotoCommand = accountSettingVm.takePhotoCommand;
                        // read accountSetting.localPhotoCommand
                        accountSettingVmLocalPhotoCommand = accountSettingVm.localPhotoCommand;
                    }
            }

                    if (accountSettingVm != null) {
                        // read accountSetting.vip
                        accountSettingVmVip = accountSettingVm.vip;
                    }
                    // Slot 1 follows whatever ObservableBoolean the current view model holds. Null
                    // removes the old listener, and the header color then takes the false branch.
                    updateRegistration(1, accountSettingVmVip);

                    if (accountSettingVmVip != null) {
                        // read accountSetting.vip.get()
                        accountSettingVmVipGet = accountSettingVmVip.get();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(accountSettingVmVipGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read accountSetting.vip.get() ? @color/black : @color/white
                    androidColorWhiteAndroidColorBlack = ((accountSettingVmVipGet) ? (getColorFromResource(headerRow, R.color.black)) : (getColorFromResource(headerRow, com.just.agentweb.R.color.white)));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, userInfoUserPhoto, com.melvotec.yiqishun.R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // mboundView4 and mboundView6 get the photo commands, and the backCommand goes
            // on nameText (slot 2).
            ClickBindingAdapter.onClickCommand(this.mboundView4, accountSettingVmTakePhotoCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, accountSettingVmLocalPhotoCommand, false);
            ClickBindingAdapter.onClickCommand(this.nameText, accountSettingVmBackCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, userInfoUserName);
        }
        // The background depends on vip, so it uses the same 0x26 mask as the block that computed
        // the color.
        if ((dirtyFlags & 0x26L) != 0) {

            ViewBindingAdapter.setBackground(this.headerRow, Converters.convertColorToDrawable(androidColorWhiteAndroidColorBlack));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The padding uses no bound value, so it is applied only on a full refresh.
            ViewBindingAdapter.setPaddingTop(this.headerRow, StatusBarUtils.getStatusHeight());
        }
    }
}
