/*
 * Abstract binding for the distribution apply list layout: it exposes the included empty-state
 * binding and the LRecyclerView as public final fields. It also keeps the DistributionApplyListVM
 * in a @Bindable field that the concrete subclass fills and reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.DistributionApplyListVM;

public abstract class DistributionApplyListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataBinding emptyDataBinding;

  @NonNull
  public final LRecyclerView recyclerView;

  @Bindable
  protected DistributionApplyListVM viewModel;

  protected DistributionApplyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyDataBinding emptyDataBinding, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataBinding = emptyDataBinding;
    // Links the included empty-state binding to this one as its container; the subclass then
    // forwards invalidation, lifecycle and binding passes to it.
    setContainedBinding(this.emptyDataBinding);
    this.recyclerView = recyclerView;
  }
}
