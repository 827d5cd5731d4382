/*
 * Abstract base holding the two bindable variables, view model and order detail, that a concrete
 * binding such as OrderDetailInfoBinding writes in its setters and reads in executeBindings. It
 * declares no views and passes localFieldCount straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class OrderDetailModelBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OrderDetailViewModel orderDetailViewModel;
    @Bindable
    protected OrderDetail orderDetail;

    protected OrderDetailModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
