/*
 * Binds a verification dialog layout to six values set through setVariable or the typed setters:
 * four text views, an image view and an editable view. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The editable view is two-way: the inverse listener
 * copies typed text into the ObservableField from setCodeField. Changes to that field come back
 * through onFieldChange and mark the view for refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;

public class DialogVerifyBinding extends AbstractFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 9 of the bindings array are found by view id and handed to the superclass
        // constructor; mapBindings fills the other slots from the layout itself, out of 10 slots
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.et_verify, 7);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_cancel, 8);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_ok, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView iconView;
    @NonNull
    private final TextView okButton;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView titleView;
    // Writes the edited text back into the code field
    private android.databinding.InverseBindingListener inverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of codeField.get()
            //         is codeField.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryView);
            // localize variables for thread safety
            android.databinding.ObservableField<String> codeField = valueField;
            // codeField != null
            boolean codeFieldJavaLangObjectNull = false;



            // When no field has been set yet, the typed text stays only in the view and nothing is
            // stored.
            codeFieldJavaLangObjectNull = (codeField) != (null);
            if (codeFieldJavaLangObjectNull) {



                // Setting the field notifies its observers; through the registration made in
                // setCodeField this reaches onCodeFieldChanged, which flags bit 0x1 so the value
                // is bound back to the view on the next pass.
                codeField.set((callbackArg_0));
            }
        }
    };
    /**
     * Bits: 0x1 code field, 0x2 cancel text, 0x4 title text, 0x8 image url, 0x10 message, 0x20 ok
     * text, 0x40 full rebind. The all-ones start value is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private DialogVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable, the code field, registered as local
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.iconView = (com.melvotec.base.widget.NiceImageView) bindings[2];
        this.iconView.setTag(null);
        this.okButton = (android.widget.TextView) bindings[3];
        this.okButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[4];
        this.cancelButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        // Done last so every view reference is assigned before the first full bind, driven by bit
        // 0x40, is scheduled.
        invalidateAll();
    }

    public DialogVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings, so this single bit rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setCancelText((String) variable);
        }
        else if (BR.phone == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.url == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setMessage((String) variable);
        }
        else if (BR.leftTime == variableId) {
            setCodeField((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.name == variableId) {
            setOkText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setCancelText sets bit 0x2; in executeBindings 0x2 & 0x42 is nonzero, so only the
     * cancel button text is updated and the other views are skipped.
     */
    public void setCancelText(@Nullable String CancelText) {
        this.contentText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.labelText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.subtitleText = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.titleText = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCodeField(@Nullable android.databinding.ObservableField<String> CodeField) {
        // Moves the change listener for local field 0 onto the new field before it is stored, so
        // edits to the old field no longer mark this binding dirty.
        updateRegistration(0, CodeField);
        this.valueField = CodeField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftTime);
        super.requestRebind();
    }
    public void setOkText(@Nullable String OkText) {
        this.hintText = OkText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCodeFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeFieldChanged(android.databinding.ObservableField<java.lang.String> CodeField, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the
        // caller a rebind is needed, and any other id returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancelText = contentText;
        java.lang.String titleText = labelText;
        java.lang.String imageUrl = subtitleText;
        java.lang.String message = this.titleText;
        android.databinding.ObservableField<String> codeField = valueField;
        java.lang.String okText = hintText;
        java.lang.String codeFieldGet = null;

        // The field is read only when its own bit or the full-rebind bit is set; a null field
        // leaves the text null.
        if ((dirtyFlags & 0x41L) != 0) {
                if (codeField != null) {
                    codeFieldGet = codeField.get();
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageBindingAdapter.loadImage(this.iconView, imageUrl, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, okText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, codeFieldGet);
        }
        // The text watcher carrying the inverse listener is installed only on a full rebind, not
        // on every field change; the three null callbacks leave the inverse listener as the only
        // one.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }
}
