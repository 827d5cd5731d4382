/*
 * Binds a login-related screen to a LoginViewModel. The screen has three nested input-layout
 * bindings, an EditText two-way bound to the view model's confirmPassword, and a submit button and
 * title text wired to commands. executeBindings writes confirmPassword into phoneInput, and
 * inputChangedListener, attached as phoneInput's text watcher on a full pass, copies edited text
 * back. Bits 0x1 to 0x4 come from the nested bindings and the confirmPassword observable, 0x10
 * from setViewModel and 0x20 from invalidateAll. executeBindings clears them under the lock,
 * applies only the matching parts, then runs the nested bindings.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class LoginBinding extends LoginBindingBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 10 matches the count given to mapBindings. The container at slot 1
        // includes three layouts at slots 6, 7 and 8, and the constructor casts each of those
        // slots to the binding type listed there.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1,
                new String[]{"layout_input_phone", "layout_input_code", "layout_input_pwd_check"},
                new int[]{6, 7, 8},
                new int[]{R.layout.layout_input_phone,
                        R.layout.layout_input_code,
                        R.layout.layout_input_pwd_check});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view id takes slot 9, which the constructor passes on as secondaryText.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.melvotec.yiqishun.login.vm.LoginViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // If there is no view model, or confirmPassword is null, the typed text is not stored
            // anywhere; it stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPasswordJavaLangObjectNull = (viewModel.confirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword = viewModel.confirmPassword;

                    // Setting the observable fires registration 3 and marks 0x8, so
                    // executeBindings writes the same text back. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, which stops the round trip
                    // from looping.
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };

    public LoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    private LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives ids 0 to 3: three nested bindings plus the
        // confirmPassword observable.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[4]
                , (LoginFormBinding) bindings[7]
                , (LayoutInputPhoneBinding) bindings[6]
                , (AbstractLoginEditBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Clears the tags mapBindings used to locate the views that the constructor captures or
        // that bind expressions.
        this.phoneInput.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x20 and forces each nested binding to rebind
            // fully, since their dirty state is kept apart from this one's.
            mDirtyFlags = 0x20L;
        }
        codeInputLayout.invalidateAll();
        phoneInputLayout.invalidateAll();
        pwdCheckInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while any nested binding has some, even when this binding's own
        // flags are zero.
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInputLayout.hasPendingBindings()) {
            return true;
        }
        if (pwdCheckInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginViewModel is accepted; any other id returns false.
        if (BR.loginViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.login.vm.LoginViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 rereads the commands, confirmPassword and the nested view models, but does
            // not reattach the text watcher or the padding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the three nested bindings the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        codeInputLayout.setLifecycleOwner(lifecycleOwner);
        phoneInputLayout.setLifecycleOwner(lifecycleOwner);
        pwdCheckInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 is the registration made by updateRegistration(3, ...) in executeBindings; cases
        // 0 to 2 each mark one bit for a nested binding type.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneInput((LoginFormBinding) object, fieldId);
            case 1 :
                return onChangeCodeInput((LayoutInputPhoneBinding) object, fieldId);
            case 2 :
                return onChangePwdCheckInput((AbstractLoginEditBinding) object, fieldId);
            case 3 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneInput(LoginFormBinding PhoneInput, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeInput(LayoutInputPhoneBinding CodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdCheckInput(AbstractLoginEditBinding PwdCheckInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means changes made during this pass,
            // such as an edit from the text watcher, get their own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPassword = null;
        com.melvotec.yiqishun.login.vm.LoginViewModel viewModel = mViewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand primaryTextRes2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword1 = null;

        // Mask 0x38 covers a confirmPassword change (0x8), a new view model (0x10) and a full
        // invalidate (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

            // The commands are read only for 0x30; a text-only change (0x8) leaves them null,
            // which is harmless because the click bindings below also require 0x30.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.resetPasswordCommand
                    primaryTextRes2 = viewModel.resetPasswordCommand;
                }
            }


                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword1 = viewModel.confirmPassword;
                }
                // Moves registration 3 to the current confirmPassword, or to null when there is no
                // view model, so edits to an old view model's field stop triggering rebinds.
                updateRegistration(3, viewModelConfirmPassword1);


                // For example, with a null view model the text stays null and setText is called
                // with null.
                if (viewModelConfirmPassword1 != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPassword = viewModelConfirmPassword1.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                TextViewBindingAdapter.setText(this.phoneInput, viewModelConfirmPassword);
        }
        // Runs only on a full invalidate (0x20), so the two-way listener and the status bar
        // padding are set at the first pass, not on each view model change.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangedListener);
                ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        // All three nested bindings get the same view model. submitButton runs
        // resetPasswordCommand and primaryText runs backCommand; with a null view model, every one
        // of these receives null.
        if ((dirtyFlags & 0x30L) != 0) {

                phoneInputLayout.setViewModel(viewModel);
                codeInputLayout.setViewModel(viewModel);
                pwdCheckInputLayout.setViewModel(viewModel);
            ClickBindingAdapter.onClickCommand(this.submitButton, primaryTextRes2, false);
            ClickBindingAdapter.onClickCommand(this.primaryText, viewModelBackCommand, false);
        }
        // Runs the nested bindings' pending work after this binding's own, in the order code,
        // phone, password check.
        executeBindingsOn(codeInputLayout);
        executeBindingsOn(phoneInputLayout);
        executeBindingsOn(pwdCheckInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
