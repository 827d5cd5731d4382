/*
 * Abstract base for the distribution detail binding that holds the recycler list, the included
 * empty-data binding and the bindable DistributionDetailVM. The generated subclass fills these
 * fields and binds the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.DistributionDetailVM;

public abstract class DistributionDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LRecyclerView distributionList;
    @NonNull
    public final EmptyDataBinding emptyDataView;
    @Bindable
    protected DistributionDetailVM detailVM;

    protected DistributionDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LRecyclerView distributionList
        , EmptyDataBinding emptyDataView
    ) {
            super(bindingComponent, root, localFieldCount);
            this.distributionList = distributionList;
            this.emptyDataView = emptyDataView;
            // Registers the included binding as contained, so its rebind requests go through this
            // parent binding.
            setContainedBinding(this.emptyDataView);
    }
}
