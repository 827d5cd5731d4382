/*
 * Binds an order-detail layout: texts and row visibilities come from an OrderDetail, while the
 * payment and pay-time rows follow the view model's paymentDone ObservableBoolean. The setters,
 * the change callbacks and invalidateAll each set bits in mDirtyFlags and call requestRebind.
 * executeBindings later snapshots and clears those bits, computes only the values whose mask is
 * hit and applies them to the mapped views. The OrderDetail is observed in local slot 0,
 * registered by setOrderDetail, and paymentDone in slot 1, registered during executeBindings, so
 * each property change rewrites only the views that depend on it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderDetailBinding extends OrderDetailBaseBinding  {

    // region 部分属性

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates all twenty views through their binding tags.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 orderDetail set or BR._all, 0x2 paymentDone changed, 0x4 view model set, 0x8
     * orderNo, 0x10 addTime, 0x20 paymentName, 0x40 payTime, 0x80 goodsAmount, 0x100 freight,
     * 0x200 voucherMoney, 0x400 totalPrice, 0x800 full invalidation. Most masks in executeBindings
     * combine 0x800, 0x1 and the bit of the one property they read.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mOrderInfoLayout;
    @NonNull
    private final TextView mOrderNo;
    @NonNull
    private final TextView mGoodsAmount;
    @NonNull
    private final TextView mFreightTop;
    @NonNull
    private final RelativeLayout mVoucherLayout;
    @NonNull
    private final TextView mVoucherText;
    @NonNull
    private final TextView mTotalPriceTop;
    @NonNull
    private final LinearLayout mIntegralLayout;
    @NonNull
    private final TextView mIntegralAmount;
    @NonNull
    private final TextView mFreightBottom;
    @NonNull
    private final TextView mTotalPrice;
    @NonNull
    private final TextView mIntegralTag;
    @NonNull
    private final LinearLayout mOrderTypeLayout;
    @NonNull
    private final TextView mOrderTypeText;
    @NonNull
    private final TextView mAddTime;
    @NonNull
    private final LinearLayout mPaymentLayout;
    @NonNull
    private final TextView mPaymentName;
    @NonNull
    private final LinearLayout mPayTimeLayout;
    @NonNull
    private final TextView mPayTime;
    @NonNull
    private final LinearLayout mOrderTypeTagLayout;

    // endregion

    // region 初始化

    public OrderDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Twenty slots: bindings[0] is the root LinearLayout, bindings[1] to [9] hold the order
        // number, type, time and payment rows, and bindings[10] to [19] the amount and price rows.
        this(component, view, mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Two local field slots: 0 for the OrderDetail, 1 for the view model's paymentDone.
        super(component, view, 2);
        mOrderInfoLayout = (LinearLayout) bindings[0];
        mOrderInfoLayout.setTag(null);
        mOrderNo = (TextView) bindings[1];
        mOrderNo.setTag(null);
        mGoodsAmount = (TextView) bindings[10];
        mGoodsAmount.setTag(null);
        mFreightTop = (TextView) bindings[11];
        mFreightTop.setTag(null);
        mVoucherLayout = (RelativeLayout) bindings[12];
        mVoucherLayout.setTag(null);
        mVoucherText = (TextView) bindings[13];
        mVoucherText.setTag(null);
        mTotalPriceTop = (TextView) bindings[14];
        mTotalPriceTop.setTag(null);
        mIntegralLayout = (LinearLayout) bindings[15];
        mIntegralLayout.setTag(null);
        mIntegralAmount = (TextView) bindings[16];
        mIntegralAmount.setTag(null);
        mFreightBottom = (TextView) bindings[17];
        mFreightBottom.setTag(null);
        mTotalPrice = (TextView) bindings[18];
        mTotalPrice.setTag(null);
        mIntegralTag = (TextView) bindings[19];
        this.mIntegralTag.setTag(null);
        mOrderTypeLayout = (LinearLayout) bindings[2];
        mOrderTypeLayout.setTag(null);
        mOrderTypeText = (TextView) bindings[3];
        mOrderTypeText.setTag(null);
        mAddTime = (TextView) bindings[4];
        mAddTime.setTag(null);
        mPaymentLayout = (LinearLayout) bindings[5];
        mPaymentLayout.setTag(null);
        mPaymentName = (TextView) bindings[6];
        mPaymentName.setTag(null);
        mPayTimeLayout = (LinearLayout) bindings[7];
        mPayTimeLayout.setTag(null);
        mPayTime = (TextView) bindings[8];
        mPayTime.setTag(null);
        mOrderTypeTagLayout = (LinearLayout) bindings[9];
        mOrderTypeTagLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // endregion

    // region override
    
    @Override
    public void invalidateAll() {
        // 0x800 appears in every mask tested in executeBindings, so a full invalidate recomputes
        // and rewrites every view.
        synchronized (this) {
            mDirtyFlags = 0x800L;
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

    /**
     * Routes BR.orderDetail and BR.viewModel to their setters; any other id returns false so the
     * caller knows it was not applied here. A mismatched object type for either id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 482: order detail variable id, 322: view model variable id
        if (BR.orderDetail == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // region setter

    public void setOrderDetail(@Nullable OrderDetail orderDetail) {
        // Registering before storing moves the slot 0 listener from the previous OrderDetail to
        // this one, or drops it when null. Bit 0x1 is in every OrderDetail mask. A null
        // orderDetail therefore passes null for the order number, times and payment name, and
        // treats orderSource as 0.
        updateRegistration(0, orderDetail);
        this.orderDetail = orderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    /**
     * Unlike setOrderDetail, this registers nothing. Bit 0x4 only reaches the 0x806 mask, so the
     * next pass re-registers paymentDone from the new view model and updates the two payment rows,
     * leaving the order texts untouched.
     */
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // endregion

    @Override
    protected boolean onFieldChange(int index, Object state, int fieldDirtyFlag) {
        // The index matches the updateRegistration slot: 0 is the OrderDetail and 1 is
        // paymentDone. Returning false means the change is ignored.
        switch (index) {
            case 0 :
                return onOrderDetailChanged((OrderDetail) state, fieldDirtyFlag);
            case 1 :
                return onObservableBooleanChanged((ObservableBoolean) state, fieldDirtyFlag);
        }
        return false;
    }

    /**
     * Each property id sets the single bit its view depends on. For instance, payTime (294) sets
     * 0x40, so only the 0x841 mask fires and mPayTime is rewritten. BR._all sets 0x1 and refreshes
     * everything. No id here maps to orderSource or integralAmountStr, so those views change only
     * through BR._all, setOrderDetail or invalidateAll.
     */
    private boolean onOrderDetailChanged(OrderDetail orderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // orderNo
        if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // addTime
        if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // paymentName
        if (fieldId == 194) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // payTime
        if (fieldId == 294) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // goodsAmount
        if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // freight
        if (fieldId == 396) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // voucherMoney
        if (fieldId == 350) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // totalPrice
        if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean changes arrive as BR._all, which sets 0x2 and hits only the 0x806 mask;
     * other ids return false.
     */
    private boolean onObservableBooleanChanged(ObservableBoolean paymentDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during binding schedule another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.orderDetail;
        OrderDetailViewModel viewModel = this.viewModel;
        String orderTypeText;
        int orderTypeTagVisibility;
        String integralAmountText;
        int orderTypeVisibility;
        String orderDetailPayTime;
        String orderDetailAddTime;
        String orderDetailPaymentName;
        String freightBottomText;
        String totalPriceTopText;
        String totalPriceText;
        int totalPriceVisibility;
        int integralVisibility;
        String freightTopText;
        String goodsAmountText;
        String voucherText;
        int voucherVisibility;
        String orderDetailOrderNo;
        String integralTagText;

        // 0xff9 covers 0x1, 0x8 to 0x400 and 0x800 but not 0x2 or 0x4. A lone paymentDone or view
        // model change therefore skips the OrderDetail reads entirely.
        if ((dirtyFlags & 0xff9L) != 0) {
            if ((dirtyFlags & 0x881L) != 0) {
                String orderDetailGoodsAmount = orderDetail != null ? orderDetail.getGoodsAmount() : null;
                // Java string concatenation renders a null amount as "null" after the R.string.cny
                // text.
                goodsAmountText = mGoodsAmount.getResources().getString(R.string.cny) + orderDetailGoodsAmount;
            } else {
                goodsAmountText = null;
            }
            // No property bit is in 0x801, so the integral and order-type values follow only 0x1
            // or 0x800. A null orderDetail treats orderSource as 0.
            if ((dirtyFlags & 0x801L) != 0) {
                String orderDetailIntegralAmountStr;
                int orderDetailOrderSource;
                if (orderDetail != null) {
                    // read orderDetail.integralAmountStr
                    orderDetailIntegralAmountStr = orderDetail.getIntegralAmountStr();
                    // read orderDetail.orderSource
                    orderDetailOrderSource = orderDetail.getOrderSource();
                } else {
                    orderDetailIntegralAmountStr = null;
                    orderDetailOrderSource = 0;
                }
                // Both integral texts append R.string.integral_tag to the same amount string.
                integralTagText = orderDetailIntegralAmountStr + mIntegralTag.getResources().getString(R.string.integral_tag);
                integralAmountText = orderDetailIntegralAmountStr + mIntegralAmount.getResources().getString(R.string.integral_tag);
                // read orderDetail.orderSource == 5
                integralVisibility = (orderDetailOrderSource == 5) ? View.VISIBLE : View.GONE;
                // read orderDetail.orderSource == 2
                orderTypeText = (orderDetailOrderSource == 2)
                        ? mOrderTypeText.getResources().getString(R.string.order_type_luck_draw)
                        : mOrderTypeText.getResources().getString(R.string.order_type_group);
                // Worked cases: orderSource 5 shows the integral layout and hides the order-type
                // and tag layouts. Source 2 hides the integral layout and shows the order-type
                // layout, with order_type_luck_draw, plus the tag layout. Any other value,
                // including 0 from a null orderDetail, hides integral and order type and shows
                // only the tag layout; the order_type_group text is still set on the hidden view.
                orderTypeVisibility = (orderDetailOrderSource == 2) ? View.VISIBLE : View.GONE;
                // read orderDetail.orderSource != 5
                orderTypeTagVisibility = (orderDetailOrderSource != 5) ? View.VISIBLE : View.GONE;
            } else {
                orderTypeText = null;
                integralTagText = null;
                integralAmountText = null;
                integralVisibility = 0;
                orderTypeTagVisibility = 0;
                orderTypeVisibility = 0;
            }
            if ((dirtyFlags & 0x901L) != 0) {
                // One freight value feeds both the top and bottom freight texts, so 0x100 rewrites
                // both.
                String orderDetailFreight = orderDetail != null ? orderDetail.getFreight() : null;
                freightTopText = mFreightTop.getResources().getString(R.string.cny) + orderDetailFreight;
                freightBottomText = mFreightBottom.getResources().getString(R.string.cny) + orderDetailFreight;
            } else {
                freightBottomText = null;
                freightTopText = null;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                String orderDetailVoucherMoney = orderDetail != null ? orderDetail.getVoucherMoney() : null;
                // When MathUtil.isZero reports the voucher as zero, the whole voucher row is GONE;
                // the text is still computed and set.
                boolean voucherZero = MathUtil.isZero(orderDetailVoucherMoney);
                voucherText = mVoucherText.getResources().getString(R.string.cut)
                        + mVoucherText.getResources().getString(R.string.cny) + orderDetailVoucherMoney;
                voucherVisibility = voucherZero ? View.GONE : View.VISIBLE;
            } else {
                voucherText = null;
                voucherVisibility = 0;
            }
            // These four plain strings are read only when their mask is hit and orderDetail is
            // non-null. Otherwise null is passed to setText whenever the same mask is hit, for
            // example after setOrderDetail(null).
            if ((dirtyFlags & 0x809L) != 0 && orderDetail != null) {
                orderDetailOrderNo = orderDetail.getOrderNo();
            } else {
                orderDetailOrderNo = null;
            }
            if ((dirtyFlags & 0x841L) != 0 && orderDetail != null) {
                orderDetailPayTime = orderDetail.getPayTime();
            } else {
                orderDetailPayTime = null;
            }
            if ((dirtyFlags & 0x811L) != 0 && orderDetail != null) {
                orderDetailAddTime = orderDetail.getAddTime();
            } else {
                orderDetailAddTime = null;
            }
            if ((dirtyFlags & 0x821L) != 0 && orderDetail != null) {
                orderDetailPaymentName = orderDetail.getPaymentName();
            } else {
                orderDetailPaymentName = null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                String orderDetailTotalPrice = orderDetail != null ? orderDetail.getTotalPrice() : null;
                String totalPriceWithCny = mTotalPrice.getResources().getString(R.string.cny) + orderDetailTotalPrice;
                // mTotalPriceTop always shows R.string.cny plus the price, while mTotalPrice also
                // appends R.string.add and is hidden when MathUtil.isZero reports the price as
                // zero.
                boolean totalPriceZero = MathUtil.isZero(orderDetailTotalPrice);
                totalPriceTopText = mTotalPriceTop.getResources().getString(R.string.cny) + orderDetailTotalPrice;
                totalPriceText = totalPriceWithCny + mTotalPrice.getResources().getString(R.string.add);
                totalPriceVisibility = totalPriceZero ? View.GONE : View.VISIBLE;
            } else {
                totalPriceTopText = null;
                totalPriceText = null;
                totalPriceVisibility = 0;
            }
        } else {
            orderDetailOrderNo = null;
            freightTopText = null;
            freightBottomText = null;
            goodsAmountText = null;
            voucherText = null;
            totalPriceTopText = null;
            totalPriceText = null;
            integralAmountText = null;
            integralTagText = null;
            orderTypeText = null;
            orderDetailAddTime = null;
            orderDetailPaymentName = null;
            orderDetailPayTime = null;
            voucherVisibility = 0;
            totalPriceVisibility = 0;
            integralVisibility = 0;
            orderTypeVisibility = 0;
            orderTypeTagVisibility = 0;
        }

        int beanPaymentDoneViewVISIBLEViewGONE;
        // 0x806 fires on a paymentDone change (0x2), a new view model (0x4) or invalidation. Slot
        // 1 is re-registered each time, so the listener follows the current view model's field.
        if ((dirtyFlags & 0x806L) != 0) {
            ObservableBoolean viewModelPaymentDone;
            if (viewModel != null) {
                // read viewModel.paymentDone
                viewModelPaymentDone = viewModel.paymentDone;
            } else {
                viewModelPaymentDone = null;
            }
            updateRegistration(1, viewModelPaymentDone);
            // A null view model or a null field counts as false, hiding both payment rows.
            boolean paymentDone = viewModelPaymentDone != null && viewModelPaymentDone.get();
            beanPaymentDoneViewVISIBLEViewGONE = paymentDone ? View.VISIBLE : View.GONE;
        } else {
            beanPaymentDoneViewVISIBLEViewGONE = 0;
        }

        // Each apply step reuses the mask its value was computed under, so no else-branch
        // placeholder ever reaches a view.
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mOrderNo, orderDetailOrderNo);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mGoodsAmount, goodsAmountText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mFreightTop, freightTopText);
            TextViewBindingAdapter.setText(this.mFreightBottom, freightBottomText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mVoucherLayout.setVisibility(voucherVisibility);
            TextViewBindingAdapter.setText(this.mVoucherText, voucherText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mTotalPriceTop, totalPriceTopText);
            TextViewBindingAdapter.setText(this.mTotalPrice, totalPriceText);
            this.mTotalPrice.setVisibility(totalPriceVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.mIntegralLayout.setVisibility(integralVisibility);
            TextViewBindingAdapter.setText(this.mIntegralAmount, integralAmountText);
            TextViewBindingAdapter.setText(this.mIntegralTag, integralTagText);
            this.mOrderTypeLayout.setVisibility(orderTypeVisibility);
            TextViewBindingAdapter.setText(this.mOrderTypeText, orderTypeText);
            this.mOrderTypeTagLayout.setVisibility(orderTypeTagVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mAddTime, orderDetailAddTime);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // The payment method and pay-time rows share one visibility, derived from paymentDone.
            mPaymentLayout.setVisibility(beanPaymentDoneViewVISIBLEViewGONE);
            mPayTimeLayout.setVisibility(beanPaymentDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.mPaymentName, orderDetailPaymentName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.mPayTime, orderDetailPayTime);
        }
    }
    // endregion
}
