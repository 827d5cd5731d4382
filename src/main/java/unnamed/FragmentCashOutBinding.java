/*
 * Keeps the cash-out form and a CashOutVM in sync in both directions: executeBindings pushes
 * observable values into the views, and text watchers copy typed text back into the same fields. A
 * setter call or an observed field change only sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Local field ids 0 and 1 watch amount and balance, ids 2 to 8 the seven
 * form fields in formInputs order, and ids 9 and 10 the code button text and enabled state. Bit
 * 0x8 is the full invalidation and is the only bit that installs the text watchers and the title
 * bar padding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.CashOutVM;

/**
 * Binds CashOutVM to the cash-out form: the amount edit writes back into amount, the balance
 * text shows balance, and the submit text runs submitCommand. The applicant and bank edits
 * (name, phone, SMS code, card number, bank, bank address, id card) write back into their fields
 * the same way; the code button runs getCodeCommand and shows the countdown.
 */
public class FragmentCashOutBinding extends CashOutBinding {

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
    private final LinearLayout mboundView0;
    /**
     * Holds binding slots 5 to 11 in the order formFields uses, so index i ties an edit text to
     * field i and to local field id 2 + i.
     */
    @NonNull
    private final EditText[] formInputs;
    @NonNull
    private final TextView codeButton;
    // copy the typed amount back into viewModel.amount
    private InverseBindingListener amountInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            CashOutVM viewModel = mViewModel;
            // Drops the typed amount when no view model or no amount field is set, instead of
            // failing.
            if (viewModel != null && viewModel.amount != null) {
                viewModel.amount.set(callbackArg_0);
            }
        }
    };

    public FragmentCashOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root, slots 1 to 4 go to the base class, slots 5 to 11 fill
        // formInputs and slot 12 is the code button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local field ids, 0 to 10, matching the ids that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 11
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.amountInput.setTag(null);
        this.balanceText.setTag(null);
        this.submitText.setTag(null);
        this.formInputs = new EditText[7];
        for (int i = 0; i < formInputs.length; i++) {
            formInputs[i] = (EditText) bindings[5 + i];
            formInputs[i].setTag(null);
        }
        this.codeButton = (TextView) bindings[12];
        this.codeButton.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because every mask tested in executeBindings contains
            // 0x8, so 0x8 alone reaches every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, including bits set by
            // onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken. For any other id this returns false, so the caller knows
        // this binding did not accept the variable.
        if (BR.viewModel == variableId) {
            setViewModel((CashOutVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CashOutVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 rereads every view model field and rebinds every view and command. Watchers
            // and padding are left as they are, since they need 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change (BR._all) of amount sets 0x2. Any other field id is
                // ignored and returns false.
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
        }
        // 2..8 are the form fields, 9 the code button text, 10 its enabled state
        if (localFieldId >= 2 && localFieldId <= 10 && fieldId == BR._all) {
            synchronized(this) {
                // Shifts the bit up from 0x10. For example, id 5 (bankCardNo, index 3) gives 0x10
                // << 3 = 0x80, id 9 gives 0x800 and id 10 gives 0x1000, matching the masks in
                // executeBindings.
                mDirtyFlags |= 0x10L << (localFieldId - 2);
            }
            return true;
        }
        return false;
    }

    /** The form fields in the order of formInputs. */
    private static ObservableField<String>[] formFields(CashOutVM viewModel) {
        // With a null view model every slot stays null, so the loop in executeBindings binds null
        // text to each form input.
        @SuppressWarnings("unchecked")
        ObservableField<String>[] fields = new ObservableField[7];
        if (viewModel != null) {
            fields[0] = viewModel.applyName;
            fields[1] = viewModel.phone;
            fields[2] = viewModel.code;
            fields[3] = viewModel.bankCardNo;
            fields[4] = viewModel.openBank;
            fields[5] = viewModel.openBankAddress;
            fields[6] = viewModel.idCard;
        }
        return fields;
    }

    /** Copies the typed text of form input i back into its field. */
    private InverseBindingListener formWatcher(int i) {
        return () -> {
            // The field is looked up again from mViewModel on each change, so a watcher follows a
            // replaced view model without being reinstalled.
            ObservableField<String> field = formFields(mViewModel)[i];
            if (field != null) {
                field.set(TextViewBindingAdapter.getTextString(formInputs[i]));
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashOutVM viewModel = this.mViewModel;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmountGet = null;
        ObservableField<String> viewModelBalance = null;
        String viewModelBalanceGet = null;
        // 0xb combines the view model, amount and full-invalidation bits. Amount is reread when
        // the view model is replaced, when the amount value changes, or on full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelAmount = viewModel.amount;
            }
            // Moves local field 0 onto the current amount field, so its later changes reach
            // onFieldChange case 0.
            updateRegistration(0, viewModelAmount);
            if (viewModelAmount != null) {
                viewModelAmountGet = viewModelAmount.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelBalance = viewModel.balance;
            }
            updateRegistration(1, viewModelBalance);
            if (viewModelBalance != null) {
                viewModelBalanceGet = viewModelBalance.get();
            }
        }
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                submitCommand = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindingAdapter.onClickCommand(this.submitText, submitCommand, false);
        }
        ObservableField<String>[] fields = formFields(viewModel);
        for (int i = 0; i < fields.length; i++) {
            // Form field i rebinds on view model change, on full invalidation or on its own bit.
            // For example, i = 2 (code) tests 0x9 | 0x40 = 0x49.
            if ((dirtyFlags & (0x9L | (0x10L << i))) != 0) {
                updateRegistration(2 + i, fields[i]);
                TextViewBindingAdapter.setText(formInputs[i], fields[i] != null ? fields[i].get() : null);
            }
        }
        if ((dirtyFlags & 0x809L) != 0) {
            updateRegistration(9, viewModel != null ? viewModel.codeButtonText : null);
            TextViewBindingAdapter.setText(codeButton, viewModel != null ? viewModel.codeButtonText.get() : null);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            updateRegistration(10, viewModel != null ? viewModel.canGetCode : null);
            // With no view model the code button is left enabled.
            codeButton.setEnabled(viewModel == null || viewModel.canGetCode.get());
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindingAdapter.onClickCommand(codeButton, viewModel != null ? viewModel.getCodeCommand : null, false);
        }
        // Watchers are installed only on full invalidation, not when only the view model is
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < formInputs.length; i++) {
                TextViewBindingAdapter.setTextWatcher(formInputs[i], (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, formWatcher(i));
            }
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountInputWatcher);
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.container, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): amount
        flag 2 (0x4L): balance
        flag 3 (0x8L): null
        flags 4-10 (0x10L-0x400L): applyName, phone, code, bankCardNo, openBank, openBankAddress, idCard
        flag 11 (0x800L): codeButtonText
        flag 12 (0x1000L): canGetCode
    flag mapping end*/
}
