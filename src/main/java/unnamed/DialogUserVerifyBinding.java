/*
 * Two-way binds three string ObservableFields to the user-verify dialog: mInputValue to the first
 * EditText, mSecondInputValue to the second EditText and mLabelValue to a TextView. Each setter
 * registers its field in an observer slot (0, 1, 2) and sets the matching dirty bit (0x1, 0x2,
 * 0x4); a later set() on the field arrives in onFieldChange and sets the same bit. executeBindings
 * copies each dirty field into its view, and on a full bind (0x8) attaches text watchers whose
 * InverseBindingListeners write user edits back into the fields.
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
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class DialogUserVerifyBinding extends AbstractUserVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Tip (slot 4) and go button (slot 5) are looked up by id; slots 1 to 3 hold the three
        // two-way bound views.
        sViewsWithIds.put(R.id.dialog_user_verify_tv_tip, 4);
        sViewsWithIds.put(R.id.dialog_user_verify_tv_go, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputValue.get()
            //         is inputValue.set((value))
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // inputValue != null
                boolean inputValueJavaLangObjectNull = false;
                // inputValue
                android.databinding.ObservableField<java.lang.String> inputValue = mInputValue;


                // A null field has nowhere to store the edit, so the text is dropped.
                inputValueJavaLangObjectNull = (inputValue) != (null);
                if (inputValueJavaLangObjectNull) {




                    inputValue.set((callbackArg_0));
                }
        }
    };
    /**
     * Same path for the second EditText: the text goes into mSecondInputValue and comes back
     * through slot 1 and bit 0x2.
     */
    private InverseBindingListener secondInputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of secondInputValue.get()
            //         is secondInputValue.set((value))
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // secondInputValue != null
                boolean secondInputValueJavaLangObjectNull = false;
                // secondInputValue
                android.databinding.ObservableField<java.lang.String> secondInputValue = mSecondInputValue;


                // With no field set, the typed text is not stored anywhere.
                secondInputValueJavaLangObjectNull = (secondInputValue) != (null);
                if (secondInputValueJavaLangObjectNull) {




                    secondInputValue.set((callbackArg_0));
                }
        }
    };
    /**
     * Same path for the label TextView: the text goes into mLabelValue and comes back through slot
     * 0 and bit 0x1.
     */
    private InverseBindingListener labelViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of labelValue.get()
            //         is labelValue.set((value))
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                // localize variables for thread safety
                // labelValue
                android.databinding.ObservableField<java.lang.String> labelValue = mLabelValue;
                // labelValue != null
                boolean labelValueJavaLangObjectNull = false;



                // Skips the write when no label field has been set.
                labelValueJavaLangObjectNull = (labelValue) != (null);
                if (labelValueJavaLangObjectNull) {




                    labelValue.set((callbackArg_0));
                }
        }
    };

    public DialogUserVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6: the root, the three bound views, the tip and the go button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUserVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observer slot per ObservableField; the go button comes from slot 5 and
        // the tip from slot 4.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first bind both fills the views and, through bit 0x8, attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind flag; it matches all three read masks and is the only bit
                // that attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // BR.phone maps to the label field, BR.idCard to the second input and BR.name to the first
        // input; any other id returns false.
        if (BR.phone == variableId) {
            setLabelValue((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.idCard == variableId) {
            setSecondInputValue((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.name == variableId) {
            setInputValue((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable ObservableField<String> LabelValue) {
        // Moves the observer in slot 0 from the old field to the new one, so only the current
        // field's changes reach onFieldChange; null just drops the old observer.
        updateRegistration(0, LabelValue);
        this.mLabelValue = LabelValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.phone, the id setVariable uses for this field, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setSecondInputValue(@Nullable ObservableField<String> SecondInputValue) {
        // Slot 1 follows the second input field; replacing it stops callbacks from the previous
        // field.
        updateRegistration(1, SecondInputValue);
        this.mSecondInputValue = SecondInputValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idCard);
        super.requestRebind();
    }
    @Override
    public void setInputValue(@Nullable ObservableField<String> InputValue) {
        // Slot 2 follows the first input field, which the first EditText's inverse listener writes
        // into.
        updateRegistration(2, InputValue);
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 label, 1 second input, 2 first
        // input; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondInputValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInputValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelValue(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id is the one that marks bit 0x1;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInputValue(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Marks bit 0x2 for a change notified by the second input field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputValue(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Marks bit 0x4 for a change notified by the first input field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot-and-clear under the lock; a field change during the bind sets a fresh bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String labelValueGet = null;
        android.databinding.ObservableField<java.lang.String> labelValue = mLabelValue;
        java.lang.String secondInputValueGet = null;
        android.databinding.ObservableField<java.lang.String> secondInputValue = mSecondInputValue;
        java.lang.String inputValueGet = null;
        android.databinding.ObservableField<java.lang.String> inputValue = mInputValue;

        // 0x9 is the label bit 0x1 plus full-bind bit 0x8; likewise 0xa for the second input and
        // 0xc for the first. Example: after setSecondInputValue alone dirtyFlags is 0x2, so only
        // the second block reads its field and only mboundView2 is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null field leaves labelValueGet null, and that null is what the label view
            // receives.
            if(labelValue != null) {
                // read labelValue.get()
                labelValueGet = labelValue.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(secondInputValue != null) {
                // read secondInputValue.get()
                secondInputValueGet = secondInputValue.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if(inputValue != null) {
                // read inputValue.get()
                inputValueGet = inputValue.get();
            }
        }
        // Writes the first input's value whenever bit 0x4 or the full-bind bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, inputValueGet);
        }
        // Watchers are attached only on a full bind; later single-field rebinds do not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelViewandroidTextAttrChanged);
        }
        // The second EditText is refreshed on bit 0x2 or a full bind.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, secondInputValueGet);
        }
        // The label view is refreshed on bit 0x1 or a full bind.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, labelValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelValue
        flag 1 (0x2L): secondInputValue
        flag 2 (0x4L): inputValue
        flag 3 (0x8L): null
    flag mapping end*/
}
