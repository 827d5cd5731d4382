/*
 * Copies an OrderDetail's receiver name, telephone, address and id card into the four texts of an
 * included ShopTextBinding that is inflated from order_detail_adress. tvPayState and tvState are
 * only exposed and never written. A new OrderDetail or a field notification from the registered
 * one ORs bits into mDirtyFlags. executeBindings takes those bits, calls only the matching child
 * setters and then flushes the child's pending bindings. Invalidation, the pending check and the
 * lifecycle owner are all passed on to the child as well.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class OrderDetailStatusBindingImpl extends OrderDetailStatusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the root at slot 0 includes order_detail_adress, and that layout's
        // binding is placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"order_detail_adress"},
            new int[] {1},
            new int[] {com.melvotec.yiqishun.R.layout.order_detail_adress});
        // The two status TextViews are found by id and go into slots 2 and 3, which the
        // constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_pay_state, 2);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_state, 3);
    }
    // views
    @Nullable
    private final ShopTextBinding addressBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderDetailStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDetailStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which setOrderDetail fills.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addressBinding = (ShopTextBinding) bindings[1];
        // This binding becomes the child's container, so the child's rebind requests are routed
        // here.
        setContainedBinding(this.addressBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after addressBinding is set, because invalidateAll also invalidates the
        // child and would throw NullPointerException on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside 0x7d, 0x45, 0x49, 0x51 and 0x61, so a full invalidation
                // rewrites all four child texts.
                mDirtyFlags = 0x40L;
        }
        addressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as pending here too.
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderDetail and viewModel ids are accepted. Other ids return false, and a value
        // of the wrong type fails the cast.
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.melvotec.yiqishun.entity.OrderDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable com.melvotec.yiqishun.entity.OrderDetail orderDetail) {
        // Observes the new OrderDetail and unregisters the previous one, so its field
        // notifications arrive in onFieldChange as slot 0.
        updateRegistration(0, orderDetail);
        this.orderDetail = orderDetail;
        synchronized(this) {
            // Every per-field mask contains 0x1, so this refreshes all four child texts, and with
            // null it writes null into each.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.OrderDetailViewModel viewModel) {
        // Only stores the reference: no observer, no dirty bit and no rebind request, unlike
        // setOrderDetail.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this lifecycle owner.
        addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onOrderDetailFieldChange((com.melvotec.yiqishun.entity.OrderDetail) object, fieldId);
        }
        return false;
    }
    private boolean onOrderDetailFieldChange(com.melvotec.yiqishun.entity.OrderDetail OrderDetail, int fieldId) {
        // BR._all marks 0x1, the same as a new object. Each known field id sets a single bit, 0x2
        // is never set, and any other id returns false.
        if (fieldId == BR._all) {
            // whole order detail
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 476) {
            // receiverName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 232) {
            // receiverTelephone
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.idCard) {
            // idCard
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take the bits and reset them under the lock, so a notification during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailReceiverName = null;
        java.lang.String orderDetailIdCard = null;
        java.lang.String orderDetailReceiverTelephone = null;
        com.melvotec.yiqishun.entity.OrderDetail orderDetail = this.orderDetail;
        java.lang.String orderDetailAddress = null;

        // 0x7d covers 0x1 and 0x4 through 0x40, every bit that can be set; with none of them set,
        // no getter runs.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: a receiverTelephone change alone gives 0x8, which matches only 0x49, so
            // setSecondText is the only child setter called below.
            if ((dirtyFlags & 0x61L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.idCard
                    orderDetailIdCard = orderDetail.getIdCard();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.receiverName
                    orderDetailReceiverName = orderDetail.getReceiverName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.receiverTelephone
                    orderDetailReceiverTelephone = orderDetail.getReceiverTelephone();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.address
                    orderDetailAddress = orderDetail.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Each setter gets null when orderDetail is null.
            this.addressBinding.setFirstText(orderDetailReceiverName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.addressBinding.setSecondText(orderDetailReceiverTelephone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.addressBinding.setThirdText(orderDetailAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.addressBinding.setFourthText(orderDetailIdCard);
        }
        // Flushes the child's pending bindings after the setters above have run.
        executeBindingsOn(addressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderDetail
        0x4L: orderDetail.receiverName
        0x8L: orderDetail.receiverTelephone
        0x10L: orderDetail.address
        0x20L: orderDetail.idCard
        0x40L: rebind everything
    */
}
