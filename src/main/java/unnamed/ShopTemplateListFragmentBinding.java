/*
 * Abstract data-binding base for a screen with a refresh layout around a recycler view. It holds
 * both views as final fields, set once by the constructor, and keeps the bindable view model that
 * the generated subclass reads when it rebinds.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateListVM;

public abstract class ShopTemplateListFragmentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @Bindable
  protected ShopTemplateListVM viewModel;

  protected ShopTemplateListFragmentBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
