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
import com.melvotec.yiqishun.mine.vm.CashOutVM;

/**
 * Binds CashOutVM to the cash-out form: the amount edit writes back into amount, the balance
 * text shows balance, and the submit text runs submitCommand.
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
    // copy the typed amount back into viewModel.amount
    private InverseBindingListener amountInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            CashOutVM viewModel = mViewModel;
            if (viewModel != null && viewModel.amount != null) {
                viewModel.amount.set(callbackArg_0);
            }
        }
    };

    public FragmentCashOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.amountInput.setTag(null);
        this.balanceText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (322 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        CashOutVM viewModel = this.mViewModel;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmountGet = null;
        ObservableField<String> viewModelBalance = null;
        String viewModelBalanceGet = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelAmount = viewModel.amount;
            }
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
        ImageSource submitCommand = null;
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
        if ((dirtyFlags & 0x8L) != 0) {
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
    flag mapping end*/
}
