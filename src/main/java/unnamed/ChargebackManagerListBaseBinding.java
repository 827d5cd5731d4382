/*
 * Abstract holder for a list screen layout that exposes the included empty-state binding, the
 * recycler view and the refresh layout, and keeps a bindable ChargebackManagerListVM slot that
 * subclasses fill.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChargebackManagerListBaseBinding extends ViewDataBinding {

    @NonNull
    public final EmptyExtensionBinding emptyBinding;
    @NonNull
    public final LRecyclerView recyclerView;


    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected ChargebackManagerListVM viewModel;

    protected ChargebackManagerListBaseBinding(DataBindingComponent _bindingComponent, View _root,int localFieldCount
        , EmptyExtensionBinding EmptyBinding
        , LRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, localFieldCount);

        this.emptyBinding = EmptyBinding;
        // Registers the included binding as a child of this one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.emptyBinding);
        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;
    }
}
