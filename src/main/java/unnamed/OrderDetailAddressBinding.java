/*
 * Base for an order detail address section whose only view content is an included ShopTextBinding;
 * it holds an order detail and an order detail view model as bindable fields for a subclass to
 * fill and render.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class OrderDetailAddressBinding extends ViewDataBinding {
    @NonNull
    public final ShopTextBinding addressBinding;
    @Bindable
    protected OrderDetailViewModel orderDetailViewModel;
    @Bindable
    protected OrderDetail orderDetail;

    protected OrderDetailAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        ShopTextBinding addressBinding) {
        super(bindingComponent, root, localFieldCount);
        this.addressBinding = addressBinding;
        // Links the included binding to this one as a child so the two are rebound together.
        setContainedBinding(this.addressBinding);
    }

}
