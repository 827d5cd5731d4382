/*
 * Declares the remark text view and the @Bindable SubmitOrderViewModel for an order-submission
 * layout; SubmitOrderBindingImpl supplies the binding logic and passes in tvRemark, which it finds
 * by id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public abstract class SubmitOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRemark;
    @Bindable
    protected SubmitOrderViewModel viewModel;

    protected SubmitOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvRemark) {
        super(bindingComponent, root, localFieldCount);
        this.tvRemark = tvRemark;
    }
}
