/*
 * Abstract base for an order-detail layout binding. It exposes the pay-state and state TextViews
 * and holds two bindable fields, an OrderDetail and an OrderDetailViewModel, which subclasses
 * fill.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

public abstract class OrderDetailFooterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPayState;
    @NonNull
    public final android.widget.TextView tvState;
    protected OrderDetailFooterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView tvPayState
        , android.widget.TextView tvState
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvPayState = tvPayState;
        this.tvState = tvState;
    }

    @Bindable
    protected com.melvotec.yiqishun.entity.OrderDetail orderDetail;
    @Bindable
    protected com.melvotec.yiqishun.order.vm.OrderDetailViewModel viewModel;
}
