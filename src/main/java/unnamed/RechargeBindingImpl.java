/*
 * Binds a RechargeVM to the recharge layout, with two-way text on two inputs. Edits in etInput1st
 * and etInput2nd are written back through inverse listeners into amountInput and integralRateText.
 * Changes to those fields, to isIntegralRateZero or to the view model set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-reads only the fields whose
 * masks are hit, re-registers their observers and updates the matching views. A full refresh also
 * installs the text watchers and pads rlBottom by the status bar height.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.pointmarket.vm.RechargeVM;

public class RechargeBindingImpl extends RechargeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; of the eight slots, slots 5 to 7 are found by resource id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.bt_pay, 7);
    }
    // two-way binding: writes the edited text back into RechargeVM.etAmountText
    private InverseBindingListener etInput1standroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(RechargeBindingImpl.this.etInput1st);
            RechargeVM rechargeVM = RechargeBindingImpl.this.mRechargeVM;
            if (rechargeVM != null) {
                ObservableField<String> rechargeVMEtAmountText = rechargeVM.amountInput;
                if (rechargeVMEtAmountText != null) {
                    // Setting the field fires onFieldChange for slot 2 and marks 0x4, so the next
                    // pass writes this same string back into etInput1st.
                    rechargeVMEtAmountText.set(callbackArg);
                }
            }
        }
    };
    // two-way binding: writes the edited text back into RechargeVM.etIntegralRateText
    private InverseBindingListener etInput2ndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(RechargeBindingImpl.this.etInput2nd);
            RechargeVM rechargeVM = RechargeBindingImpl.this.mRechargeVM;
            if (rechargeVM != null) {
                ObservableField<String> rechargeVMEtIntegralRateText = rechargeVM.integralRateText;
                if (rechargeVMEtIntegralRateText != null) {
                    // Same path for the second input: the write marks 0x2 and the next pass sets
                    // etInput2nd from the field.
                    rechargeVMEtIntegralRateText.set(callbackArg);
                }
            }
        }
    };
    /**
     * Bits: 0x1 isIntegralRateZero, 0x2 integralRateText, 0x4 amountInput, 0x8 view model, 0x10
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText etInput1st;
    @NonNull
    private final EditText etInput2nd;

    public RechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 rlBottom, 2 tvFee, 3 and 4 the inputs, 5 tvTotal found by the tv_title
        // id, 6 the recycler view, 7 the pay button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tags used to find the tagged views; slots 5 to 7 were found by id and
        // are left alone.
        this.mboundView0.setTag(null);
        this.etInput1st = (android.widget.EditText) bindings[3];
        this.etInput1st.setTag(null);
        this.etInput2nd = (android.widget.EditText) bindings[4];
        this.etInput2nd.setTag(null);
        this.rlBottom.setTag(null);
        this.tvFee.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, which is the only pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 is inside every mask in executeBindings, so it selects
                // every branch.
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
        // 322 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            setRechargeVM((com.melvotec.yiqishun.pointmarket.vm.RechargeVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows this layout ignores it.
            return variableSet;
    }

    public void setRechargeVM(@Nullable com.melvotec.yiqishun.pointmarket.vm.RechargeVM RechargeVM) {
        // Example: a new view model sets 0x8, which lies in 0x19, 0x1a, 0x1c and 0x18, so all
        // three fields and backCommand are re-read; the watcher and padding branch, 0x10, does not
        // run again.
        this.mRechargeVM = RechargeVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 isIntegralRateZero, 1
        // integralRateText, 2 amountInput.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeVMEtIntegralRateEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRechargeVMEtIntegralRateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRechargeVMEtAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed object changed
    private boolean onChangeRechargeVMEtIntegralRateEnabled(android.databinding.ObservableField<java.lang.Boolean> RechargeVMEtIntegralRateEnabled, int fieldId) {
        // ObservableField.set reports the change as a whole-value change, so a new Boolean sets
        // 0x1 and reaches the 0x19 branch that toggles etInput2nd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeVMEtIntegralRateText(android.databinding.ObservableField<java.lang.String> RechargeVMEtIntegralRateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeVMEtAmountText(android.databinding.ObservableField<java.lang.String> RechargeVMEtAmountText, int fieldId) {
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
            // Taken and cleared under the lock, so a change made during the pass, such as an edit
            // written back by a watcher, sets new bits that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rechargeVMEtIntegralRateEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> rechargeVMEtIntegralRateText = null;
        java.lang.String rechargeVMEtAmountTextGet = null;
        com.melvotec.yiqishun.pointmarket.vm.RechargeVM rechargeVM = mRechargeVM;
        java.lang.String rechargeVMEtIntegralRateTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> rechargeVMEtIntegralRateEnabled = null;
        android.databinding.ObservableField<java.lang.String> rechargeVMEtAmountText = null;
        BindingCommand rechargeVMBackCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // backCommand is not observed. It is read only on a view model change or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0 && rechargeVM != null) {
                // read RechargeVM.backCommand
                rechargeVMBackCommand = rechargeVM.backCommand;
            }
            // Example: with only 0x1 set, only this block and the enable branch below run; 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so neither input's text is touched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (rechargeVM != null) {
                    // read RechargeVM.etIntegralRateEnabled
                    rechargeVMEtIntegralRateEnabled = rechargeVM.isIntegralRateZero;
                }
                // Moves the slot 0 listener to the current field, or removes it when the field is
                // null.
                updateRegistration(0, rechargeVMEtIntegralRateEnabled);
                // read RechargeVM.etIntegralRateEnabled.get()
                rechargeVMEtIntegralRateEnabledGet = safeUnbox(rechargeVMEtIntegralRateEnabled != null ? rechargeVMEtIntegralRateEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (rechargeVM != null) {
                    // read RechargeVM.etIntegralRateText
                    rechargeVMEtIntegralRateText = rechargeVM.integralRateText;
                }
                updateRegistration(1, rechargeVMEtIntegralRateText);
                // read RechargeVM.etIntegralRateText.get()
                rechargeVMEtIntegralRateTextGet = (rechargeVMEtIntegralRateText != null) ? rechargeVMEtIntegralRateText.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (rechargeVM != null) {
                    // read RechargeVM.etAmountText
                    rechargeVMEtAmountText = rechargeVM.amountInput;
                }
                updateRegistration(2, rechargeVMEtAmountText);
                // read RechargeVM.etAmountText.get()
                rechargeVMEtAmountTextGet = (rechargeVMEtAmountText != null) ? rechargeVMEtAmountText.get() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput1st, rechargeVMEtAmountTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are set only on a full refresh; they read the view model at edit time, so a
            // view model swap needs no new watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput1st, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInput1standroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput2nd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInput2ndandroidTextAttrChanged);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rlBottom, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.etInput2nd.setEnabled(rechargeVMEtIntegralRateEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput2nd, rechargeVMEtIntegralRateTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // backCommand becomes the click of tvFee; with no view model it is null.
            ClickBindingAdapter.onClickCommand(this.tvFee, rechargeVMBackCommand, false);
        }
    }

}
