/*
 * Abstract binding for the order evaluation list layout: it exposes an included empty-state
 * binding, an LRecyclerView and a SmartRefreshLayout as public final fields. It holds an
 * OrderEvaluateListVM in a @Bindable field. The concrete subclass passes the views from its mapped
 * slots and forwards its own binding work to the included binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyExtensionBinding emptyExtensionBinding;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OrderEvaluateListVM viewModel;

  protected OrderEvaluateListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyExtensionBinding emptyExtensionBinding, LRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyExtensionBinding = emptyExtensionBinding;
    // Makes this binding the container of the included empty-state binding, before the remaining
    // views are stored.
    setContainedBinding(this.emptyExtensionBinding);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
