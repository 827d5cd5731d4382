/*
 * Binds a group order to a detail layout: the order number, status, add-time and order-form text
 * views, a footer whose visibility depends on the order, and an included goods item binding that
 * receives the order's goods fields. Setters and change callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, calls only
 * the order getters whose masks are hit, and pushes the values to the views and the item binding.
 * Finally it runs the item binding's own pending bindings; the flag mapping at the end names each
 * bit.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GroupOrderEntity;

public class GroupOrderDetailBinding extends BaseGroupOrderBinding {
    /**
     * Seven entries match the seven slots that mapBindings fills. The static block records one
     * included layout inside the root view (slot 0), and its binding lands in slot 6.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"item_groupon_goods"},
            new int[] {6},
            new int[] {R.layout.item_groupon_goods});
        // No view here is looked up by id alone, so this map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mAddTimeView;
    @NonNull
    private final android.widget.TextView mOrderFormView;
    @NonNull
    private final android.widget.TextView mOrderNumView;
    @NonNull
    private final android.widget.TextView mStatusView;
    @NonNull
    private final android.widget.LinearLayout mRoot;

    /**
     * mapBindings walks the inflated root and returns a seven-entry array, which the private
     * constructor unpacks by index.
     */
    public GroupOrderDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields can be observed: 0 is the order and 1 is the item binding, matching the
        // cases in onFieldChange. Slots 6 and 5 hold the included binding and the footer view that
        // the base class keeps.
        super(bindingComponent, root, 2
            , (AbstractItemGrouponGoodsBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The tag of each located view, the footer included, is cleared here; setRootTag then
        // marks the root as belonging to this binding.
        this.mRoot.setTag(null);
        this.mOrderNumView = (android.widget.TextView) bindings[1];
        this.mOrderNumView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[2];
        this.mStatusView.setTag(null);
        this.mAddTimeView = (android.widget.TextView) bindings[3];
        this.mAddTimeView.setTag(null);
        this.mOrderFormView = (android.widget.TextView) bindings[4];
        this.mOrderFormView.setTag(null);
        this.mFooterView.setTag(null);
        setRootTag(root);
        // Starts with everything stale, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Resets the flags to the invalidate-all bit 0x800 alone. That bit is part of every mask
     * tested in executeBindings, so everything is read again; the included item binding is
     * invalidated as well, so both layouts rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included item binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the BR.entity id is accepted, and it is routed to setOrder. Any other id returns false,
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setOrder((GroupOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer for local field 0 to the new order, so that order's property changes
     * reach onOrderChanged and the previous one no longer reports. It then stores the order, marks
     * bit 0x1 and requests a rebind. Null is allowed: executeBindings then leaves every string
     * null and every number 0.
     */
    public void setOrder(@Nullable GroupOrderEntity Order) {
        updateRegistration(0, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, 0 to the order listener and 1 to the item listener; returning
     * true tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderChanged((GroupOrderEntity) object, fieldId);
            case 1 :
                return onItemChanged((AbstractItemGrouponGoodsBinding) object, fieldId);
        }
        return false;
    }
    // fieldId values are property ids of the generated BR class
    private boolean onOrderChanged(GroupOrderEntity Order, int fieldId) {
        // A whole-object change marks 0x1, which is part of every order mask, so every
        // order-derived view is refreshed. Each other listed property id marks only its own bit;
        // for example, id 20 sets 0x4, which among the per-view masks only the 0x805 status-text
        // mask tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.specsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.groupNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids that are not listed return false and cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change of the item binding marks 0x2. That bit lies outside the 0xffd
     * mask, so it recomputes no order value here.
     */
    private boolean onItemChanged(AbstractItemGrouponGoodsBinding Item, int fieldId) {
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
        // The flags are copied and cleared under the lock, so setters that run during the bind
        // start a fresh batch instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.entity.GroupOrderEntity order = this.order;
        java.lang.String orderNumOrderGetOrderId = null;
        java.lang.String orderOrderGetSpecsName = null;
        java.lang.String orderOrderGetGoodsName = null;
        java.lang.String orderNumOrderGetOrderIdMOrderNumViewGetResourcesGetStringRStringOrderNum = null;
        java.lang.String orderOrderGetStatusStr = null;
        java.lang.String orderNumOrderGetOrderFormStr = null;
        java.lang.String orderOrderGetPrice = null;
        java.lang.String orderOrderGetGoodsImg = null;
        java.lang.String orderOrderGetPriceMGoodsPriceGetResourcesGetStringRStringCny = null;
        java.lang.String orderOrderGetAddTimeStr = null;
        java.lang.String orderNumOrderGetGroupNum = null;
        boolean orderNumGroupStatus1 = false;
        int orderNumOrderGetOrderStatus = 0;
        int orderNumOrderGetGroupStatus = 0;
        boolean showFooter = false;
        boolean orderNumOrderEqualsOrderStatus20 = false;
        java.lang.String orderNumOrderGetOrderIdOrderNumViewGetResourcesGetStringRStringOrderNum = null;
        int footerVisibility = 0;

        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so only order-side changes enter
        // this block.
        if ((dirtyFlags & 0xffdL) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {

                    if (order != null) {
                        // read order.getAddTimeStr()
                        orderOrderGetAddTimeStr = order.getAddTimeStr();
                    }
            }


            // Order status and order id share mask 0x801, which is set only by setOrder, a
            // whole-object order change or invalidateAll. With a null order the id stays null, and
            // the text becomes the order_num string followed by "null".
            if ((dirtyFlags & 0x801L) != 0) {

                    if (order != null) {
                        // read order.getOrderStatus()
                        orderNumOrderGetOrderStatus = order.getOrderStatus();
                        // read order.getOrderId()
                        orderNumOrderGetOrderId = order.getOrderId();
                    }


                    // read order.getOrderStatus() == 20
                    orderNumOrderEqualsOrderStatus20 = (orderNumOrderGetOrderStatus) == (20);
                    // read mOrderNumView.getResources().getString(R.string.order_num)
                    orderNumOrderGetOrderIdMOrderNumViewGetResourcesGetStringRStringOrderNum = mOrderNumView.getResources().getString(R.string.order_num);
                    // read mOrderNumView.getResources().getString(R.string.order_num) + orderId
                    orderNumOrderGetOrderIdOrderNumViewGetResourcesGetStringRStringOrderNum = orderNumOrderGetOrderIdMOrderNumViewGetResourcesGetStringRStringOrderNum + orderNumOrderGetOrderId;
                // The status test is recorded as bit 0x2000 when the status equals 20, or 0x1000
                // for any other value, including 0 for a null order. Only 0x2000 causes the group
                // status below to be read.
                if((dirtyFlags & 0x801L) != 0) {
                    if(orderNumOrderEqualsOrderStatus20) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }


            if ((dirtyFlags & 0x821L) != 0) {

                    if (order != null) {
                        // read order.getSpecsName()
                        orderOrderGetSpecsName = order.getSpecsName();
                    }
            }


            if ((dirtyFlags & 0x811L) != 0) {

                    if (order != null) {
                        // read order.getGoodsImg()
                        orderOrderGetGoodsImg = order.getGoodsImg();
                    }
            }


            if ((dirtyFlags & 0x881L) != 0) {

                    if (order != null) {
                        // read order.getPrice()
                        orderOrderGetPrice = order.getPrice();
                    }
            }


            if ((dirtyFlags & 0x809L) != 0) {

                    if (order != null) {
                        // read order.getGoodsName()
                        orderOrderGetGoodsName = order.getGoodsName();
                    }
            }


            if ((dirtyFlags & 0x805L) != 0) {

                    if (order != null) {
                        // read order.getStatusStr()
                        orderOrderGetStatusStr = order.getStatusStr();
                    }
            }


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (order != null) {
                        // read order.getOrderFormStr()
                        orderNumOrderGetOrderFormStr = order.getOrderFormStr();
                    }
            }


            if ((dirtyFlags & 0x901L) != 0) {

                    if (order != null) {
                        // read order.getOriginalPrice()
                        orderOrderGetPriceMGoodsPriceGetResourcesGetStringRStringCny = order.getOriginalPrice();
                    }
            }


            if ((dirtyFlags & 0x841L) != 0) {

                    if (order != null) {
                        // read order.getGroupNum()
                        orderNumOrderGetGroupNum = order.getGroupNum();
                    }
            }
        }
        // Group status is read only when the status test set 0x2000; for any other order status,
        // orderNumGroupStatus1 stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (order != null) {
                    // read order.getGroupStatus()
                    orderNumOrderGetGroupStatus = order.getGroupStatus();
                }


                // read order.getGroupStatus() == 1
                orderNumGroupStatus1 = (orderNumOrderGetGroupStatus) == (1);
        }
        // The footer is shown only when both tests pass. Order status 20 with group status 1 gives
        // VISIBLE; status 20 with group status 2, or status 10 with any group status, gives GONE.
        if ((dirtyFlags & 0x801L) != 0) {

                // read order.getOrderStatus() == 20 && order.getGroupStatus() == 1
                showFooter = ((orderNumOrderEqualsOrderStatus20)) && ((orderNumGroupStatus1));
            if((dirtyFlags & 0x801L) != 0) {
                if(showFooter) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read order.getOrderStatus() == 20 && order.getGroupStatus() == 1 ? View.VISIBLE : View.GONE
                footerVisibility = (showFooter) ? (View.VISIBLE) : (View.GONE);
        }
        // Goods fields reach the included binding through its setters, each under the same mask
        // that read the value. In GroupOrderItemBinding those setters mark that binding's own
        // dirty bits.
        if ((dirtyFlags & 0x809L) != 0) {

            this.mItemBinding.setGoodsName(orderOrderGetGoodsName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.mItemBinding.setGoodsImg(orderOrderGetGoodsImg);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.mItemBinding.setSpecsName(orderOrderGetSpecsName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.mItemBinding.setGroupNum(orderNumOrderGetGroupNum);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mItemBinding.setPrice(orderOrderGetPrice);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.mItemBinding.setOriginalPrice(orderOrderGetPriceMGoodsPriceGetResourcesGetStringRStringCny);
        }
        // The order-number text and the footer visibility share 0x801, the same mask that computed
        // both values.
        if ((dirtyFlags & 0x801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderNumView, orderNumOrderGetOrderIdOrderNumViewGetResourcesGetStringRStringOrderNum);
            this.mFooterView.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, orderOrderGetStatusStr);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAddTimeView, orderOrderGetAddTimeStr);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderFormView, orderNumOrderGetOrderFormStr);
        }
        // Runs the included binding's pending bindings now, so its views update in this same pass.
        executeBindingsOn(mItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): item binding
        flag 2 (0x4L): order status text
        flag 3 (0x8L): order goods name
        flag 4 (0x10L): order goods image
        flag 5 (0x20L): order specs name
        flag 6 (0x40L): order group number
        flag 7 (0x80L): order price
        flag 8 (0x100L): order original price
        flag 9 (0x200L): order add time text
        flag 10 (0x400L): order form text
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): order.getOrderStatus() != 20
        flag 13 (0x2000L): order.getOrderStatus() == 20
        flag 14 (0x4000L): footer hidden
        flag 15 (0x8000L): footer shown
    flag mapping end*/
}
