/*
 * Binds an OrderDetail and an OrderDetailViewModel to an order info section. Four order fields are
 * passed into an included address binding as its first to fourth texts, and clicking tvDetail runs
 * the view model's applyBillCommand. The order detail is observed in slot 0, so a whole-object
 * notification or a per-field notification sets bits in mDirtyFlags; the view model is read only
 * when it is set or everything is invalidated. executeBindings takes and clears the bits, pushes
 * only the changed texts and then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding.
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
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderDetailInfoBinding extends OrderDetailModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 order set or fully changed, 0x2 view model set, 0x4/0x8/0x10/0x20 single order
     * fields, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots: the root at slot 0 includes the order_detail_adress layout, whose
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"order_detail_adress"}, new int[]{2}, new int[]{R.layout.order_detail_adress});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ShopTextBinding includedAddress;
    @NonNull
    private final TextView tvDetail;

    public OrderDetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the order detail is observed.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedAddress = (ShopTextBinding) bindings[2];
        // This registers the included binding as a child, so its pending work runs through this
        // binding.
        setContainedBinding(this.includedAddress);
        this.tvDetail = (TextView) bindings[1];
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every mask in executeBindings, so one assignment refreshes all four
            // texts and the command.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, because its own bindings are not covered by
        // this binding's flags.
        includedAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includedAddress.hasPendingBindings()) {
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

    /**
     * 设置数据
     */
    public void setOrderDetail(@Nullable OrderDetail orderDetail) {
        // The listener in slot 0 moves to the new order before the field is stored, so later
        // notifications from this order reach onChangeOrderDetail.
        updateRegistration(0, orderDetail);
        this.orderDetail = orderDetail;
        synchronized (this) {
            // 0x1 is in all four text masks, so a new order refreshes every text but not the
            // command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    /**
     * 设置viewmodel
     */
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.orderDetailViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedAddress.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetail((OrderDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetail(OrderDetail orderDetail, int fieldId) {
        // BR._all refreshes all four texts. Each other id marks one text only: 476 the receiver
        // name, 232 the telephone, 35 the address and BR.idCard the id card. For example, an
        // idCard notification sets 0x20, which only the 0x61 mask matches, so only setFourthText
        // runs. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 476) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.idCard) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
        String orderDetailGetAddress = null;
        String orderDetailGetReceiverName = null;
        String orderDetailGetIdCard = null;
        BindingCommand viewModelApplyBillCommand = null;
        OrderDetail orderDetail = this.orderDetail;
        String orderDetailGetReceiverTelephone = null;
        OrderDetailViewModel viewModel = this.orderDetailViewModel;

        // 0x7d is every bit except the view-model-only bit 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {


                if (orderDetail != null) {
                    // read orderDetail.receiverName
                    orderDetailGetReceiverName = orderDetail.getReceiverName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (orderDetail != null) {
                    // read orderDetail.idCard
                    orderDetailGetIdCard = orderDetail.getIdCard();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                if (orderDetail != null) {
                    // read orderDetail.receiverTelephone
                    orderDetailGetReceiverTelephone = orderDetail.getReceiverTelephone();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                if (orderDetail != null) {
                    // read orderDetail.address
                    orderDetailGetAddress = orderDetail.getAddress();
                }
            }
        }
        // 0x42: the command is re-read only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {


            if (viewModel != null) {
                // read viewModel.applyBillCommand
                viewModelApplyBillCommand = viewModel.applyBillCommand;
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.includedAddress.setFirstText(orderDetailGetReceiverName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.includedAddress.setSecondText(orderDetailGetReceiverTelephone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.includedAddress.setThirdText(orderDetailGetAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.includedAddress.setFourthText(orderDetailGetIdCard);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ClickBindingAdapter.onClickCommand(this.tvDetail, viewModelApplyBillCommand, false);
        }
        // This runs the included binding's pending work after its texts are set, so the new texts
        // appear in the same pass.
        executeBindingsOn(includedAddress);
    }

}
