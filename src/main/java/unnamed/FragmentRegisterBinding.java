/*
 * Keeps the register form and a RegisterViewModel in step in both directions. Setting the view
 * model, or a change in one of its six observed fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose mask they hit. Text typed into the four edits flows back through
 * InverseBindingListeners that read the view model at the moment of the edit. Construction maps
 * the eleven tagged views, then invalidateAll schedules the first full pass, which also attaches
 * the text watchers.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.login.vm.RegisterViewModel;

/**
 * Binds RegisterViewModel to the register form: the phone, code, password and recommend edits
 * write back into the view model, the code button follows the countdown, the box and the two
 * agreement links run their commands and the submit text runs registerCommand.
 */
public class FragmentRegisterBinding extends RegisterBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final EditText phoneInput;
    @NonNull
    private final EditText codeInput;
    @NonNull
    private final TextView sendCodeText;
    @NonNull
    private final EditText passwordInput;
    @NonNull
    private final CheckBox agreementCheck;
    @NonNull
    private final TextView userAgreementText;
    @NonNull
    private final TextView privacyText;
    // copy the typed texts back into the view model
    private InverseBindingListener phoneInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at the moment of the edit, so the watcher follows whichever
            // view model was set last; with no view model or no phone field, the typed text stays
            // only in the view.
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.phone != null) {
                registerViewModel.phone.set(TextViewBindingAdapter.getTextString(phoneInput));
            }
        }
    };
    private InverseBindingListener codeInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.verifyCode != null) {
                registerViewModel.verifyCode.set(TextViewBindingAdapter.getTextString(codeInput));
            }
        }
    };
    private InverseBindingListener passwordInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.password != null) {
                registerViewModel.password.set(TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };
    // copy the typed code back into registerViewModel.inviteCode
    private InverseBindingListener etRecommendWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other three watchers, this one reads the text before the null checks; the
            // outcome is the same, since the text is dropped when there is nothing to write it
            // into.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRecommend);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null && registerViewModel.inviteCode != null) {
                registerViewModel.inviteCode.set(callbackArg_0);
            }
        }
    };

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the eleven slots, 0 to 3 go to the base class and 4 to 10 to this class's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, 0 to 5, match the ids that executeBindings registers and
        // onFieldChange accepts.
        super(bindingComponent, root, 6
            , (EditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings located these views through their tags; clearing the tags afterwards leaves
        // them unset, and setRootTag then tags the root with this binding.
        this.layoutRoot.setTag(null);
        this.etRecommend.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSubmit.setTag(null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag(null);
        this.codeInput = (EditText) bindings[5];
        this.codeInput.setTag(null);
        this.sendCodeText = (TextView) bindings[6];
        this.sendCodeText.setTag(null);
        this.passwordInput = (EditText) bindings[7];
        this.passwordInput.setTag(null);
        this.agreementCheck = (CheckBox) bindings[8];
        this.agreementCheck.setTag(null);
        this.userAgreementText = (TextView) bindings[9];
        this.userAgreementText.setTag(null);
        this.privacyText = (TextView) bindings[10];
        this.privacyText.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than ORing it replaces any pending bits, which is enough
            // because 0x4 is part of every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel) {
        this.mRegisterViewModel = registerViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings except the watcher step, so a new view
            // model re-reads all fields, moves each registration to its observables and rebinds
            // the commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is inviteCode (0x2); slots 1 to 5 are phone, verifyCode, password, codeButtonText
        // and codeButtonEnabled (0x8 to 0x80).
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // For example, slot 3 (password) gives 0x8 << 2 = 0x20, and 0x25 is the only mask that
            // 0x20 hits, so the next pass rewrites only passwordInput.
            mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x8L << (localFieldId - 1);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means that a change arriving during
            // the pass sets fresh bits and is picked up by a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.mRegisterViewModel;
        ObservableField<String> registerViewModelInviteCode = null;
        String registerViewModelInviteCodeGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (registerViewModel != null) {
                registerViewModelInviteCode = registerViewModel.inviteCode;
            }
            // updateRegistration moves the slot's listener to the current inviteCode field, or
            // drops it when that field or the view model is null.
            updateRegistration(0, registerViewModelInviteCode);
            if (registerViewModelInviteCode != null) {
                registerViewModelInviteCodeGet = registerViewModelInviteCode.get();
            }
        }
        ObservableField<String> registerViewModelPhone = null;
        ObservableField<String> registerViewModelVerifyCode = null;
        ObservableField<String> registerViewModelPassword = null;
        ObservableField<String> registerViewModelCodeButtonText = null;
        ObservableBoolean registerViewModelCodeButtonEnabled = null;
        // These five fields are read on every pass, but each is used only when its own mask below
        // is hit.
        if (registerViewModel != null) {
            registerViewModelPhone = registerViewModel.phone;
            registerViewModelVerifyCode = registerViewModel.verifyCode;
            registerViewModelPassword = registerViewModel.password;
            registerViewModelCodeButtonText = registerViewModel.codeButtonText;
            registerViewModelCodeButtonEnabled = registerViewModel.codeButtonEnabled;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(1, registerViewModelPhone);
            TextViewBindingAdapter.setText(this.phoneInput, registerViewModelPhone == null ? null : registerViewModelPhone.get());
        }
        if ((dirtyFlags & 0x15L) != 0) {
            updateRegistration(2, registerViewModelVerifyCode);
            TextViewBindingAdapter.setText(this.codeInput, registerViewModelVerifyCode == null ? null : registerViewModelVerifyCode.get());
        }
        if ((dirtyFlags & 0x25L) != 0) {
            updateRegistration(3, registerViewModelPassword);
            TextViewBindingAdapter.setText(this.passwordInput, registerViewModelPassword == null ? null : registerViewModelPassword.get());
        }
        if ((dirtyFlags & 0x45L) != 0) {
            updateRegistration(4, registerViewModelCodeButtonText);
            TextViewBindingAdapter.setText(this.sendCodeText, registerViewModelCodeButtonText == null ? null : registerViewModelCodeButtonText.get());
        }
        if ((dirtyFlags & 0x85L) != 0) {
            updateRegistration(5, registerViewModelCodeButtonEnabled);
            // Without a view model or an enabled field, the code button is disabled.
            this.sendCodeText.setEnabled(registerViewModelCodeButtonEnabled != null && registerViewModelCodeButtonEnabled.get());
        }
        BindingCommand registerCommand = null;
        BindingCommand sendCodeCommand = null;
        BindingCommand agreementCheckCommand = null;
        BindingCommand userAgreementCommand = null;
        BindingCommand privacyAgreementCommand = null;
        // Commands are plain fields rather than observables, so they are rebound only when the
        // view model changes or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            if (registerViewModel != null) {
                registerCommand = registerViewModel.registerCommand;
                sendCodeCommand = registerViewModel.sendCodeCommand;
                agreementCheckCommand = registerViewModel.agreementCheckCommand;
                userAgreementCommand = registerViewModel.userAgreementCommand;
                privacyAgreementCommand = registerViewModel.privacyAgreementCommand;
            }
            ClickBindingAdapter.onClickCommand(this.sendCodeText, sendCodeCommand, false);
            CheckBoxBindingAdapter.setCheckedChanged(this.agreementCheck, agreementCheckCommand);
            ClickBindingAdapter.onClickCommand(this.userAgreementText, userAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.privacyText, privacyAgreementCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the typed text already matches inviteCode, the adapter leaves the edit alone,
            // which keeps the cursor in place and stops the write-back from looping.
            TextViewBindingAdapter.setText(this.etRecommend, registerViewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvSubmit, registerCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are attached only on a full refresh, so the constructor's pass installs
            // one of each; a later view model needs no new watchers because they read
            // mRegisterViewModel when they fire.
            TextViewBindingAdapter.setTextWatcher(this.etRecommend, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etRecommendWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordInputWatcher);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRegisterViewModel
        flag 1 (0x2L): inviteCode
        flag 2 (0x4L): null
        flag 3 (0x8L): phone
        flag 4 (0x10L): verifyCode
        flag 5 (0x20L): password
        flag 6 (0x40L): codeButtonText
        flag 7 (0x80L): codeButtonEnabled
    flag mapping end*/
}
