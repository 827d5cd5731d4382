/*
 * Binds the settings screen: nine clickable views are wired to view-model commands, a switch
 * reflects an ObservableInt, and a header is padded below the status bar. The commands are plain
 * fields, read only when the view model changes or on a full refresh. The int is observed through
 * registration slot 0, so its changes re-check the switch. Three dirty bits (the int, the view
 * model and a full refresh) are swapped out under the lock at the start of executeBindings and
 * choose which of these groups run.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText5;
    @NonNull
    private final android.widget.LinearLayout settingItemOne;
    @NonNull
    private final android.widget.LinearLayout settingItemTwo;
    @NonNull
    private final android.widget.LinearLayout settingItemThree;
    @NonNull
    private final android.widget.LinearLayout settingItemFour;
    @NonNull
    private final android.widget.LinearLayout settingItemFive;
    @NonNull
    private final android.widget.LinearLayout settingItemSix;
    @NonNull
    private final android.widget.LinearLayout settingItemSeven;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1;

    public SettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the orderBeepButton ObservableInt, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[10]
            , (RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
        );
        // Pulls the nine private views from their indices and clears each binding tag, so the
        // markers left by the layout do not stay on live views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText5 = (android.widget.TextView) bindings[11];
        this.titleText5.setTag(null);
        this.settingItemOne = (android.widget.LinearLayout) bindings[3];
        this.settingItemOne.setTag(null);
        this.settingItemTwo = (android.widget.LinearLayout) bindings[4];
        this.settingItemTwo.setTag(null);
        this.settingItemThree = (android.widget.LinearLayout) bindings[5];
        this.settingItemThree.setTag(null);
        this.settingItemFour = (android.widget.LinearLayout) bindings[6];
        this.settingItemFour.setTag(null);
        this.settingItemFive = (android.widget.LinearLayout) bindings[7];
        this.settingItemFive.setTag(null);
        this.settingItemSix = (android.widget.LinearLayout) bindings[8];
        this.settingItemSix.setTag(null);
        this.settingItemSeven = (android.widget.LinearLayout) bindings[9];
        this.settingItemSeven.setTag(null);
        this.switchButton.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass, scheduled here, uses whichever view model is set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of all three masks tested in executeBindings (0x6, 0x7 and 0x4), so the
            // next pass rebinds the clicks, the switch and the padding.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false and have no effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.SettingVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reaches the click and switch groups (0x6, 0x7) but not the padding group,
            // which tests 0x4 only.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderBeepButton((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderBeepButton(android.databinding.ObservableInt ViewModelOrderBeepButton, int fieldId) {
        // ObservableInt.set notifies with BR._all, which becomes bit 0x1; any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals start at empty values, so each branch below only fills what its bits require.
        int viewModelOrderBeepButtonInt = 0;
        com.melvotec.yiqishun.mine.vm.SettingVM viewModel = this.viewModel;
        BindingCommand viewModelUserAgreementCommand = null;
        boolean viewModelOrderBeepButtonChecked = false;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableInt viewModelOrderBeepButton = null;
        BindingCommand viewModelCommonProblemCommand = null;
        BindingCommand viewModelLogoutCommand = null;
        BindingCommand viewModelAddressListCommand = null;
        BindingCommand viewModelSuggestCommand = null;
        BindingCommand viewModelAboutUsCommand = null;
        BindingCommand viewModelAccountSettingCommand = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only the int changes, dirtyFlags is 0x1, and 0x1 & 0x6 = 0. The command
        // fields stay null and the click group below is skipped, while the switch is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userAgreementCommand
                            viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.suggestCommand
                            viewModelSuggestCommand = viewModel.suggestCommand;
                            // read viewModel.addressListCommand
                            viewModelAddressListCommand = viewModel.addressListCommand;
                            // read viewModel.commonProblemCommand
                            viewModelCommonProblemCommand = viewModel.commonProblemCommand;
                            // read viewModel.aboutUsCommand
                            viewModelAboutUsCommand = viewModel.aboutUsCommand;
                            // read viewModel.accountSettingCommand
                            viewModelAccountSettingCommand = viewModel.accountSettingCommand;
                            // read viewModel.logoutCommand
                            viewModelLogoutCommand = viewModel.logoutCommand;
                        }
                }


                // read viewModel.orderBeepButton
                viewModelOrderBeepButton = viewModel != null ? viewModel.orderBeepButton : null;
                // Slot 0 follows whichever ObservableInt the current view model holds; with a null
                // view model, the registration is removed.
                updateRegistration(0, viewModelOrderBeepButton);


                // When the view model or the field is null, the int stays at 0, which leaves the
                // switch unchecked.
                if (viewModelOrderBeepButton != null) {
                    // read viewModel.orderBeepButton.get()
                    viewModelOrderBeepButtonInt = viewModelOrderBeepButton.get();
                }


                // the switch is checked when viewModel.orderBeepButton holds 1
                viewModelOrderBeepButtonChecked = viewModelOrderBeepButtonInt == 1;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderBeepButtonChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Each clickable view gets its command from the view model; with a null view model, all
        // nine receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.titleText5, viewModelLogoutCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemOne, viewModelAccountSettingCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemTwo, viewModelAddressListCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemThree, viewModelCommonProblemCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemFour, viewModelUserAgreementCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemFive, viewModelSuggestCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemSix, viewModelAboutUsCommand,false);
            ClickBindingAdapter.onClickCommand(this.settingItemSeven, viewModelAboutUsCommand,false);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelBackCommand,false);
        }
        // The checked state is pushed on any pass with a bit set.
        // CompoundButtonBindingAdapter.setChecked only touches the switch when its state differs.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelOrderBeepButtonChecked);
        }
        // Padding is refreshed only on a full refresh, using the status bar height at that time.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.containerLayout, StatusBarUtils.getStatusHeight());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderBeepButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
