/*
 * Holds an IntegralOrderListVM, the binding of an included empty-data layout, and an
 * LRecyclerView. The constructor registers the included binding as a child so it is invalidated
 * and executed together with this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.IntegralOrderListVM;

public abstract class IntegralOrderListBinding extends ViewDataBinding {
  @Bindable
  protected IntegralOrderListVM vm;

  @NonNull
  public final EmptyDataBinding emptyDataLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  protected IntegralOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyDataBinding emptyDataLayout, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLayout = emptyDataLayout;
    // This must follow the assignment, since it registers the field's current value.
    setContainedBinding(this.emptyDataLayout);
    this.recyclerView = recyclerView;
  }
}
