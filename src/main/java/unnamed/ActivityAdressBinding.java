/*
 * Abstract data-binding base for a layout whose one exposed view is a FrameLayout. It carries a
 * bindable AdressViewModel for subclasses to set, and the constructor hands bookkeeping to
 * ViewDataBinding and keeps the container reference.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public abstract class ActivityAdressBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected AdressViewModel viewModel;
    @NonNull
    public final FrameLayout container;

    protected ActivityAdressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
