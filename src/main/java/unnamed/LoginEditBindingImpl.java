/*
 * Two-way binds an EditText to viewModel.newPassword. executeBindings reads the field, observes it
 * and sets the text, while user edits come back through a text watcher that calls inputListener,
 * which writes into the field. setViewModel, field notifications and invalidateAll each set a
 * dirtyFlags bit and request a rebind, and executeBindings consumes those bits under the same
 * lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

public class LoginEditBindingImpl extends AbstractLoginEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    /**
     * Writes the current text into the model's newPassword; with no model or a null field, the
     * edit is dropped and stays only in the view.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel vm = viewModel;
            boolean isNotNull = vm != null;
            if (isNotNull) {
                ObservableField<String> observableField = vm.newPassword;
                isNotNull = observableField != null;
                if (isNotNull) {
                    observableField.set(textString);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: new password field changed, 0x2: view model changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private LoginEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bind) {
        // localFieldCount 1 reserves observer slot 0 for the newPassword field; bind[1] is the
        // EditText and bind[0] is the root layout.
        super(bindingComponent, root, 1, (EditText) bind[1]);
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bind[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads the model and attaches the
        // text watcher.
        invalidateAll();
    }

    public LoginEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next rebind re-read newPassword from the new model and move the
            // slot 0 registration onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field: the newPassword ObservableField registered in
                // executeBindings.
                return markFieldDirty((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markFieldDirty(ObservableField<String> observableField, int fieldId) {
        // Only whole-object notifications count; ObservableField.set reports with BR._all, so each
        // new value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String strNewPassword = null;
        // Any of the three bits re-reads the field. For example, after setViewModel alone the
        // flags are 0x2, and 0x2 & 0x7 is nonzero, so the registration moves to the new model's
        // field and its value is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> newPassword = viewModel != null ? viewModel.newPassword : null;
            // Passing null when there is no model drops the old registration, so a previous
            // model's field stops triggering rebinds.
            updateRegistration(0, newPassword);
            strNewPassword = newPassword != null ? newPassword.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, strNewPassword);
        }
        // Only a full rebind attaches the watcher, so value changes and model swaps do not attach
        // it again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
        }
    }
}
