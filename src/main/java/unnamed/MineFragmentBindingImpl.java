/*
 * Binds user data, a count string and a view model to the views of this screen and its five
 * included layouts. userInfo fills the avatar and the name, invitation code, fatherMobile and
 * end-time text, count drives a badge, and the view model supplies click commands and is handed to
 * every included layout. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and updates just the
 * views whose bits are set, then runs each included binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.MineViewModel;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 11 (llIncludes) hosts the five included layouts, which mapBindings places in slots
        // 12 to 16 in the listed order; the constructor casts those slots to matching binding
        // types, so names, slot numbers and layout ids must stay aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(11,
                new String[] {"mine_order", "min_pre_deposit", "min_profit", "min_extension", "mine_my_service"},
                new int[] {12, 13, 14, 15, 16},
                new int[] {R.layout.mine_order,
                        R.layout.min_pre_deposit,
                        R.layout.min_profit,
                        R.layout.min_extension,
                        R.layout.mine_my_service});
        // Views with ids but no binding expressions get slots 17 to 20; slots 0 to 10 hold the
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 17);
        sViewsWithIds.put(com.lihang.R.id.scrollView, 18);
        sViewsWithIds.put(R.id.rl_header, 19);
        sViewsWithIds.put(R.id.mine_header_tv_copy_code, 20);
    }
    // views
    @NonNull
    private final TextView tvEndTime;
    @NonNull
    private final LinearLayout llIncludes;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final LinearLayout llInvitationCode;
    @NonNull
    private final TextView tvInvitationCode;
    @NonNull
    private final TextView tvFatherMobile;

    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type mapBindings put at that slot, or a ClassCastException
        // is thrown during construction; 6 matches local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.melvotec.base.widget.NiceImageView) bindings[5]
            , (MinExtensionBinding) bindings[15]
            , (MineMyServiceBinding) bindings[16]
            , (MineViewModelBinding) bindings[12]
            , (MineTitleBindingBase) bindings[13]
            , (MineProfitBindingBase) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.melvotec.base.widget.MyScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.avatar.setTag(null);
        this.tvEndTime = (TextView) bindings[10];
        this.tvEndTime.setTag(null);
        this.llIncludes = (LinearLayout) bindings[11];
        this.llIncludes.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvCount.setTag(null);
        this.tvUserName = (TextView) bindings[6];
        this.tvUserName.setTag(null);
        this.llInvitationCode = (LinearLayout) bindings[7];
        this.llInvitationCode.setTag(null);
        this.tvInvitationCode = (TextView) bindings[8];
        this.tvInvitationCode.setTag(null);
        this.tvFatherMobile = (TextView) bindings[9];
        this.tvFatherMobile.setTag(null);
        this.rlExtension.setTag(null);
        this.llRoot.setTag(null);
        this.rlTop.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x2000, so the first pass takes
        // every branch.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 13 (0x2000), which every mask in executeBindings includes, so a full pass
     * refreshes every view; included bindings are invalidated too because their passes run at the
     * end of this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mineOrderBinding.invalidateAll();
        minPreDepositBinding.invalidateAll();
        minProfitBinding.invalidateAll();
        minExtensionBinding.invalidateAll();
        mineMyServiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineOrderBinding.hasPendingBindings()) {
            return true;
        }
        if (minPreDepositBinding.hasPendingBindings()) {
            return true;
        }
        if (minProfitBinding.hasPendingBindings()) {
            return true;
        }
        if (minExtensionBinding.hasPendingBindings()) {
            return true;
        }
        if (mineMyServiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msgNum == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.melvotec.yiqishun.mine.entity.UserInfo) variable);
        }
        else if (BR.mineViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 6 (0x40) makes the next pass recompute the badge text and visibility.
     */
    public void setCount(@Nullable java.lang.String Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msgNum);
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.melvotec.yiqishun.mine.entity.UserInfo UserInfo) {
        // Registering the object as local field 2 lets its property changes reach onChangeUserInfo
        // through onFieldChange case 2.
        updateRegistration(2, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            // Flag 2 (0x4) is part of all five user-data masks, so replacing the object refreshes
            // every user-derived view at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.MineViewModel ViewModel) {
        // The view model is not registered for change tracking; only replacing it (flag 7, 0x80)
        // rebinds the click commands and pushes it into the included layouts.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineOrderBinding.setLifecycleOwner(lifecycleOwner);
        minPreDepositBinding.setLifecycleOwner(lifecycleOwner);
        minProfitBinding.setLifecycleOwner(lifecycleOwner);
        minExtensionBinding.setLifecycleOwner(lifecycleOwner);
        mineMyServiceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineOrder((MineViewModelBinding) object, fieldId);
            case 1 :
                return onChangeMineMyService((MineMyServiceBinding) object, fieldId);
            case 2 :
                return onChangeUserInfo((com.melvotec.yiqishun.mine.entity.UserInfo) object, fieldId);
            case 3 :
                return onChangePreDeposit((MineTitleBindingBase) object, fieldId);
            case 4 :
                return onChangeProfit((MineProfitBindingBase) object, fieldId);
            case 5 :
                return onChangeExtension((MinExtensionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each included binding sets its own bit (0x1, 0x2, 0x8, 0x10 or 0x20); no mask in
     * executeBindings tests these bits, so they only make this binding dirty, which schedules a
     * pass that ends by executing the included bindings.
     */
    private boolean onChangeMineOrder(MineViewModelBinding MineOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineMyService(MineMyServiceBinding MineMyService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.melvotec.yiqishun.mine.entity.UserInfo UserInfo, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreDeposit(MineTitleBindingBase PreDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfit(MineProfitBindingBase Profit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtension(MinExtensionBinding Extension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = this.count;
        UserInfo userInfo = this.userInfo;
        MineViewModel viewModel = this.viewModel;
        int countVisibility = 0;
        boolean countNotEmpty = false;
        int invitationCodeVisibility = 0;
        java.lang.String invitationCodeText = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoUserPhoto = null;
        java.lang.String userInfoEndTime = null;
        java.lang.String userInfoFatherMobile = null;
        BindingCommand viewModelActionCommand = null;
        BindingCommand viewModelExtensionCommand = null;
        BindingCommand viewModelAvatarCommand = null;
        boolean countOverLimit = false;
        java.lang.String countText = null;

        // Mask 0x2040 is flag 6 (count) plus flag 13 (full rebind). An empty or null count hides
        // the badge; of the branch bits set here, only 0x80000 is tested later, to decide whether
        // the count is parsed.
        if ((dirtyFlags & 0x2040L) != 0) {
            boolean countEmpty = TextUtils.isEmpty(count);
            if (countEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            countVisibility = countEmpty ? View.GONE : View.VISIBLE;
            countNotEmpty = !countEmpty;
            if (countNotEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // Mask 0x3f04 joins flag 2, the single-property flags 8 to 12 and flag 13; with a null
        // userInfo every value stays null, which blanks the text views.
        if ((dirtyFlags & 0x3f04L) != 0) {
            if ((dirtyFlags & 0x2204L) != 0 && userInfo != null) {
                userInfoUserName = userInfo.getUserName();
            }
            if ((dirtyFlags & 0x2104L) != 0 && userInfo != null) {
                userInfoUserPhoto = userInfo.getUserPhoto();
            }
            if ((dirtyFlags & 0x3004L) != 0 && userInfo != null) {
                userInfoEndTime = userInfo.getEndTime();
            }
            if ((dirtyFlags & 0x2804L) != 0 && userInfo != null) {
                userInfoFatherMobile = userInfo.getFatherMobile();
            }
            // The row shows only for a non-empty code; the text is the prefix resource plus the
            // code, so a null code would end in "null", but the row is GONE then.
            if ((dirtyFlags & 0x2404L) != 0) {
                java.lang.String userInfoInvitationCode = null;
                if (userInfo != null) {
                    userInfoInvitationCode = userInfo.getInvitationCode();
                }
                boolean hasInvitationCode = !TextUtils.isEmpty(userInfoInvitationCode);
                invitationCodeText = tvInvitationCode.getResources().getString(R.string.my_invitation_code) + userInfoInvitationCode;
                if (hasInvitationCode) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                invitationCodeVisibility = hasInvitationCode ? View.VISIBLE : View.GONE;
            }
        }

        // With a null view model the three commands stay null and are still passed to the click
        // adapter, and null reaches each included layout.
        if ((dirtyFlags & 0x2080L) != 0 && viewModel != null) {
            viewModelActionCommand = viewModel.settingCommand;
            viewModelExtensionCommand = viewModel.extensionCommand;
            viewModelAvatarCommand = viewModel.accountSettingCommand;
        }

        // 0x80000 is set only for a non-empty count, so parseInt never sees null or ""; a
        // non-numeric count still throws NumberFormatException. Example: "120" gives 120 > 99, so
        // the badge shows the ou_shop_num_plus string; "42" is shown as is.
        if ((dirtyFlags & 0x80000L) != 0) {
            countOverLimit = java.lang.Integer.parseInt(count) > 99;
        }

        // Runs even when parsing was skipped, relying on countOverLimit defaulting to false.
        if ((dirtyFlags & 0x2040L) != 0) {
            // an empty count is never shown as over the limit
            if (!countNotEmpty) {
                countOverLimit = false;
            }
            if (countOverLimit) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            countText = countOverLimit ? tvCount.getResources().getString(R.string.ou_shop_num_plus) : count;
        }

        if ((dirtyFlags & 0x2104L) != 0) {
            // Runs for mask 0x2104, so a photo change reaches only the avatar; R.mipmap.head is
            // passed along with the photo.
            ImageBindingAdapter.loadImage(this.avatar, userInfoUserPhoto, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            ClickBindingAdapter.onClickCommand(this.avatar, viewModelAvatarCommand, false);
            this.minExtensionBinding.setViewModel(viewModel);
            this.mineMyServiceBinding.setViewModel(viewModel);
            this.mineOrderBinding.setViewModel(viewModel);
            this.minPreDepositBinding.setViewModel(viewModel);
            this.minProfitBinding.setViewModel(viewModel);
            ClickBindingAdapter.onClickCommand(this.tvAction, viewModelActionCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlExtension, viewModelExtensionCommand, false);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, userInfoEndTime);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userInfoUserName);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            this.llInvitationCode.setVisibility(invitationCodeVisibility);
            TextViewBindingAdapter.setText(this.tvInvitationCode, invitationCodeText);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            TextViewBindingAdapter.setText(this.tvFatherMobile, userInfoFatherMobile);
        }
        // Only invalidateAll sets 0x2000, so the status-bar-height top padding is applied on the
        // first pass and full rebinds, not on single-property changes alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.rlTop, StatusBarUtils.getStatusHeight());
        }
        // Included bindings execute after receiving the view model above, so their pass already
        // sees it.
        executeBindingsOn(mineOrderBinding);
        executeBindingsOn(minPreDepositBinding);
        executeBindingsOn(minProfitBinding);
        executeBindingsOn(minExtensionBinding);
        executeBindingsOn(mineMyServiceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineOrder
        flag 1 (0x2L): mineMyService
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): preDeposit
        flag 4 (0x10L): profit
        flag 5 (0x20L): extension
        flag 6 (0x40L): count
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): userInfo.userPhoto
        flag 9 (0x200L): userInfo.userName
        flag 10 (0x400L): userInfo.invitationCode
        flag 11 (0x800L): userInfo.fatherMobile
        flag 12 (0x1000L): userInfo.endTime
        flag 13 (0x2000L): null
    flag mapping end*/
}
