/*
 * Base for an order detail header holding one header text view and, as bindable fields, an order
 * detail and its view model for a subclass to render.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class OrderDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @Bindable
    protected OrderDetailViewModel orderDetailViewModel;
    @Bindable
    protected OrderDetail orderDetail;

    /**
     * localFieldCount passes to ViewDataBinding unchanged; only the header text view is taken
     * here, and other views belong to the subclass.
     */
    protected OrderDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
    }

}
