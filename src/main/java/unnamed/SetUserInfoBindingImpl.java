/*
 * Two-way binds a user-info form to a SetUserInfoVM. Seven observables in the view model drive a
 * title, four edit fields, row visibility and the root background, while four text watchers copy
 * typed text back into four of those observables. Each observable is registered in a numbered
 * slot; when it changes, onFieldChange sets that slot's bit in mDirtyFlags and returns true, which
 * schedules a rebind. executeBindings takes and clears the bits under the lock, recomputes only
 * the values whose masks match, then writes them to the views. Bit 0x80 marks a replaced view
 * model and 0x100 a full refresh; both force every value to be re-read.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.LimitEditText;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.SetUserInfoVM;

public class SetUserInfoBindingImpl extends SetUserInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        // There are neither included layouts nor an id map, so mapBindings fills all 17 slots from
        // the layout's binding tags alone.
        sIncludes = null;
        sViewIdMap = null;
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            com.melvotec.yiqishun.mine.vm.SetUserInfoVM viewModel = SetUserInfoBindingImpl.this.viewModel;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull1 = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull1) {




                    // Setting the field notifies slot 3, which marks 0x8 and rebinds editText with
                    // the text it already holds. The library's setText skips text equal to what
                    // the view shows, so this round trip does not loop.
                    viewModelUserName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same pattern for editNickname: its text goes into viewModel.newPassword (slot 5, bit 0x20),
     * the field the forward binding also shows in editNickname.
     */
    private android.databinding.InverseBindingListener nicknameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SetUserInfoBindingImpl.this.editNickname);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.melvotec.yiqishun.mine.vm.SetUserInfoVM viewModel = SetUserInfoBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {


                    viewModelNewPassword.set(callbackArg0);
                }
            }
        }
    };
    /**
     * editPhone's text goes into viewModel.confirmPassword (slot 4, bit 0x10), which binds back
     * into editPhone.
     */
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SetUserInfoBindingImpl.this.editPhone);
            // localize variables for thread safety
            // viewModel
            com.melvotec.yiqishun.mine.vm.SetUserInfoVM viewModel = SetUserInfoBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull1 = false;
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull1 = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull1) {




                    viewModelConfirmPassword.set(callbackArg0);
                }
            }
        }
    };
    /**
     * editAddress's text goes into viewModel.oldPassword (slot 2, bit 0x4), which binds back into
     * editAddress.
     */
    private android.databinding.InverseBindingListener addressListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SetUserInfoBindingImpl.this.editAddress);
            // localize variables for thread safety
            // viewModel
            com.melvotec.yiqishun.mine.vm.SetUserInfoVM viewModel = SetUserInfoBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull1 = false;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull1 = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull1) {




                    viewModelOldPassword.set(callbackArg0);
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rowName;
    @NonNull
    private final ImageView iconName;
    @NonNull
    private final LinearLayout rowNickname;
    @NonNull
    private final LimitEditText editNickname;
    @NonNull
    private final ImageView iconNickname;
    @NonNull
    private final LinearLayout rowPhone;
    @NonNull
    private final LimitEditText editPhone;
    @NonNull
    private final ImageView iconPhone;
    @NonNull
    private final TextView labelPhone;
    @NonNull
    private final LinearLayout rowAddress;
    @NonNull
    private final ImageView iconAddress;
    @NonNull
    private final LinearLayout rowExtra;
    @NonNull
    private final LimitEditText editAddress;

    public SetUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIdMap));
    }
    /**
     * Java builds the four listener fields right after the super call, so they exist before
     * invalidateAll schedules the pass that attaches them.
     */
    private SetUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves observable slots 0 to 6, one for each
        // updateRegistration call in executeBindings. The four views passed up become the
        // superclass's public fields.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared after mapBindings has read the binding marker from it. All 17 slots
        // are kept, either here or in the superclass.
        this.editText.setTag(null);
        this.rowName = (android.widget.LinearLayout) bindings[0];
        this.rowName.setTag(null);
        this.rowNickname = (android.widget.LinearLayout) bindings[11];
        this.rowNickname.setTag(null);
        this.rowPhone = (android.widget.LinearLayout) bindings[14];
        this.rowPhone.setTag(null);
        this.rowAddress = (android.widget.LinearLayout) bindings[5];
        this.rowAddress.setTag(null);
        this.rowExtra = (android.widget.LinearLayout) bindings[8];
        this.rowExtra.setTag(null);
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        this.titleText.setTag(null);
        this.iconName = (android.widget.ImageView) bindings[10];
        this.iconName.setTag(null);
        this.editNickname = (com.melvotec.base.widget.LimitEditText) bindings[12];
        this.editNickname.setTag(null);
        this.iconNickname = (android.widget.ImageView) bindings[13];
        this.iconNickname.setTag(null);
        this.labelPhone = (android.widget.TextView) bindings[4];
        this.labelPhone.setTag(null);
        this.editPhone = (com.melvotec.base.widget.LimitEditText) bindings[15];
        this.editPhone.setTag(null);
        this.iconPhone = (android.widget.ImageView) bindings[16];
        this.iconPhone.setTag(null);
        this.iconAddress = (android.widget.ImageView) bindings[7];
        this.iconAddress.setTag(null);
        this.editAddress = (com.melvotec.base.widget.LimitEditText) bindings[9];
        this.editAddress.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x100. That bit is the only one that installs the four
        // text watchers and the status bar padding.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x100 alone. Every mask in executeBindings includes 0x100,
     * so the next pass re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Only BR.viewModel is accepted and any other id returns false. A value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.SetUserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every value mask but not in the 0x100 block. A new view model therefore
     * re-reads and re-registers all seven observables and rebinds every click command. The
     * watchers stay as they are, because they look up this.viewModel each time they fire.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.SetUserInfoVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable reports a change. Slots 0 to 6 hold
     * titleHint, passwordMode, oldPassword, userName, confirmPassword, newPassword and enabled, in
     * that order; any other slot returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot (slot 0 gives 0x1, slot 6 gives 0x40) and reacts only to
     * BR._all, the id that ObservableField and ObservableBoolean send when set changes their
     * value. Returning true asks the library for a rebind; any other id returns false and leaves
     * the binding alone.
     */
    private boolean onChangeViewModelTitleHint(android.databinding.ObservableField<java.lang.String> ViewModelTitleHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlag(android.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving mid-pass set new
        // bits and get another pass instead of being lost. The rest of the method works on the
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false and 0. With a null view model every text is therefore
        // cleared, and passwordMode and enabled both count as false.
        SetUserInfoVM viewModel = this.viewModel;
        BindingCommand vmIconNameCommand = null;
        BindingCommand vmIconNicknameCommand = null;
        BindingCommand vmIconPhoneCommand = null;
        BindingCommand vmLabelPhoneCommand = null;
        BindingCommand vmIconAddressCommand = null;
        BindingCommand vmSubmitCommand = null;
        String vmTitleHintGet = null;
        String vmUserNameGet = null;
        String vmOldPasswordGet = null;
        String vmConfirmPasswordGet = null;
        String vmNewPasswordGet = null;
        int vmFlagRowVisibility = 0;
        int vmFlagAddressRowVisibility = 0;
        int vmEnabledBackgroundColor = 0;

        // 0x1ff covers bits 0x1 through 0x100. Each inner block runs when its own observable's
        // bit, 0x80 or 0x100 is set. Every write-out block below reuses one of these exact masks,
        // so a view is written only in a pass that computed its value.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or on a full refresh. submitText and labelPhone both receive
            // submitCommand.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        vmIconNameCommand = viewModel.clearUserNameCommand;
                        vmIconNicknameCommand = viewModel.clearOldPasswordCommand;
                        vmIconAddressCommand = viewModel.clearNewPasswordCommand;
                        vmSubmitCommand = viewModel.submitCommand;
                        vmLabelPhoneCommand = viewModel.submitCommand;
                        vmIconPhoneCommand = viewModel.clearConfirmPasswordCommand;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> vmTitleHint = null;
                    if (viewModel != null) {
                        // read viewModel.titleHint
                        vmTitleHint = viewModel.titleHint;
                    }
                    // updateRegistration moves slot 0's listener to the current titleHint and
                    // drops it from any earlier object. With null it only clears the slot, so
                    // setting an old field no longer triggers a rebind.
                    updateRegistration(0, vmTitleHint);


                    if (vmTitleHint != null) {
                        // read viewModel.titleHint.get()
                        vmTitleHintGet = vmTitleHint.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableBoolean vmFlag = null;
                    boolean vmFlagGet = false;
                    if (viewModel != null) {
                        // read viewModel.passwordMode
                        vmFlag = viewModel.passwordMode;
                    }
                    updateRegistration(1, vmFlag);


                    if (vmFlag != null) {
                        // read viewModel.passwordMode.get()
                        vmFlagGet = vmFlag.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmFlagGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.passwordMode.get()? View.VISIBLE : View.GONE
                    vmFlagRowVisibility = (vmFlagGet)? View.VISIBLE : View.GONE;
                    // read viewModel.passwordMode.get()? View.GONE : View.VISIBLE
                    vmFlagAddressRowVisibility = (vmFlagGet)? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> vmOldPassword = null;
                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        vmOldPassword = viewModel.oldPassword;
                    }
                    updateRegistration(2, vmOldPassword);


                    if (vmOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        vmOldPasswordGet = vmOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> vmUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        vmUserName = viewModel.userName;
                    }
                    updateRegistration(3, vmUserName);


                    if (vmUserName != null) {
                        // read viewModel.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> vmConfirmPassword = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        vmConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(4, vmConfirmPassword);


                    if (vmConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        vmConfirmPasswordGet = vmConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> vmNewPassword = null;
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        vmNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(5, vmNewPassword);


                    if (vmNewPassword != null) {
                        // read viewModel.newPassword.get()
                        vmNewPasswordGet = vmNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableBoolean vmEnabled = null;
                    boolean vmEnabledGet = false;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        vmEnabled = viewModel.enabled;
                    }
                    updateRegistration(6, vmEnabled);


                    if (vmEnabled != null) {
                        // read viewModel.enabled.get()
                        vmEnabledGet = vmEnabled.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.enabled.get()? black : white
                    vmEnabledBackgroundColor = (vmEnabledGet)? getColorFromResource(this.rootLayout, R.color.black) : getColorFromResource(this.rootLayout, com.just.agentweb.R.color.white);
            }
        }
        // editText shows userName (bit 0x8). The three edits further down show newPassword,
        // confirmPassword and oldPassword, each paired with the watcher that writes the same field
        // back.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmUserNameGet);
        }
        // Runs only on the 0x100 refresh. The library replaces the watcher it tracked on each view
        // before, so a repeated invalidateAll still leaves one watcher per edit. The three null
        // callbacks leave the inverse listener as the only reaction to typing.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , nicknameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , phoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , addressListener);
            // push the title bar below the status bar
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout,  StatusBarUtils.getStatusHeight());
        }
        // The icons send their clear commands: iconName to clearUserNameCommand, iconNickname to
        // clearOldPasswordCommand, iconPhone to clearConfirmPasswordCommand and iconAddress to
        // clearNewPasswordCommand. With a null view model every view gets a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            ClickBindingAdapter.onClickCommand(this.iconName, vmIconNameCommand, false);
            ClickBindingAdapter.onClickCommand(this.iconNickname, vmIconNicknameCommand, false);
            ClickBindingAdapter.onClickCommand(this.iconPhone, vmIconPhoneCommand, false);
            ClickBindingAdapter.onClickCommand(this.labelPhone, vmLabelPhoneCommand, false);
            ClickBindingAdapter.onClickCommand(this.iconAddress, vmIconAddressCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitText, vmSubmitCommand, false);
        }
        // When passwordMode is true, rowNickname, rowPhone and rowExtra are shown and rowAddress
        // is hidden; when it is false or the view model is null, the reverse applies. For example,
        // passwordMode.set(false) marks 0x2, which matches 0x182 here but not 0x180, so the click
        // handlers are left as they are.
        if ((dirtyFlags & 0x182L) != 0) {

            this.rowNickname.setVisibility(vmFlagRowVisibility);
            this.rowPhone.setVisibility(vmFlagRowVisibility);
            this.rowAddress.setVisibility(vmFlagAddressRowVisibility);
            this.rowExtra.setVisibility(vmFlagRowVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, vmNewPasswordGet);
        }
        // For example, typing into editPhone sets confirmPassword, slot 4 marks 0x10, and the next
        // pass runs only the 0x190 blocks. It re-reads confirmPassword, re-registers slot 4 and
        // hands editPhone the text it already shows.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, vmOldPasswordGet);
        }
        // The root background is black while enabled is true, and white while it is false or
        // missing. The colour is converted to a drawable before being set.
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(vmEnabledBackgroundColor));
        }
        // titleHint (slot 0, bit 0x1) feeds only titleText, so a titleHint change alone rewrites
        // nothing else.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
