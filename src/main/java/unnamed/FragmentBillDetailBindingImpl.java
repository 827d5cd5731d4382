/*
 * Keeps the views of a bill-detail screen in step with a BillEntity and a BillDetailVM. Setters
 * and change callbacks record what changed as bits in mDirtyFlags under a lock, then request a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the values whose
 * inputs are marked, and writes them to views under the same masks. Bit 0x1 stands for the whole
 * bill, bits 0x8 through 0x400000 for single bill properties, 0x2 for the view model's
 * blackTitleBar, 0x4 for the view model reference and 0x800000 for a full refresh. Observer slot 0
 * watches the bill and slot 1 watches blackTitleBar.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.order.vm.BillDetailVM;

public class FragmentBillDetailBindingImpl extends BillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; mapBindings places them at slots 38, 39 and
     * 40 of the 41-entry array, and the constructor then hands those slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 38);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.connect_ser, 39);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_content, 40);
    }

    /**
     * Pending-change bits, guarded by synchronized(this). The start value of -1 marks every bit
     * dirty until invalidateAll in the constructor replaces it with the full-refresh bit 0x800000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView0;
    @NonNull
    private final LinearLayout layout3;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final LinearLayout layout4;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final LinearLayout layout5;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final LinearLayout layout6;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final LinearLayout layout7;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final LinearLayout layout1;
    @NonNull
    private final TextView textView6;
    @NonNull
    private final TextView textView7;
    @NonNull
    private final TextView textView8;
    @NonNull
    private final TextView textView9;
    @NonNull
    private final LinearLayout layout8;
    @NonNull
    private final TextView textView10;
    @NonNull
    private final TextView textView11;
    @NonNull
    private final TextView textView12;
    @NonNull
    private final LinearLayout layout12;
    @NonNull
    private final TextView textView13;
    @NonNull
    private final TextView textView14;
    @NonNull
    private final LinearLayout layout2;
    @NonNull
    private final TextView textView15;
    @NonNull
    private final TextView textView17;
    @NonNull
    private final TextView textView19;
    @NonNull
    private final TextView textView21;
    @NonNull
    private final TextView textView22;
    @NonNull
    private final TextView textView24;
    @NonNull
    private final TextView channelLayout;
    @NonNull
    private final TextView textView25;
    @NonNull
    private final LinearLayout channelDivider;

    /**
     * mapBindings walks the view tree under root and returns 41 slots, indexed by the layout's
     * binding tags or by sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observer slots, 0 for the bill and 1 for the view model's
        // blackTitleBar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[39], (LinearLayout) bindings[36], (LinearLayout) bindings[40], (RecyclerView) bindings[29]
                , (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[38]
        );
        // Each view's binding tag is cleared once the view has been captured, so the tags are not
        // left on the views after mapping.
        this.typeLayout.setTag(null);
        // Slot numbers must match the layout's tag order. If a slot holds a different view type,
        // the cast throws ClassCastException during construction.
        this.textView0 = (TextView) bindings[10];
        this.textView0.setTag(null);
        this.layout3 = (LinearLayout) bindings[11];
        this.layout3.setTag(null);
        this.textView1 = (TextView) bindings[12];
        this.textView1.setTag(null);
        this.layout4 = (LinearLayout) bindings[13];
        this.layout4.setTag(null);
        this.textView2 = (TextView) bindings[14];
        this.textView2.setTag(null);
        this.layout5 = (LinearLayout) bindings[15];
        this.layout5.setTag(null);
        this.textView3 = (TextView) bindings[16];
        this.textView3.setTag(null);
        this.layout6 = (LinearLayout) bindings[17];
        this.layout6.setTag(null);
        this.textView4 = (TextView) bindings[18];
        this.textView4.setTag(null);
        this.layout7 = (LinearLayout) bindings[19];
        this.layout7.setTag(null);
        this.textView5 = (TextView) bindings[20];
        this.textView5.setTag(null);
        this.layout1 = (LinearLayout) bindings[21];
        this.layout1.setTag(null);
        this.textView6 = (TextView) bindings[22];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[23];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[24];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[25];
        this.textView9.setTag(null);
        this.layout8 = (LinearLayout) bindings[26];
        this.layout8.setTag(null);
        this.textView10 = (TextView) bindings[27];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[28];
        this.textView11.setTag(null);
        this.textView12 = (TextView) bindings[3];
        this.textView12.setTag(null);
        this.layout12 = (LinearLayout) bindings[30];
        this.layout12.setTag(null);
        this.textView13 = (TextView) bindings[31];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[32];
        this.textView14.setTag(null);
        this.layout2 = (LinearLayout) bindings[33];
        this.layout2.setTag(null);
        this.textView15 = (TextView) bindings[34];
        this.textView15.setTag(null);
        this.textView17 = (TextView) bindings[35];
        this.textView17.setTag(null);
        this.textView19 = (TextView) bindings[37];
        this.textView19.setTag(null);
        this.textView21 = (TextView) bindings[4];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[5];
        this.textView22.setTag(null);
        this.textView24 = (TextView) bindings[6];
        this.textView24.setTag(null);
        this.channelLayout = (TextView) bindings[7];
        this.channelLayout.setTag(null);
        this.textView25 = (TextView) bindings[8];
        this.textView25.setTag(null);
        this.channelDivider = (LinearLayout) bindings[9];
        this.channelDivider.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // status-bar padding that only a full refresh applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x800000 is part of every
                // mask executeBindings tests, so this single bit forces every value to be
                // recomputed and every view to be rewritten.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags; any nonzero bit, even one from a single property
     * change, means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable set by BR id to the typed setters. It returns false for any
     * other id, so the caller learns this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.billEneity == variableId) {
            setBill((BillEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setBillDetail((BillDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable BillEntity Bill) {
        // Moves observer slot 0 to the new bill, so its later property changes arrive through
        // onFieldChange; updates from a previously set bill stop reaching this binding.
        updateRegistration(0, Bill);
        this.bill = Bill;
        synchronized(this) {
            // Bit 0x1 is part of every bill-derived mask in executeBindings, so a new bill
            // refreshes all bill fields, not only the ones that differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billEneity);
        // This only schedules a rebind; the views change when executeBindings runs, not within
        // this call.
        super.requestRebind();
    }
    public void setBillDetail(@Nullable BillDetailVM BillDetail) {
        // Only billDetail.blackTitleBar is observed, and it is registered in executeBindings.
        // Replacing backCommand on the same view model is not picked up until setBillDetail
        // or invalidateAll runs again.
        this.billDetail = BillDetail;
        synchronized(this) {
            // Bit 0x4 drives the back command and, through mask 0x800006, the title colour and the
            // re-registration of blackTitleBar.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding for the viewModel property; the views are updated
        // only by the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot passed to
     * updateRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBill((BillEntity) object, fieldId);
            case 1 :
                return onChangeBillDetailBlackTitleBar((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // Maps the changed property id of the bill to the dirty bit read in executeBindings
    private boolean onChangeBill(BillEntity Bill, int fieldId) {
        // A whole-object change sets the same bit as replacing the bill, so every bill-derived
        // view is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // invoiceStatusStr
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // orderNo
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // addTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 483) {
            // invoice
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // invoiceType
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // invoiceCName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // taxCode
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 357) {
            // invoiceCAddress
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 314) {
            // telephone
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 248) {
            // bank
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 410) {
            // bankCode
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 476) {
            // receiverName
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 232) {
            // receiverTelephone
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // receiverArea
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 470) {
            // receiverAreaInfo
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 408) {
            // showGoods
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // goodsAmount
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // payStatus
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 299) {
            // invoiceAmount
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 348) {
            // showBotton
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Property ids not listed here leave the flags untouched and return false, so they trigger
        // no rebind.
        return false;
    }
    /**
     * Only whole-object notifications are handled, which is how ObservableBoolean.set reports a
     * new value. Bit 0x2 then recomputes the title background.
     */
    private boolean onChangeBillDetailBlackTitleBar(ObservableBoolean BillDetailBlackTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same pair of objects.
        BillEntity bill = this.bill;
        BillDetailVM billDetail = this.billDetail;
        // Locals default to null or 0. Each view is written only under the same mask that computed
        // its value, so the defaults reach a view only when the bill or view model is null.
        String invoiceTypeText = null;
        int companyVisibility = 0;
        int emailVisibility = 0;
        int paperVisibility = 0;
        String channelText = null;
        String taxRate = null;
        String goodsAmount = null;
        String receiverArea = null;
        int paidVisibility = 0;
        int bottomVisibility = 0;
        String bank = null;
        String emailAddress = null;
        int bankVisibility = 0;
        String addTime = null;
        int addressVisibility = 0;
        String invoiceStatusStr = null;
        String invoiceCAddress = null;
        String receiverAreaInfo = null;
        String invoiceCName = null;
        String taxCode = null;
        String receiverName = null;
        String orderNo = null;
        int bankCodeVisibility = 0;
        String receiverTelephone = null;
        String bankCode = null;
        int telephoneVisibility = 0;
        String invoice = null;
        String telephone = null;
        int goodsVisibility = 0;
        String invoiceAmount = null;
        BindingCommand backCommand = null;
        int titleBackgroundColor = 0;

        // 0xfffff9 covers bits 0 through 23 except the view-model bits 0x2 and 0x4. For example,
        // if only setBillDetail ran, the flags are 0x4, 0x4 & 0xfffff9 is 0, and no bill getter is
        // called.
        if ((dirtyFlags & 0xfffff9L) != 0) {
            // taxRate, emailAddress and invoiceOpenChannel are fetched only under the whole-bill
            // bits. A single-property notification never refreshes them; only setBill, a
            // whole-object change or invalidateAll does.
            long channelDirty = dirtyFlags & 0x800001L;
            if (channelDirty != 0) {
                int invoiceOpenChannel = 0;
                if (bill != null) {
                    taxRate = bill.getTaxRate();
                    invoiceOpenChannel = bill.getInvoiceOpenChannel();
                    emailAddress = bill.getEmailAddress();
                }
                // With channel 1, email is VISIBLE, paper is GONE and the text is bill_tec_way.
                // With 0, which is also the value for a null bill, paper is VISIBLE, email is GONE
                // and the text is bill_paper_way. Any other value, such as 2, hides both rows and
                // shows bill_tec_way.
                boolean electronicChannel = invoiceOpenChannel == 1;
                boolean paperChannel = invoiceOpenChannel == 0;
                if (channelDirty != 0) {
                    if (electronicChannel) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (paperChannel) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                emailVisibility = electronicChannel ? View.VISIBLE : View.GONE;
                paperVisibility = paperChannel ? View.VISIBLE : View.GONE;
                channelText = paperChannel
                        ? channelLayout.getResources().getString(com.melvotec.yiqishun.R.string.bill_paper_way)
                        : channelLayout.getResources().getString(com.melvotec.yiqishun.R.string.bill_tec_way);
            }
            // showBotton uses bit 0x400000 and drives typeLayout and textView17 together; with a
            // null bill it stays false, so both are hidden.
            long bottomDirty = dirtyFlags & 0xc00001L;
            if (bottomDirty != 0) {
                boolean showBotton = false;
                if (bill != null) {
                    showBotton = bill.isShowBotton();
                }
                if (bottomDirty != 0) {
                    if (showBotton) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                bottomVisibility = showBotton ? View.VISIBLE : View.GONE;
            }
            long bankDirty = dirtyFlags & 0x801001L;
            if (bankDirty != 0) {
                if (bill != null) {
                    bank = bill.getBank();
                }
                // The bank, address, telephone and bank-code rows follow one pattern: the row is
                // hidden when StringUtils.isEmpty reports the value empty, and its text view still
                // receives that value.
                boolean bankEmpty = StringUtils.isEmpty(bank);
                if (bankDirty != 0) {
                    if (bankEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                bankVisibility = bankEmpty ? View.GONE : View.VISIBLE;
            }
            long invoiceTypeDirty = dirtyFlags & 0x800081L;
            if (invoiceTypeDirty != 0) {
                // Invoice type 0, or a null bill, counts as personal: the personal label is shown
                // and the company rows are hidden. Any other value, such as 1, shows the company
                // label and rows.
                boolean personal = (bill != null ? bill.getInvoiceType() : 0) == 0;
                if (invoiceTypeDirty != 0) {
                    if (personal) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                invoiceTypeText = personal
                        ? textView25.getResources().getString(com.melvotec.yiqishun.R.string.personal)
                        : textView25.getResources().getString(com.melvotec.yiqishun.R.string.bill_company);
                companyVisibility = personal ? View.GONE : View.VISIBLE;
            }
            // Plain text values are fetched only when their own bit or a whole-bill bit is set.
            // With a null bill they stay null, and the text view is given null.
            if ((dirtyFlags & 0x880001L) != 0 && bill != null) {
                goodsAmount = bill.getGoodsAmount();
            }
            if ((dirtyFlags & 0x810001L) != 0 && bill != null) {
                receiverArea = bill.getReceiverArea();
            }
            if ((dirtyFlags & 0x800021L) != 0 && bill != null) {
                addTime = bill.getAddTime();
            }
            long addressDirty = dirtyFlags & 0x800401L;
            if (addressDirty != 0) {
                if (bill != null) {
                    invoiceCAddress = bill.getInvoiceCAddress();
                }
                boolean addressEmpty = StringUtils.isEmpty(invoiceCAddress);
                if (addressDirty != 0) {
                    if (addressEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800009L) != 0 && bill != null) {
                invoiceStatusStr = bill.getInvoiceStatusStr();
            }
            if ((dirtyFlags & 0xa00001L) != 0 && bill != null) {
                invoiceAmount = bill.getInvoiceAmount();
            }
            long goodsDirty = dirtyFlags & 0x840001L;
            if (goodsDirty != 0) {
                boolean showGoods = false;
                if (bill != null) {
                    showGoods = bill.isShowGoods();
                }
                if (goodsDirty != 0) {
                    if (showGoods) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                goodsVisibility = showGoods ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x820001L) != 0 && bill != null) {
                receiverAreaInfo = bill.getReceiverAreaInfo();
            }
            if ((dirtyFlags & 0x800101L) != 0 && bill != null) {
                invoiceCName = bill.getInvoiceCName();
            }
            if ((dirtyFlags & 0x800201L) != 0 && bill != null) {
                taxCode = bill.getTaxCode();
            }
            if ((dirtyFlags & 0x804001L) != 0 && bill != null) {
                receiverName = bill.getReceiverName();
            }
            if ((dirtyFlags & 0x800011L) != 0 && bill != null) {
                orderNo = bill.getOrderNo();
            }
            long bankCodeDirty = dirtyFlags & 0x802001L;
            if (bankCodeDirty != 0) {
                if (bill != null) {
                    bankCode = bill.getBankCode();
                }
                boolean bankCodeEmpty = StringUtils.isEmpty(bankCode);
                if (bankCodeDirty != 0) {
                    if (bankCodeEmpty) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                bankCodeVisibility = bankCodeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x808001L) != 0 && bill != null) {
                receiverTelephone = bill.getReceiverTelephone();
            }
            long telephoneDirty = dirtyFlags & 0x800801L;
            if (telephoneDirty != 0) {
                if (bill != null) {
                    telephone = bill.getTelephone();
                }
                boolean telephoneEmpty = StringUtils.isEmpty(telephone);
                if (telephoneDirty != 0) {
                    if (telephoneEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                telephoneVisibility = telephoneEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800041L) != 0 && bill != null) {
                invoice = bill.getInvoice();
            }
            long payStatusDirty = dirtyFlags & 0x900001L;
            if (payStatusDirty != 0) {
                // Only payStatus 2 shows layout2. Any other status, such as 0 or 1, and a null
                // bill hide it.
                boolean paid = (bill != null ? bill.getPayStatus() : 0) == 2;
                if (payStatusDirty != 0) {
                    if (paid) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                paidVisibility = paid ? View.VISIBLE : View.GONE;
            }
        }
        // 0x800006 covers the view model reference, its blackTitleBar and a full refresh. This
        // block never reads the bill, so bill changes alone skip it.
        long detailDirty = dirtyFlags & 0x800006L;
        if (detailDirty != 0) {
            // backCommand is fetched only when the view model itself was set or on a full refresh,
            // not when only blackTitleBar changed; this matches the click guard at the end.
            if ((dirtyFlags & 0x800004L) != 0 && billDetail != null) {
                backCommand = billDetail.backCommand;
            }
            ObservableBoolean blackTitleBar = null;
            if (billDetail != null) {
                blackTitleBar = billDetail.blackTitleBar;
            }
            // Re-points slot 1 at the current view model's blackTitleBar each time this block
            // runs, so a newly set view model's flag is observed from then on.
            updateRegistration(1, blackTitleBar);
            boolean black = false;
            if (blackTitleBar != null) {
                black = blackTitleBar.get();
            }
            if (detailDirty != 0) {
                if (black) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // A black title bar uses the base module's black colour, otherwise white from the
            // agentweb library's resources; a null view model or null field counts as not black.
            int colorRes;
            if (black) {
                colorRes = com.melvotec.base.R.color.black;
            }
            else {
                colorRes = com.just.agentweb.R.color.white;
            }
            // The colour id is resolved through titleLayout's resources and is later wrapped in a
            // ColorDrawable by Converters.convertColorToDrawable.
            titleBackgroundColor = getColorFromResource(this.titleLayout, colorRes);
        }

        // From here on each guard repeats the mask that computed its value above, so a view is
        // touched only when its inputs were recomputed. Changing one mask without the other would
        // write a default null or 0.
        if ((dirtyFlags & 0xc00001L) != 0) {
                this.typeLayout.setVisibility(bottomVisibility);
                this.textView17.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
                TextViewBindingAdapter.setText(this.textView0, invoiceCName);
        }
        // Invoice type drives three views: the type label, plus layout3 and channelDivider, which
        // are both hidden for personal invoices.
        if ((dirtyFlags & 0x800081L) != 0) {
                this.layout3.setVisibility(companyVisibility);
                TextViewBindingAdapter.setText(this.textView25, invoiceTypeText);
                this.channelDivider.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
                TextViewBindingAdapter.setText(this.textView1, taxCode);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
                this.layout4.setVisibility(addressVisibility);
                TextViewBindingAdapter.setText(this.textView2, invoiceCAddress);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
                this.layout5.setVisibility(telephoneVisibility);
                TextViewBindingAdapter.setText(this.textView3, telephone);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
                this.layout6.setVisibility(bankVisibility);
                TextViewBindingAdapter.setText(this.textView4, bank);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
                this.layout7.setVisibility(bankCodeVisibility);
                TextViewBindingAdapter.setText(this.textView5, bankCode);
        }
        // These guards use only the whole-bill bits, matching where the channel, taxRate and
        // emailAddress were read.
        if ((dirtyFlags & 0x800001L) != 0) {
                this.layout1.setVisibility(paperVisibility);
                this.layout8.setVisibility(emailVisibility);
                TextViewBindingAdapter.setText(this.textView10, emailAddress);
                TextViewBindingAdapter.setText(this.textView14, taxRate);
                TextViewBindingAdapter.setText(this.channelLayout, channelText);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
                TextViewBindingAdapter.setText(this.textView6, receiverName);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
                TextViewBindingAdapter.setText(this.textView7, receiverTelephone);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
                TextViewBindingAdapter.setText(this.textView8, receiverArea);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
                TextViewBindingAdapter.setText(this.textView9, receiverAreaInfo);
        }
        // showGoods shows or hides textView11, layout12 and the recycler view as one group.
        if ((dirtyFlags & 0x840001L) != 0) {
                this.textView11.setVisibility(goodsVisibility);
                this.layout12.setVisibility(goodsVisibility);
                this.recyclerView.setVisibility(goodsVisibility);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
                TextViewBindingAdapter.setText(this.textView12, invoiceStatusStr);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
                TextViewBindingAdapter.setText(this.textView13, goodsAmount);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
                this.layout2.setVisibility(paidVisibility);
        }
        // The same invoice amount text is shown in two places, textView15 and textView19.
        if ((dirtyFlags & 0xa00001L) != 0) {
                TextViewBindingAdapter.setText(this.textView15, invoiceAmount);
                TextViewBindingAdapter.setText(this.textView19, invoiceAmount);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
                TextViewBindingAdapter.setText(this.textView21, orderNo);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
                TextViewBindingAdapter.setText(this.textView22, addTime);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
                TextViewBindingAdapter.setText(this.textView24, invoice);
        }
        // The title background is rewritten when the view model, its blackTitleBar or everything
        // changes.
        if ((dirtyFlags & 0x800006L) != 0) {
                ViewBindingAdapter.setBackground(this.titleLayout, Converters.convertColorToDrawable(titleBackgroundColor));
        }
        // No setter or change callback sets 0x800000, so the status-bar-height top padding is
        // applied only after invalidateAll, including the first pass from the constructor.
        if ((dirtyFlags & 0x800000L) != 0) {
                ViewBindingAdapter.setPaddingTop(this.titleLayout, StatusBarUtils.getStatusHeight());
        }
        // The click handling on countText is rebound only under bit 0x4 or a full refresh.
        if ((dirtyFlags & 0x800004L) != 0) {
                ClickBindingAdapter.onClickCommand(this.countText, backCommand, false);
        }
    }
}
