/*
 * Shows four OrderDetail fields (receiver name, telephone, address and id card) in the four text
 * slots of an included ShopTextBinding. setOrderDetail stores the detail and watches it in
 * observable slot 1. Property change callbacks then set one dirty bit per field, and
 * executeBindings calls only the getters whose bits are set, pushes the values into the included
 * binding and finally runs that binding's own pass.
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

public class OrderDetailAddressBindingImpl extends OrderDetailAddressBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;

    static {
        // Root index 0 includes one layout whose binding lands in slot 1 of the mapBindings array;
        // the size of 2 covers the root plus that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[]{"order_detail_adress"}
            , new int[]{1}
            , new int[]{R.layout.order_detail_adress});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Dirty bits: 0x1 included binding changed, 0x2 detail replaced or wholly changed, 0x8
     * receiver name, 0x10 telephone, 0x20 address, 0x40 id card, 0x80 full invalidate. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public OrderDetailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ShopTextBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every read mask in executeBindings, so a full invalidate re-reads all
            // four fields; the included binding is invalidated too so it redraws as well.
            mDirtyFlags = 0x80L;
        }
        addressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, because this binding's
        // pass is what runs it.
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // Watches the new detail in slot 1, replacing whatever was watched there, so its property
        // changes reach onFieldChange as localFieldId 1.
        updateRegistration(1, OrderDetail);
        this.orderDetail = OrderDetail;
        synchronized (this) {
            // 0x2 is in all four read masks, so a new detail refreshes every text; with a null
            // detail all four setters receive null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.orderDetailViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressBinding((ShopTextBinding) object, fieldId);
            case 1:
                return onChangeOrderDetail((OrderDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBinding(ShopTextBinding AddressBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderDetail(OrderDetail OrderDetail, int fieldId) {
        // Each recognised property sets only its own bit, so a receiver name change (0x8) re-reads
        // and re-sets only the first text; any other property returns false, reporting no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // receiverName
        else if (fieldId == 476) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // receiverTelephone
        else if (fieldId == 232) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // idCard
        else if (fieldId == BR.idCard) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.orderDetail;
        java.lang.String orderDetailIdCard = null;
        java.lang.String orderDetailReceiverName = null;
        java.lang.String orderDetailReceiverTelephone = null;
        java.lang.String orderDetailAddress = null;

        // Mask 0xc2 is 0x80|0x40|0x2: full invalidate, id card change or new detail. Worked case:
        // a telephone change alone gives 0x10, and 0x10 & 0xc2 is 0, so the id card getter is
        // skipped.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read orderDetail.idCard
            orderDetailIdCard = ((orderDetail) != null) ? orderDetail.getIdCard() : null;
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // read orderDetail.receiverName
            orderDetailReceiverName = ((orderDetail) != null) ? orderDetail.getReceiverName() : null;
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // read orderDetail.receiverTelephone
            orderDetailReceiverTelephone = ((orderDetail) != null) ? orderDetail.getReceiverTelephone() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // read orderDetail.address
            orderDetailAddress = ((orderDetail) != null) ? orderDetail.getAddress() : null;
        }

        // Writes come after all reads and use the same masks, so a text is set only when its value
        // was just read; the others keep their previous text.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.addressBinding.setFirstText(orderDetailReceiverName);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.addressBinding.setSecondText(orderDetailReceiverTelephone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.addressBinding.setThirdText(orderDetailAddress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.addressBinding.setFourthText(orderDetailIdCard);
        }
        // Runs the included binding's pass last so the texts just set reach its views in this same
        // pass.
        executeBindingsOn(addressBinding);
    }
}
