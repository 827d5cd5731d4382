/*
 * Binds an order summary card to a MineViewModel: executeBindings reads the view model's orderNum
 * field, the OrderNum entity inside it and pendingEvaluateCount, then sets three count texts and
 * their visibility, the visibility of two frames, and seven click commands. Setters and change
 * callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind; executeBindings later
 * takes and clears those bits and updates only the view groups whose mask matches. The bits are
 * 0x1 orderNum field, 0x2 pending count, 0x4 OrderNum entity, 0x8 view model and 0x10 full rebind,
 * so each mask below names the inputs that feed one group of views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;

/**
 * The superclass MineViewModelBinding holds infoLayout, nameView, badgeView, pointsView and the
 * viewModel field that this class writes and reads.
 */
public class MineOrderBindingImpl extends MineViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so there are no included layouts and no views located by id alone;
        // mapBindings finds all eleven bound views through their binding tags.
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardOrders;
    @NonNull
    private final android.widget.FrameLayout frameReceive;
    @NonNull
    private final android.widget.FrameLayout framePay;
    @NonNull
    private final android.widget.FrameLayout frameShip;
    @NonNull
    private final android.widget.FrameLayout frameRefund;
    @NonNull
    private final android.widget.FrameLayout frameReturn;
    @NonNull
    private final android.widget.FrameLayout frameComment;

    /**
     * mapBindings walks root and fills an eleven-entry array, indexes 0 to 10, which the private
     * constructor casts into the view fields.
     */
    public MineOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 the orderNum field, 1 the pending count, 2 the
        // OrderNum entity, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );

        // Each setTag(null) clears the binding tag that mapBindings read to locate the view; from
        // here on the binding keeps its own reference.
        this.infoLayout.setTag(null);
        this.cardOrders = (android.support.v7.widget.CardView) bindings[0];
        this.cardOrders.setTag(null);
        this.frameReceive = (android.widget.FrameLayout) bindings[10];
        this.frameReceive.setTag(null);
        this.framePay = (android.widget.FrameLayout) bindings[2];
        this.framePay.setTag(null);
        this.frameShip = (android.widget.FrameLayout) bindings[4];
        this.frameShip.setTag(null);
        this.frameRefund = (android.widget.FrameLayout) bindings[6];
        this.frameRefund.setTag(null);
        this.frameReturn = (android.widget.FrameLayout) bindings[8];
        this.frameReturn.setTag(null);
        this.frameComment = (android.widget.FrameLayout) bindings[9];
        this.frameComment.setTag(null);
        this.nameView.setTag(null);
        this.badgeView.setTag(null);
        this.pointsView.setTag(null);

        // setRootTag ties root to this binding, and invalidateAll comes last so the full-rebind
        // bit is set only once every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x10 is part of every mask (0x1f, 0x1d, 0x18, 0x1a), so the next
     * executeBindings redoes every view step, and the all-ones starting value of mDirtyFlags is
     * replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a change has not reached the views yet; the lock matches the
        // writers so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.mineViewModel is accepted; any other id returns false and changes nothing, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.MineViewModel ViewModel) {
        // The view model itself is never registered as an observable; only its orderNum and
        // pendingEvaluateCount fields are, inside executeBindings. Bit 0x8 is in masks 0x1d, 0x18
        // and 0x1a, so a new view model refreshes every view group.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a
        // dirty bit was set so the base class schedules a rebind, while an unknown slot returns
        // false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onOrderNumFieldChange((android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.OrderNum>) object, fieldId);
            case 1 :
                return onPendingCountChange((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onOrderNumChange((com.melvotec.yiqishun.mine.entity.OrderNum) object, fieldId);
        }
        return false;
    }
    private boolean onOrderNumFieldChange(android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.OrderNum> objorderNumField, int fieldId) {
        // Only BR._all counts, which ObservableField sends from set; the new value is read again
        // in executeBindings under mask 0x1d.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPendingCountChange(android.databinding.ObservableInt objpendingCount, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a among the view steps, so a new pending count redoes just
        // the frameReturn and frameComment visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderNumChange(com.melvotec.yiqishun.mine.entity.OrderNum objorderNum, int fieldId) {
        // Only a whole-object notification marks the entity dirty; a notification for a single
        // property id returns false, so the counts refresh only when the entity reports BR._all or
        // the field holds a different entity.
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
        // Snapshot and clear under the lock: a change arriving while views are being updated sets
        // fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pendingCountViewVISIBLEViewGONE = 0;
        int orderNumWaitShipCountViewVISIBLEViewGONE = 0;
        int orderNumWaitPaymentCountViewVISIBLEViewGONE = 0;
        boolean orderNumWaitReceiptCountIsEmpty = false;
        java.lang.String orderNumWaitShipCount = null;
        com.melvotec.yiqishun.mine.vm.MineViewModel viewModel = this.viewModel;
        boolean orderNumWaitShipCountIsEmpty = false;
        java.lang.String orderNumWaitPaymentCount = null;
        int pendingCountViewGONEViewVISIBLE = 0;
        java.lang.String orderNumWaitReceiptCount = null;
        boolean pendingCountIsZero = false;
        int orderNumWaitReceiptCountViewVISIBLEViewGONE = 0;
        boolean orderNumWaitPaymentCountIsEmpty = false;
        android.databinding.ObservableInt pendingCount = null;
        boolean pendingCountIsNotZero = false;
        com.melvotec.yiqishun.mine.entity.OrderNum orderNumField = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.OrderNum> orderNum1 = null;
        BindingCommand viewModelWaitPayCommand = null;
        BindingCommand viewModelRefundCommand = null;
        BindingCommand viewModelWaitShipCommand = null;
        BindingCommand viewModelWaitReceiveCommand = null;
        BindingCommand viewModelWaitCommentCommand = null;
        BindingCommand viewModelEvaluateCommand = null;

        // 0x1f covers all five input bits; with none set, every read is skipped and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is the orderNum field, the entity, the view model or a full rebind. Slots 0 and
            // 2 are re-registered on each such pass so the listeners follow the current field and
            // entity; a null view model or an empty field registers null and leaves all three
            // strings null.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read orderNum.field
                    orderNum1 = ((viewModel != null) ? viewModel.orderNum : null);
                    updateRegistration(0, orderNum1);
                    // read orderNum.field.get()
                    orderNumField = ((orderNum1 != null) ? orderNum1.get() : null);
                    updateRegistration(2, orderNumField);

                    // A null entity leaves the strings null, and TextUtils.isEmpty treats null and
                    // zero-length strings alike, so either case hides the matching text view
                    // further down.
                    if (orderNumField != null) {
                        // read orderNum.waitReceiptCount, orderNum.waitShipCount, orderNum.waitPaymentCount
                        orderNumWaitReceiptCount = orderNumField.getWaitReceiptCount();
                        orderNumWaitShipCount = orderNumField.getWaitShipCount();
                        orderNumWaitPaymentCount = orderNumField.getWaitPaymentCount();
                    }

                    // read TextUtils.isEmpty(orderNum.waitShipCount)
                    orderNumWaitShipCountIsEmpty = android.text.TextUtils.isEmpty(orderNumWaitShipCount);
                    // read TextUtils.isEmpty(orderNum.waitPaymentCount)
                    orderNumWaitPaymentCountIsEmpty = android.text.TextUtils.isEmpty(orderNumWaitPaymentCount);
                    // read TextUtils.isEmpty(orderNum.waitReceiptCount)
                    orderNumWaitReceiptCountIsEmpty = android.text.TextUtils.isEmpty(orderNumWaitReceiptCount);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(orderNumWaitShipCountIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(orderNumWaitPaymentCountIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(orderNumWaitReceiptCountIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(orderNum.waitShipCount) ? View.GONE : View.VISIBLE
                    orderNumWaitShipCountViewVISIBLEViewGONE = ((orderNumWaitShipCountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(orderNum.waitPaymentCount) ? View.GONE : View.VISIBLE
                    orderNumWaitPaymentCountViewVISIBLEViewGONE = ((orderNumWaitPaymentCountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(orderNum.waitReceiptCount) ? View.GONE : View.VISIBLE
                    orderNumWaitReceiptCountViewVISIBLEViewGONE = ((orderNumWaitReceiptCountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x18 is the view model or a full rebind only; the commands are plain fields, not
            // observables, so assigning a new command on the same view model shows up only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read the view model's order commands
                        viewModelWaitPayCommand = viewModel.waitPayCommand;
                        viewModelRefundCommand = viewModel.refundCommand;
                        viewModelWaitShipCommand = viewModel.waitShipCommand;
                        viewModelWaitReceiveCommand = viewModel.waitReceiveCommand;
                        viewModelWaitCommentCommand = viewModel.waitCommentCommand;
                        viewModelEvaluateCommand = viewModel.evaluateCommand;
                    }
            }
            // 0x1a is the pending count, the view model or a full rebind; a missing view model or
            // field reads as 0. Example: a count of 3 gives frameReturn VISIBLE and frameComment
            // GONE, a count of 0 gives the reverse, so exactly one of the two frames shows.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read pendingCount.field
                pendingCount = ((viewModel != null) ? viewModel.pendingEvaluateCount : null);
                updateRegistration(1, pendingCount);
                // read (pendingCount.field) == (0)
                pendingCountIsZero = (((pendingCount != null) ? pendingCount.get() : 0)) == (0);
                // read (pendingCount.field) != (0)
                pendingCountIsNotZero = (((pendingCount != null) ? pendingCount.get() : 0)) != (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(pendingCountIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(pendingCountIsNotZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (pendingCount.field) == (0) ? View.GONE : View.VISIBLE
                    pendingCountViewGONEViewVISIBLE = ((pendingCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (pendingCount.field) != (0) ? View.GONE : View.VISIBLE
                    pendingCountViewVISIBLEViewGONE = ((pendingCountIsNotZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.frameReturn.setVisibility(pendingCountViewGONEViewVISIBLE);
            this.frameComment.setVisibility(pendingCountViewVISIBLEViewGONE);
        }
        // Seven click targets are wired; frameReturn and frameComment both get evaluateCommand, so
        // whichever of the two is visible fires the same command. A null view model passes null
        // for every command.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.infoLayout, viewModelWaitPayCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameReceive, viewModelRefundCommand, false);
            ClickBindingAdapter.onClickCommand(this.framePay, viewModelWaitShipCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameShip, viewModelWaitReceiveCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameRefund, viewModelWaitCommentCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameReturn, viewModelEvaluateCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameComment, viewModelEvaluateCommand, false);
        }
        // Each count text is set together with its visibility: nameView shows waitReceiptCount,
        // badgeView waitPaymentCount and pointsView waitShipCount, each GONE when its string is
        // null or zero-length. Example: waitShipCount "5" puts 5 in pointsView and makes it
        // VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderNumWaitReceiptCount);
            this.nameView.setVisibility(orderNumWaitReceiptCountViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, orderNumWaitPaymentCount);
            this.badgeView.setVisibility(orderNumWaitPaymentCountViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, orderNumWaitShipCount);
            this.pointsView.setVisibility(orderNumWaitShipCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
