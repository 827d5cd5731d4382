/*
 * Two-way binds the phone EditText to viewModel.phone and wires the ImageView to the model's
 * clearPhoneCommand. executeBindings reads and observes the phone field, sets the text, attaches
 * the text watcher on a full rebind, and passes the command to ClickBindingAdapter. Typed text
 * flows back through inputListener into the phone field. The three views live in this class's own
 * final fields, mapped from the tagged views, and every change source sets a dirtyFlags bit before
 * a rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

public class LoginInputBindingImpl extends LayoutInputPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    /**
     * Copies the EditText's text into the model's phone field; edits made with no model, or with a
     * null phone field, are not stored.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel vm = viewModel;
            boolean isNotNull = vm != null;
            if (isNotNull) {
                ObservableField<String> observableField = vm.phone;
                isNotNull = observableField != null;
                if (isNotNull) {
                    observableField.set(textString);
                }
            }
        }
    };
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText inputField;
    @NonNull
    private final ImageView imageView;
    // 0x1: phone field changed, 0x2: view model changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private LoginInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bind) {
        // One observer slot is used, for the phone field; the views are taken from the bind array
        // in the order root, EditText, ImageView.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bind[0];
        this.rootLayout.setTag(null);
        this.inputField = (EditText) bind[1];
        this.inputField.setTag(null);
        this.imageView = (ImageView) bind[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoginInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 refreshes both the phone text and the clear command from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFieldDirty((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markFieldDirty(ObservableField<String> observableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new phone value sets bit 0x1, which
        // re-runs only the text binding.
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
        String strPhone = null;
        BindingCommand clearPhoneCommand = null;
        // Bit 0x1 alone only refreshes the text, because the command is read under 0x6. For
        // example, flags 0x1 give 0x1 & 0x6 = 0, and the click binding below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            // Moves slot 0 to the current model's phone field, or clears it when there is no
            // model.
            updateRegistration(0, phone);
            strPhone = phone != null ? phone.get() : null;
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                clearPhoneCommand = viewModel.clearPhoneCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, strPhone);
        }
        // The watcher is attached only on a full rebind (0x4), not for model or value changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
        }
        // Runs when the model changes or on a full rebind; with no model, the command passed is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(imageView, clearPhoneCommand, false);
        }
    }
}
