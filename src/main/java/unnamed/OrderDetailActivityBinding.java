/*
 * Binds an order detail screen: a root LinearLayout containing one included layout whose four text
 * slots show the receiver name, telephone, address and id card of an OrderDetail. setOrderDetail
 * registers the detail as observed local field 0, so its property changes arrive in
 * onChangeOrderDetail, which ORs one dirty bit per property. executeBindings reads only the
 * getters whose bits are set and pushes them into the included binding before executing it. Bit
 * 0x1 (a new detail) and bit 0x40 (invalidateAll) are in every mask and refresh all four texts.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderDetailActivityBinding extends HeaderSendOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at 0 and the included layout at 1; no view is looked up by id, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"order_detail_adress"},
            new int[] {1},
            new int[] {R.layout.order_detail_adress});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final ShopTextBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
    // status bit map of changed values
    private long mDirtyFlags = -1L;

    public OrderDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed OrderDetail at id 0.
        super(bindingComponent, root, 1);
        this.mboundView01 = (ShopTextBinding) bindings[1];
        // Makes this binding the container of the included binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-refresh bit and invalidates the included binding
            // as well.
            mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetail orderDetail) {
        // Registering before storing moves the property listener from the previous detail to the
        // new one; without it, edits to the detail's properties would not reach
        // onChangeOrderDetail.
        updateRegistration(0, orderDetail);
        this.mOrderDetail = orderDetail;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        // Stores the view model only; no dirty bit or rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((OrderDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetail(OrderDetail orderDetail, int fieldId) {
        // Each recognised property id ORs its own bit and returns true, which makes the base class
        // request a rebind; an unrecognised id returns false and nothing is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // receiver name
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // receiver telephone
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // id card
        else if (fieldId == BR.idCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OrderDetail orderDetail;
        String orderDetailIdCard = null;
        String orderDetailReceiverName = null;
        String orderDetailReceiverTelephone = null;
        String orderDetailAddress = null;
        // Flags are taken and cleared under the lock so setter calls during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        orderDetail = mOrderDetail;

        // Example: a telephone change sets only 0x8; 0x8 & 0x49 is nonzero, so the telephone is
        // read and setSecondText runs, while masks 0x45, 0x51 and 0x61 give zero and the other
        // texts are left untouched.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Each getter is guarded by a non-null detail; with a null detail the locals stay
                // null and null is passed on to the included binding.
                if ((dirtyFlags & 0x61L) != 0 && orderDetail != null) {
                    // read orderDetail.idCard
                    orderDetailIdCard = orderDetail.getIdCard();
                }
                if ((dirtyFlags & 0x45L) != 0 && orderDetail != null) {
                    // read orderDetail.receiverName
                    orderDetailReceiverName = orderDetail.getReceiverName();
                }
                if ((dirtyFlags & 0x49L) != 0 && orderDetail != null) {
                    // read orderDetail.receiverTelephone
                    orderDetailReceiverTelephone = orderDetail.getReceiverTelephone();
                }
                if ((dirtyFlags & 0x51L) != 0 && orderDetail != null) {
                    // read orderDetail.address
                    orderDetailAddress = orderDetail.getAddress();
                }
        }

        // Each setter runs under the same mask as its read above, so it only receives a freshly
        // read value.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView01.setFirstText(orderDetailReceiverName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView01.setSecondText(orderDetailReceiverTelephone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView01.setThirdText(orderDetailAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView01.setFourthText(orderDetailIdCard);
        }
        // Runs on every pass so the included binding applies the texts set above within this pass.
        executeBindingsOn(mboundView01);
    }
}
