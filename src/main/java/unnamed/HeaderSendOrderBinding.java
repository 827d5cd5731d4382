/*
 * Abstract binding base that declares two @Bindable fields, an order detail and its view model,
 * for a subclass to set and read; the constructor only forwards its arguments to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class HeaderSendOrderBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetail mOrderDetail;
    @Bindable
    protected OrderDetailViewModel mViewModel;

    protected HeaderSendOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
