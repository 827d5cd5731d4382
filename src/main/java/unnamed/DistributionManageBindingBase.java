/*
 * Abstract base for a distribution management binding that holds a title TextView and a bindable
 * DistributionManageVM. A subclass supplies the view and binds the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.sem_tool.vm.DistributionManageVM;

public abstract class DistributionManageBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * Protected so that only a subclass setter assigns it and flags the rebind.
     */
    @Bindable
    protected DistributionManageVM manageVM;

    protected DistributionManageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
    ) {
            super(bindingComponent, root, localFieldCount);
            this.titleView = titleView;
    }
}
