/*
 * Abstract binding for the experience application list layout: it exposes an included empty-state
 * binding, an LRecyclerView and a SmartRefreshLayout as public final fields. It keeps an
 * ExperienceApplyListVM in a @Bindable field for the concrete subclass to set and read. The
 * constructor stores the views it is given and links the included binding to this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.productexperience.vm.ExperienceApplyListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ExperienceApplyListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyExtensionBinding emptyExtensionBinding;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ExperienceApplyListVM viewModel;

  protected ExperienceApplyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
