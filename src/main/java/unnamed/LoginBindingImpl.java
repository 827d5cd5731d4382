/*
 * Ties the login layout and its three included forms to one LoginViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind, while observable changes arrive through
 * onFieldChange, which sets one bit per watched slot. executeBindings then takes the bits, reads
 * only the view model parts each bit needs, registers the observables it read, and applies
 * visibility, click commands and text while passing the view model down to each include.
 * Invalidation, the lifecycle owner and pending checks are forwarded to the includes so the screen
 * behaves as one binding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

/**
 * Login screen binding. A passwordLogin switch decides which included form is visible, and command
 * fields from the view model become click handlers.
 */
public class LoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the layout that holds the includes; the three included layouts get slots 10 to
        // 12 and the two id-only views take 13 and 14, for 15 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"layout_input_phone", "layout_input_pwd_f", "layout_input_code"}
            , new int[] {10, 11, 12}
            , new int[] {R.layout.layout_input_phone,
                R.layout.layout_input_pwd_f,
                R.layout.layout_input_code});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_jion, 13);
        sViewsWithIds.put(R.id.tv_about, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views fill slots 2 to 9 of the mapped array and each has its tag cleared in the
     * constructor.
     */
    @NonNull private final android.widget.TextView registerText;
    @NonNull private final android.widget.TextView toggleModeText;
    @NonNull private final android.widget.Button loginButton;
    @NonNull private final android.widget.CheckBox agreementCheck;
    @NonNull private final android.widget.TextView userAgreementText;
    @NonNull private final android.widget.TextView privacyText;
    @NonNull private final android.widget.RelativeLayout registerLayout;
    @NonNull private final android.widget.RelativeLayout websiteLayout;

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 15-slot array described by sIncludes and sViewsWithIds; views
        // with no id entry, slots 0 to 9, are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that onFieldChange handles, 0 to 4.
        super(bindingComponent, root, 5
            , (unnamed.LoginFormBinding) bindings[12]
            , (unnamed.LayoutInputPhoneBinding) bindings[10]
            , (unnamed.AbstractLoginLimitBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[2];
        this.registerText.setTag(null);
        this.toggleModeText = (android.widget.TextView) bindings[3];
        this.toggleModeText.setTag(null);
        this.loginButton = (android.widget.Button) bindings[4];
        this.loginButton.setTag(null);
        this.agreementCheck = (android.widget.CheckBox) bindings[5];
        this.agreementCheck.setTag(null);
        this.userAgreementText = (android.widget.TextView) bindings[6];
        this.userAgreementText.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[7];
        this.privacyText.setTag(null);
        this.registerLayout = (android.widget.RelativeLayout) bindings[8];
        this.registerLayout.setTag(null);
        this.websiteLayout = (android.widget.RelativeLayout) bindings[9];
        this.websiteLayout.setTag(null);
        // rootRelative is slot 0 and was stored by the parent constructor, so its tag is cleared
        // here too.
        this.rootRelative.setTag(null);
        setRootTag(root);
        // Called last because it invalidates the includes, which the parent constructor has only
        // just stored; it also replaces the all-ones start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well, so a full rebind of the screen also rebinds the
        // forms.
        includePhone.invalidateAll();
        includePwd.invalidateAll();
        includeCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the screen; the checks stop at the
        // first one found.
        if (includePhone.hasPendingBindings()) {
            return true;
        }
        if (includePwd.hasPendingBindings()) {
            return true;
        }
        if (includeCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            // Only BR.loginViewModel is accepted; any other id leaves the view model unchanged and
            // returns false.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a new view model; executeBindings treats it like invalidateAll for every
            // value taken from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything lifecycle-bound in them follows the same
        // lifecycle as the screen.
        includePhone.setLifecycleOwner(lifecycleOwner);
        includePwd.setLifecycleOwner(lifecycleOwner);
        includeCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is loginButtonText, slot 3
        // is passwordLogin, and slots 1, 2 and 4 are the includes. Each slot sets its own dirty bit,
        // from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeCode((unnamed.LoginFormBinding) object, fieldId);
            case 2 :
                return onChangeIncludePhone((unnamed.LayoutInputPhoneBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordLogin((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludePwd((unnamed.AbstractLoginLimitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonText(android.databinding.ObservableField<java.lang.String> ViewModelLoginButtonText, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; any other field id returns
        // false and leads to no rebind, and the other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCode(unnamed.LoginFormBinding IncludeCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePhone(unnamed.LayoutInputPhoneBinding IncludePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLogin(android.databinding.ObservableBoolean ViewModelPasswordLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePwd(unnamed.AbstractLoginLimitBinding IncludePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; a change that lands mid-pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginButtonTextGet = null;
        BindingCommand viewModelOpenPrivacyCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoginButtonText = null;
        BindingCommand viewModelRegisterCommand = null;
        BindingCommand viewModelOpenWebsiteCommand = null;
        android.databinding.ObservableBoolean viewModelPasswordLogin = null;
        BindingCommand viewModelOpenUserAgreementCommand = null;
        boolean viewModelPasswordLoginGet = false;
        LoginViewModel viewModel = this.viewModel;
        BindingCommand viewModelToggleModeCommand = null;
        int viewModelPasswordLoginViewVISIBLEViewGONE = 0;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelCheckedChangeCommand = null;
        int viewModelPasswordLoginViewGONEViewVISIBLE = 0;

        // 0x69 joins invalidate 0x40, new view model 0x20, passwordLogin 0x8 and loginButtonText
        // 0x1; a change only in an include (0x2, 0x4, 0x10) skips straight to the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x69L) != 0) {
            // Commands are plain fields, not observables, so they are reread only for a new view
            // model or on invalidate.
            if ((dirtyFlags & 0x60L) != 0) {
                // A null view model leaves every command null, so each view below gets a null
                // command.
                if (viewModel != null) {
                    // read viewModel.openPrivacyCommand
                    viewModelOpenPrivacyCommand = viewModel.openPrivacyCommand;
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.registerCommand;
                    // read viewModel.openWebsiteCommand
                    viewModelOpenWebsiteCommand = viewModel.openWebsiteCommand;
                    // read viewModel.openUserAgreementCommand
                    viewModelOpenUserAgreementCommand = viewModel.openUserAgreementCommand;
                    // read viewModel.toggleModeCommand
                    viewModelToggleModeCommand = viewModel.toggleModeCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.checkedChangeCommand
                    viewModelCheckedChangeCommand = viewModel.checkedChangeCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginButtonText
                    viewModelLoginButtonText = viewModel.loginButtonText;
                }
                // Registering slot 0 moves the listener onto whatever field was just read, or
                // drops it when the view model or field is null, so later changes reach
                // onChangeViewModelLoginButtonText.
                updateRegistration(0, viewModelLoginButtonText);

                // With no view model or field the text stays null and toggleModeText is given
                // null.
                if (viewModelLoginButtonText != null) {
                    // read viewModel.loginButtonText.get()
                    viewModelLoginButtonTextGet = viewModelLoginButtonText.get();
                }
            }
            // 0x68 is invalidate-all, a new view model, or a passwordLogin change.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordLogin
                    viewModelPasswordLogin = viewModel.passwordLogin;
                }
                // Same as slot 0 but for passwordLogin in slot 3; a null field unregisters the
                // slot and leaves the boolean false.
                updateRegistration(3, viewModelPasswordLogin);

                if (viewModelPasswordLogin != null) {
                    // read viewModel.passwordLogin.get()
                    viewModelPasswordLoginGet = viewModelPasswordLogin.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // The boolean decides both visibilities computed after this branch;
                    // View.VISIBLE is 0 and View.GONE is 8, so true gives 0 for includePwd and 8
                    // for includeCode, while false or a null field gives 8 and 0.
                    if(viewModelPasswordLoginGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.passwordLogin.get() ? View.VISIBLE : View.GONE
                viewModelPasswordLoginViewVISIBLEViewGONE = ((viewModelPasswordLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.passwordLogin.get() ? View.GONE : View.VISIBLE
                viewModelPasswordLoginViewGONEViewVISIBLE = ((viewModelPasswordLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // passwordLogin true shows includePwd and hides includeCode. false or null does the
            // reverse, so exactly one of the two is visible.
            this.includeCode.getRoot().setVisibility(viewModelPasswordLoginViewGONEViewVISIBLE);
            this.includePwd.getRoot().setVisibility(viewModelPasswordLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each include gets the same view model, which may be null, on every new view model or
            // invalidate.
            this.includeCode.setViewModel(viewModel);
            this.includePhone.setViewModel(viewModel);
            this.includePwd.setViewModel(viewModel);
            // registerText and registerLayout both run the registerCommand.
            ClickBindingAdapter.onClickCommand(this.registerText, viewModelRegisterCommand, false);
            ClickBindingAdapter.onClickCommand(this.toggleModeText, viewModelToggleModeCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginButton, viewModelSubmitCommand, false);
            // The agreement checkbox reports its changes through checkedChangeCommand rather than
            // a click command.
            CheckBoxBindingAdapter.setCheckedChanged(this.agreementCheck, viewModelCheckedChangeCommand);
            ClickBindingAdapter.onClickCommand(this.userAgreementText, viewModelOpenUserAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.privacyText, viewModelOpenPrivacyCommand, false);
            ClickBindingAdapter.onClickCommand(this.registerLayout, viewModelRegisterCommand, false);
            ClickBindingAdapter.onClickCommand(this.websiteLayout, viewModelOpenWebsiteCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The text read from loginButtonText goes to toggleModeText, refreshed under mask
            // 0x61, that is when the field fires or the view model changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toggleModeText, viewModelLoginButtonTextGet);
        }
        // Runs each include's pending bindings now, after the view model was passed down, so the
        // forms update in the same pass.
        executeBindingsOn(includePhone);
        executeBindingsOn(includePwd);
        executeBindingsOn(includeCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginButtonText
        flag 1 (0x2L): includeCode
        flag 2 (0x4L): includePhone
        flag 3 (0x8L): viewModel.passwordLogin
        flag 4 (0x10L): includePwd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): viewModel.passwordLogin.get() is false
        flag 8 (0x100L), flag 10 (0x400L): viewModel.passwordLogin.get() is true
    flag mapping end*/
}
