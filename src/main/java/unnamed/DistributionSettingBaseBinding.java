/*
 * Abstract data-binding base that holds only the bindable settings view model and leaves views,
 * observation and binding to a subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.vm.DistributionSettingVM;

public abstract class DistributionSettingBaseBinding extends ViewDataBinding  {

    @Bindable
    protected DistributionSettingVM viewModel;

    /**
     * Declares no views, so the subclass keeps its own view fields and sets them after calling
     * this.
     */
    protected DistributionSettingBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
