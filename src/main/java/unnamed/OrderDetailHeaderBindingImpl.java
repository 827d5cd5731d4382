/*
 * Renders an order detail header: four OrderDetail fields go into an included ShopTextBinding, and
 * the view model's countDownText observable goes into a text view. Two observable slots are used:
 * slot 0 for the count-down field, registered during each bind pass, and slot 1 for the detail,
 * registered in setOrderDetail. Their change callbacks set dirty bits that executeBindings reads
 * to decide which getters to call and which views to write, ending with the included binding's own
 * pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderDetailHeaderBindingImpl extends OrderDetailHeaderBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;

    static {
        // Root index 0 includes the address layout, whose binding is placed in slot 2; the id
        // table then puts R.id.header_tv_go_pay in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[]{"order_detail_adress"}
            , new int[]{2}
            , new int[]{R.layout.order_detail_adress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_tv_go_pay, 3);
    }
    @Nullable
    private final ShopTextBinding addressBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goPayText;
    /**
     * Bits: 0x1 count-down value changed, 0x2 detail replaced or wholly changed, 0x4 view model
     * replaced, 0x8 address, 0x10 id card, 0x20 receiver name, 0x40 telephone, 0x80 full
     * invalidate. The order differs from OrderDetailAddressBindingImpl, so masks cannot be copied
     * between the two.
     */
    private long mDirtyFlags = -1L;
    public OrderDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the parent's headerText, slot 1 the private goPayText and slot 2 the
        // included binding.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressBinding = (ShopTextBinding) bindings[2];
        // Attaches the included binding as a child so it rebinds with this one.
        setContainedBinding(this.addressBinding);
        this.goPayText = (android.widget.TextView) bindings[1];
        this.goPayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Watches the detail in slot 1, so later property changes land in onChangeOrderDetail.
        updateRegistration(1, OrderDetail);
        this.orderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.orderDetailViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is only in mask 0x85, so a new view model re-reads the count-down text but
            // leaves the four address texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
                // Slot 0 is filled in executeBindings with the view model's countDownText, so this
                // handler fires when that value changes.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeOrderDetail((OrderDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderDetail(OrderDetail OrderDetail, int fieldId) {
        // A whole-object change sets 0x2, which is in every detail mask; a single known property
        // sets only its own bit, and anything else returns false, reporting no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // address
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // idCard
        else if (fieldId == BR.idCard) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // receiverName
        else if (fieldId == 476) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // receiverTelephone
        else if (fieldId == 232) {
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
            // Snapshot and clear under the lock; a bit set after this stays pending for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.orderDetail;
        OrderDetailViewModel ViewModel = this.orderDetailViewModel;
        java.lang.String viewModelCountDownText = null;
        java.lang.String orderDetailIdCard = null;
        java.lang.String orderDetailReceiverName = null;
        java.lang.String orderDetailReceiverTelephone = null;
        java.lang.String orderDetailAddress = null;

        // Mask 0x92 is 0x80|0x10|0x2. For example, a receiver name change gives 0x20, and 0x20 &
        // 0x92 is 0, so the id card getter is skipped and only the first text is rewritten.
        if ((dirtyFlags & 0x92L) != 0) {
            // read orderDetail.idCard
            orderDetailIdCard = ((orderDetail) != null) ? orderDetail.getIdCard() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // read orderDetail.receiverName
            orderDetailReceiverName = ((orderDetail) != null) ? orderDetail.getReceiverName() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read orderDetail.receiverTelephone
            orderDetailReceiverTelephone = ((orderDetail) != null) ? orderDetail.getReceiverTelephone() : null;
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // read orderDetail.address
            orderDetailAddress = ((orderDetail) != null) ? orderDetail.getAddress() : null;
        }
        // Mask 0x85 is 0x80|0x4|0x1: full invalidate, new view model, or the watched field's value
        // changed.
        if ((dirtyFlags & 0x85L) != 0) {
            ObservableField<String> viewModelCountDown = null;
            if (ViewModel != null) {
                // read ViewModel.countDownText
                viewModelCountDown = ViewModel.countDownText;
            }
            // Re-registers slot 0 on every such pass so it follows the current view model's field;
            // with no view model the slot watches null and null is passed as the text.
            updateRegistration(0, viewModelCountDown);
            if (viewModelCountDown != null) {
                viewModelCountDownText = viewModelCountDown.get();
            }
        }

        if ((dirtyFlags & 0x8aL) != 0) {
            this.addressBinding.setThirdText(orderDetailAddress);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.addressBinding.setFourthText(orderDetailIdCard);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.addressBinding.setFirstText(orderDetailReceiverName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.addressBinding.setSecondText(orderDetailReceiverTelephone);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.goPayText, viewModelCountDownText);
        }
        // The included binding's pass runs last so the four texts set above are applied in this
        // pass.
        executeBindingsOn(addressBinding);
    }
}
