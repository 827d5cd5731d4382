/*
 * Keeps the LimitEditText and viewModel.password in sync in both directions and hands the model's
 * togglePasswordCommand to the ImageView. Setting the model, a new password value or invalidateAll
 * each set a dirtyFlags bit and request a rebind. executeBindings then takes the bits under the
 * lock, re-registers the password field, and pushes its text and the command to the views. It
 * attaches the text watcher only on a full rebind, and typing goes back through inputListener into
 * the password field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.widget.LimitEditText;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

/**
 * Binds the password row: the text field two-way with viewModel.password, and the image with the
 * toggle-password command.
 */
public class LoginLimitInputBindingImpl extends AbstractLoginInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    /**
     * Called by the text watcher after an edit; it stores the text in the model's password field,
     * or drops it when there is no model or no field.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel vm = viewModel;
            boolean isNotNull = vm != null;
            if (isNotNull) {
                ObservableField<String> observableField = vm.password;
                isNotNull = observableField != null;
                if (isNotNull) {
                    observableField.set(textString);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: password field changed, 0x2: view model changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private LoginLimitInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bind) {
        // bind[1] and bind[2] go to the base class as the input field and the image; bind[0] is
        // the root LinearLayout.
        super(bindingComponent, root, 1, (LimitEditText) bind[1], (ImageView) bind[2]);
        this.inputField.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bind[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoginLimitInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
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

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x2 makes the next rebind read the new model's password and toggle command.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the password ObservableField registered in executeBindings.
                return markFieldDirty((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markFieldDirty(ObservableField<String> observableField, int fieldId) {
        // Other field ids are ignored; ObservableField.set reports BR._all, so each password
        // change sets 0x1.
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
        String strPassword = null;
        BindingCommand togglePasswordCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The command is read only when the model changed or on a full rebind. With flags 0x1
            // the test 0x1 & 0x6 is zero, so it stays null, and the click binding below is skipped
            // for the same bits.
            togglePasswordCommand = ((dirtyFlags & 0x6L) == 0 || viewModel == null) ? null : viewModel.togglePasswordCommand;
            ObservableField<String> password = viewModel != null ? viewModel.password : null;
            // Registers slot 0 on the password field, so later set calls come back through
            // onFieldChange.
            updateRegistration(0, password);
            strPassword = password != null ? password.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any pending bit, so both model swaps and value changes reach the view.
            TextViewBindingAdapter.setText(this.inputField, strPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(imageView, togglePasswordCommand, false);
        }
    }
}
