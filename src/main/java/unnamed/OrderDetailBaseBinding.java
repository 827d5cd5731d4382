/*
 * Abstract data-binding base that holds the @Bindable viewModel and orderDetail fields, which
 * OrderDetailBinding's setters assign before notifying and rebinding. The constructor passes the
 * component, root view and local field count unchanged to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderDetail;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetailViewModel viewModel;
    @Bindable
    protected OrderDetail orderDetail;
    protected OrderDetailBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

}
