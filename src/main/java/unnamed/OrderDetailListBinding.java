/*
 * Abstract base for an order detail page binding. It exposes an included ShopTextBinding and an
 * order RecyclerView, and holds bindable view model and order detail variables for a concrete
 * subclass to fill and bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

/**
 * 订单详情页
 */
public abstract class OrderDetailListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShopTextBinding includedAddress;
    @NonNull
    public final RecyclerView orderList;
    // variables
    @Bindable
    protected OrderDetailViewModel mOrderDetailViewModel;
    @Bindable
    protected OrderDetail mOrderDetail;

    protected OrderDetailListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ShopTextBinding includedAddress
            , RecyclerView orderList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedAddress = includedAddress;
        // This registers the included binding as a child of this one, so its rebinds run through
        // this binding.
        setContainedBinding(this.includedAddress);
        this.orderList = orderList;
    }


}
