/*
 * Binds a cash-out detail screen to a CashOutVM. The view model's observable detail field holds an
 * entity, and its amount, status name, time, withdraw id, bank number, source and audit status
 * fill text views, a background color and a row's visibility. Each trigger ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind: setting the model, invalidateAll, or a
 * change event routed through onFieldChange. executeBindings then takes and clears those bits and,
 * mask by mask, reads the model and updates only the views that mask covers. Listeners on the
 * field and on the entity are re-registered in every pass, so a replaced model or a newly set
 * entity is followed from then on.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.entity.CashOutDetail;
import com.melvotec.yiqishun.mine.vm.CashOutVM;

public class CashOutDetailBinding extends CashOutDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id rather than by binding tag go into slots 9 to 11 of the 12-entry array
        // that mapBindings returns, and the private constructor casts by these same indices.
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.img_state, 10);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.cash_out_detail_tv_name,11);
    }

    /**
     * Bits 0x1 to 0x200 are the inputs that the masks in executeBindings test, and higher bits are
     * set only on the local copy during a pass. The -1 start value is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public CashOutDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CashOutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are used: slot 0 watches the detail entity and slot 1 the
        // ObservableField holding it, and onFieldChange dispatches on these same ids.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[6]
                , (TextView) bindings[11]
                , (ImageView)bindings[10]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]);

        // mapBindings has already located these views through their tags, so the tags are cleared
        // once the references are stored.
        sourceLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[8];
        this.mboundView5.setTag(null);

        headerLayout.setTag(null);
        imageView.setTag(null);

        // Links this binding to the root view; invalidateAll then schedules the first full pass so
        // every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x200, so a full invalidation rebinds all
            // views, and it is the only bit that reapplies the header padding (mask 0x200 alone).
            this.mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // that the variable was not taken.
        if (BR.viewModel == variableId) {
            setCashOutVM((CashOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashOutVM(@Nullable CashOutVM CashOutVM) {
        this.viewModel = CashOutVM;
        synchronized (this) {
            // 0x4 is in every mask except the padding one, so a new model refreshes the back
            // command, both registrations and all detail-derived views; for example 0x4 & 0x227 is
            // non-zero, so the amount is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((com.melvotec.yiqishun.mine.entity.CashOutDetail) object, fieldId);
            case 1 :
                return onDetailFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.CashOutDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onDetailChanged(com.melvotec.yiqishun.mine.entity.CashOutDetail Detail, int fieldId) {
        // A whole-object change sets 0x1, which every detail mask contains (each includes 0x7), so
        // all detail views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 475) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other field id is ignored and triggers no rebind.
        return false;
    }

    private boolean onDetailFieldChanged(ObservableField<com.melvotec.yiqishun.mine.entity.CashOutDetail> cashOutDetailObservableField, int fieldId) {
        // Only a whole-value change of the field is tracked, which happens when it is set to
        // another entity. It sets 0x2, which every detail mask contains, so the new entity is read
        // in full.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With no model every getter is skipped: texts become null, the audit status stays 0 so
        // line_input is used, and bank_num and source count as empty, so the source row is GONE.
        com.melvotec.yiqishun.mine.vm.CashOutVM CashOutVM = viewModel;
        ObservableField<CashOutDetail> viewModelDetail = null;
        com.melvotec.yiqishun.mine.entity.CashOutDetail cashOutDetail = null;
        java.lang.String amountStr = null;
        boolean bankNumIsEmpty = false;
        boolean sourceIsEmpty = false;
        java.lang.String addTime = null;
        java.lang.String statusName = null;
        java.lang.String withdrawId = null;
        int cashOutDetailAuditStatus = 0;
        boolean auditStatusIsZero = false;
        int methodColor1 = 0;
        int sourceLayoutVisibility = 0;
        BindingCommand viewModelBackCommand = null;

        // 0x3ff covers all ten input bits, so this block runs on any trigger.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x204L) != 0) {

                if (CashOutVM != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = CashOutVM.backCommand;
                }
            }

            if (CashOutVM != null) {
                // read viewModel.detail
                viewModelDetail = CashOutVM.detail;
            }
            // Registration runs on every pass rather than under a mask, so slot 1 always tracks
            // the current field and slot 0 its current value. Passing null drops that slot's
            // listener.
            updateRegistration(1, viewModelDetail);


            if (viewModelDetail != null) {
                // read viewModel.detail.get()
                cashOutDetail = viewModelDetail.get();
            }
            updateRegistration(0, cashOutDetail);


            if ((dirtyFlags & 0x227L) != 0) {

                    if (cashOutDetail != null) {
                        // read detail.amount
                        amountStr = cashOutDetail.getAmount();
                    }
            }
            if ((dirtyFlags & 0x247L) != 0) {

                    java.lang.String bankNum = null;
                    if (cashOutDetail != null) {
                        // read detail.bank_num
                        bankNum = cashOutDetail.getBank_num();
                    }

                    // TextUtils.isEmpty treats null and zero-length text alike. The result is
                    // recorded only in the local copy as 0x8000 (empty) or 0x4000, and 0x8000
                    // gates the read of source below.
                    bankNumIsEmpty = TextUtils.isEmpty(bankNum);
                    if ((dirtyFlags & 0x247L) != 0) {
                        if (bankNumIsEmpty) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
            }

            if ((dirtyFlags & 0x287L) != 0) {

                    if (cashOutDetail != null) {
                        // read detail.addTime
                        addTime = cashOutDetail.getAddTime();
                    }
            }

            if ((dirtyFlags & 0x20fL) != 0) {

                    if (cashOutDetail != null) {
                        // read detail.audit_status
                        cashOutDetailAuditStatus = cashOutDetail.getAudit_status();
                    }

                    // A null entity leaves the status at 0, which counts as zero here; the choice
                    // is also recorded locally as 0x2000 or 0x1000.
                    auditStatusIsZero = (cashOutDetailAuditStatus) == (0);
                    if ((dirtyFlags & 0x20fL) != 0) {
                        if (auditStatusIsZero) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }


                // line_input while audit_status is 0, red otherwise
                methodColor1 = auditStatusIsZero ?
                    getColorFromResource(mboundView1, R.color.line_input) :
                    getColorFromResource(mboundView1, R.color.red);
            }

            if ((dirtyFlags & 0x217L) != 0) {

                    if (cashOutDetail != null) {
                        // read detail.statusName
                        statusName = cashOutDetail.getStatusName();
                    }
            }
            if ((dirtyFlags & 0x307L) != 0) {

                    if (cashOutDetail != null) {
                        // read detail.withdrawId
                        withdrawId = cashOutDetail.getWithdrawId();
                    }
            }
        }

        // source is read only when bank_num was empty, because only then can it affect visibility;
        // otherwise sourceIsEmpty stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                java.lang.String source = null;
                if (cashOutDetail != null) {
                    // read detail.source
                    source = cashOutDetail.getSource();
                }
                sourceIsEmpty = TextUtils.isEmpty(source);
        }

        if ((dirtyFlags & 0x247L) != 0) {

                // the source row is hidden only when both bank_num and source are empty
                boolean hideSource = bankNumIsEmpty ? sourceIsEmpty : false;
                if ((dirtyFlags & 0x247L) != 0) {
                    if (hideSource) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: bank_num "" and source "" gives GONE, while bank_num "" with source
                // "x", or any non-empty bank_num, gives VISIBLE.
                sourceLayoutVisibility = hideSource ? View.GONE : View.VISIBLE;
        }


        // Views are written only after all values are computed, each under the mask that guarded
        // its read, so a skipped read never overwrites a view with a default.
        if ((dirtyFlags & 0x247L) != 0) {

            this.sourceLayout.setVisibility(sourceLayoutVisibility);
        }
        if ((dirtyFlags & 0x20fL) != 0) {

            // The chosen color int is wrapped in a drawable so it can be set as the background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(methodColor1));
        }
        if ((dirtyFlags & 0x217L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, statusName);
        }
        if ((dirtyFlags & 0x227L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, amountStr);
        }
        if ((dirtyFlags & 0x287L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, addTime);
        }
        if ((dirtyFlags & 0x307L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, withdrawId);
        }


        if ((dirtyFlags & 0x200L) != 0) {

            // Top padding is the value StatusBarUtils.getStatusHeight returns, applied after
            // construction and after each invalidateAll.
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }

        if ((dirtyFlags & 0x204L) != 0) {

            // Rebound when the model changes (0x4) or on full invalidation; with no model, null is
            // passed.
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
        }

    }
}
