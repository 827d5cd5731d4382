/*
 * Abstract base that holds the Deliver variable for the detail binding; it has no views of its own
 * and passes the observer slot count straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.Deliver;

public abstract class DeliverDetailBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected Deliver deliver;

    protected DeliverDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
