/*
 * Abstract base holding an included toolbar binding, an LRecyclerView, a SmartRefreshLayout, a
 * TextView and a @Bindable MaterialVM slot. A subclass supplies the views and the binding logic
 * through this constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.material.vm.MaterialVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 物料清单
 */
public abstract class MaterialListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EmptyExtensionBinding toolbar;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    // variables
    @Bindable
    protected MaterialVM viewModel;

    protected MaterialListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EmptyExtensionBinding toolbar
            , LRecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // setContainedBinding links the included toolbar binding to this one as its container. It
        // runs right after the field is assigned because it reads this.toolbar.
        this.setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
