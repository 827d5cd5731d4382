/*
 * Abstract base that holds the Deliver variable for the timeline row binding; it declares no views
 * and hands the observer slot count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.Deliver;

public abstract class DeliverTimelineBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected Deliver deliver;

    protected DeliverTimelineBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
