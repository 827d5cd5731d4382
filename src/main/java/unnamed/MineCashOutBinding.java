/*
 * Tracks pending work in a five-bit dirty mask. setMinecashvm sets 0x1; onFieldChange sets 0x2,
 * 0x4 and 0x10 when the registered cashAmount, agreementChecked and payMethod observables fire;
 * invalidateAll sets 0x8. executeBindings snapshots and clears the mask under the lock, then
 * refreshes only the views whose masks overlap it, re-registering each observable against the
 * current model. Because 0x8 is in every mask, the constructor's invalidateAll makes the first
 * pass run all bindings, including the one-time text watcher and status-bar padding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MineCashOutVM;

/**
 * Binds MineCashOutVM to the cash-out screen: the amount input writes back into cashAmount, the
 * agreement box shows agreementChecked and runs toggleAgreementCommand, the rule text runs
 * openRuleCommand and the submit text submitCommand. The Alipay, WeChat and bank rows choose the
 * pay method (2, 1, 0, as MineCashOutVM's submit reads it) and show the chosen one selected.
 * Amount texts, which pay method rows show and the withdrawal list are set by MineCashOutFragment.
 */
public class MineCashOutBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions;
     * slots 3 and 5–15 come from here, while 0–2, 4 and 16–18 are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the base module's resources rather than this app's R.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        // The field names do not follow the ids, so the slot number is the only link, e.g. tv_num
        // lands in slot 5, which the constructor stores as countText, and ll_choose in slot 10 as
        // alipayLayout.
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_foot, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.ll_choose, 10);
        sViewsWithIds.put(R.id.img_cut, 11);
        sViewsWithIds.put(R.id.ll_view, 12);
        sViewsWithIds.put(R.id.img_top, 13);
        sViewsWithIds.put(R.id.ll_bt, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText cashInput;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView taxAmountText;
    @NonNull
    public final TextView firstWithdrawalText;
    @NonNull
    public final TextView maxAmountText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final LinearLayout wechatLayout;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    // variables
    @Bindable
    protected MineCashOutVM mMinecashvm;
    // copy the typed text back into the view model
    private InverseBindingListener cashAmountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no view model or no cashAmount is set, the typed text is read but dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cashInput);
            // Reads the field once, so the null check and the set both act on the same model.
            MineCashOutVM viewModel = mMinecashvm;
            if (viewModel != null && viewModel.cashAmount != null) {
                // The set notifies slot 0, which marks 0x2 and leads to setText in
                // executeBindings; TextViewBindingAdapter.setText leaves the EditText untouched
                // when the text is unchanged, which ends this round trip.
                viewModel.cashAmount.set(callbackArg_0);
            }
        }
    };

    public MineCashOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0–18, which mapBindings fills from tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MineCashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for cashAmount, 1 for agreementChecked and 2 for payMethod,
        // matching the updateRegistration ids and the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view; views
        // found only by id were never tagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.cashInput = (EditText) bindings[4];
        this.cashInput.setTag(null);
        this.countText = (TextView) bindings[5];
        this.taxAmountText = (TextView) bindings[6];
        this.firstWithdrawalText = (TextView) bindings[7];
        this.maxAmountText = (TextView) bindings[8];
        this.totalAmountText = (TextView) bindings[9];
        this.alipayLayout = (LinearLayout) bindings[10];
        this.alipayIcon = (ImageView) bindings[11];
        this.wechatLayout = (LinearLayout) bindings[12];
        this.wechatIcon = (ImageView) bindings[13];
        this.bankLayout = (LinearLayout) bindings[14];
        this.recyclerView = (RecyclerView) bindings[15];
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x8 is contained in every mask tested in executeBindings,
            // so no pending bit is lost and all views refresh.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.minecashvm is accepted; any other id returns false. An object of the wrong type
        // for this id throws ClassCastException at the cast.
        if (BR.minecashvm == variableId) {
            setMinecashvm((MineCashOutVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMinecashvm(@Nullable MineCashOutVM minecashvm) {
        this.mMinecashvm = minecashvm;
        synchronized(this) {
            // 0x1 is in every mask except 0x8. Example: after setMinecashvm the mask is 0x1, so
            // the 0xb, 0xd, 0x9 and 0x19 tests all pass, while the 0x8 tests fail and the text
            // watcher and padding are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minecashvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells
        // ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0:
                // Only BR._all counts, which ObservableField.set sends for a whole-value change;
                // other property ids are ignored.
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
                        // payMethod uses 0x10 because 0x8 is already taken by invalidateAll; 0x10
                        // appears only in the 0x19 mask.
                        mDirtyFlags |= 0x10L;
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
            // Snapshotting and clearing under the lock means a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineCashOutVM minecashvm = this.mMinecashvm;
        ObservableField<String> minecashvmCashAmount = null;
        String minecashvmCashAmountGet = null;
        ObservableBoolean minecashvmAgreementChecked = null;
        boolean minecashvmAgreementCheckedGet = false;
        // 0xb is 0x1 (view model), 0x2 (cashAmount) and 0x8 (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {
            if (minecashvm != null) {
                minecashvmCashAmount = minecashvm.cashAmount;
            }
            // Re-registering moves the listener from an old model's cashAmount to the new one's,
            // or drops it when the model is null.
            updateRegistration(0, minecashvmCashAmount);
            if (minecashvmCashAmount != null) {
                minecashvmCashAmountGet = minecashvmCashAmount.get();
            }
        }
        // 0xd is 0x1 (view model), 0x4 (agreementChecked) and 0x8 (full refresh).
        if ((dirtyFlags & 0xdL) != 0) {
            if (minecashvm != null) {
                minecashvmAgreementChecked = minecashvm.agreementChecked;
            }
            updateRegistration(1, minecashvmAgreementChecked);
            if (minecashvmAgreementChecked != null) {
                minecashvmAgreementCheckedGet = minecashvmAgreementChecked.get();
            }
        }
        BindingCommand backCommand = null;
        // Commands are plain fields, not observables, so they are reread only on a new view model
        // (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            if (minecashvm != null) {
                backCommand = minecashvm.backCommand;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand toggleAgreementCommand = null;
        BindingCommand openRuleCommand = null;
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (minecashvm != null) {
                toggleAgreementCommand = minecashvm.toggleAgreementCommand;
                openRuleCommand = minecashvm.openRuleCommand;
                submitCommand = minecashvm.submitCommand;
            }
            ClickBindingAdapter.onClickCommand(this.mboundView16, toggleAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView17, openRuleCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView18, submitCommand, false);
        }
        // -1 matches no row, so with no model or no payMethod all three rows show unselected; with
        // payMethod 1 only wechatLayout is selected.
        int minecashvmPayMethodGet = -1;
        // 0x19 is 0x1 (view model), 0x8 (full refresh) and 0x10 (payMethod).
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableInt minecashvmPayMethod = null;
            if (minecashvm != null) {
                minecashvmPayMethod = minecashvm.payMethod;
            }
            updateRegistration(2, minecashvmPayMethod);
            if (minecashvmPayMethod != null) {
                minecashvmPayMethodGet = minecashvmPayMethod.get();
            }
            this.alipayLayout.setSelected(minecashvmPayMethodGet == 2);
            this.wechatLayout.setSelected(minecashvmPayMethodGet == 1);
            this.bankLayout.setSelected(minecashvmPayMethodGet == 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final MineCashOutVM payVm = minecashvm;
            // Each listener captures the model current at bind time; a later setMinecashvm sets
            // 0x1 and replaces all three listeners.
            this.alipayLayout.setOnClickListener(payVm == null ? null : v -> payVm.setPayMethod(2));
            this.wechatLayout.setOnClickListener(payVm == null ? null : v -> payVm.setPayMethod(1));
            this.bankLayout.setOnClickListener(payVm == null ? null : v -> payVm.setPayMethod(0));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.cashInput, minecashvmCashAmountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView16.setSelected(minecashvmAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass; the watcher reads mMinecashvm on each change, so it
            // follows later models without being reattached.
            TextViewBindingAdapter.setTextWatcher(this.cashInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cashAmountWatcher);
        }
        // Status-bar height is read only on a full refresh, so a new view model does not recompute
        // the padding.
        if ((dirtyFlags & 0x8L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMinecashvm
        flag 1 (0x2L): cashAmount
        flag 2 (0x4L): agreementChecked
        flag 3 (0x8L): null
        flag 4 (0x10L): payMethod
    flag mapping end*/
}
