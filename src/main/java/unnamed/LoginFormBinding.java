/*
 * Binds a LoginViewModel to a verification-code input and a send button. setViewModel sets bit 0x1
 * and requests a rebind. executeBindings then reads the verifyCode, codeButtonText and
 * codeButtonEnabled observables, registers each in local slot 0, 1 or 2, and writes them to the
 * views. Their changes return through onFieldChange as bits 0x2, 0x4 and 0x8. Typing fires
 * codeInputWatcher, which writes the text back into verifyCode. The watcher is attached only on a
 * full pass (0x10), which the constructor starts through invalidateAll.
 */
package unnamed;

import android.databinding.Bindable;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

/**
 * The verify-code row of the login form: the code edit writes back into verifyCode, and the send
 * button shows codeButtonText, is enabled by codeButtonEnabled and runs sendCodeCommand.
 */
public class LoginFormBinding extends ViewDataBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The code input and the send button are found by id into slots 1 and 2. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_code_et_code, 1);
        sViewsWithIds.put(R.id.input_code_et_sub, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendButton;
    // variables
    @Bindable
    protected LoginViewModel mViewModel;
    // copy the typed code back into viewModel.verifyCode
    private InverseBindingListener codeInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text as a String for the write-back.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            LoginViewModel viewModel = mViewModel;
            // With no view model, or a null verifyCode, the typed text is dropped.
            if (viewModel != null && viewModel.verifyCode != null) {
                // Setting verifyCode notifies the slot 0 observer, which sets bit 0x2 so the next
                // pass re-reads the value.
                viewModel.verifyCode.set(callbackArg_0);
            }
        }
    };

    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, code input, send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable the view model exposes.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput = (EditText) bindings[1];
        // Only the root's tag is cleared; the two views found by id keep theirs.
        this.sendButton = (TextView) bindings[2];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each mask in executeBindings (0x13, 0x15, 0x19, 0x11, 0x10) contains 0x10, so a full
            // pass rewrites every view and attaches the watcher.
            mDirtyFlags = 0x10L;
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
        // Only the loginViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.loginViewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The view model itself is not observed. If a new observable is assigned to one of its
        // fields, that change is seen only after setViewModel or invalidateAll.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is in masks 0x13, 0x15, 0x19 and 0x11, so a new view model re-reads all three
            // observables and the command. It is not in 0x10, so the watcher is not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to field id 0 (BR._all), which an ObservableField or
        // ObservableBoolean sends on set.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGet = null;
        ObservableField<String> viewModelCodeButtonText = null;
        String viewModelCodeButtonTextGet = null;
        ObservableBoolean viewModelCodeButtonEnabled = null;
        boolean viewModelCodeButtonEnabledGet = false;
        // 0x13 = 0x10 | 0x2 | 0x1. If only codeButtonText changes, the flags are 0x4, 0x4 & 0x13
        // is 0, and the input text is not rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelVerifyCode = viewModel.verifyCode;
            }
            // Moves the slot 0 listener to the current observable; a null argument leaves the slot
            // with nothing to observe.
            updateRegistration(0, viewModelVerifyCode);
            if (viewModelVerifyCode != null) {
                viewModelVerifyCodeGet = viewModelVerifyCode.get();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                viewModelCodeButtonText = viewModel.codeButtonText;
            }
            updateRegistration(1, viewModelCodeButtonText);
            if (viewModelCodeButtonText != null) {
                viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
            }
        }
        // 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
            }
            updateRegistration(2, viewModelCodeButtonEnabled);
            if (viewModelCodeButtonEnabled != null) {
                viewModelCodeButtonEnabledGet = viewModelCodeButtonEnabled.get();
            }
        }
        // The command is not observed. It is read again only when the view model is replaced or a
        // full pass runs.
        BindingCommand sendCodeCommand = null;
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                sendCodeCommand = viewModel.sendCodeCommand;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A missing view model or observable writes null text.
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, viewModelCodeButtonTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing view model or observable leaves the button disabled.
            this.sendButton.setEnabled(viewModelCodeButtonEnabledGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ClickBindingAdapter.onClickCommand(this.sendButton, sendCodeCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full pass. Only the
            // after-change inverse listener is set; the other three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeInputWatcher);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): verifyCode
        flag 2 (0x4L): codeButtonText
        flag 3 (0x8L): codeButtonEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
