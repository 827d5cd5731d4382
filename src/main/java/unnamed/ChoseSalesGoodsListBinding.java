/*
 * Declares the views and the bindable view model slot used by the goods list layout binding. A
 * subclass finds the inflated views, then passes them up through this constructor. The empty-state
 * area arrives as its own nested binding, not a plain view, so it can hold bindings of its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsListVM;

public abstract class ChoseSalesGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final android.widget.ImageView ivSortTop;

  @NonNull
  public final android.widget.ImageView ivSortDown;

  @NonNull
  public final android.widget.ImageView ivPriceDown;

  @NonNull
  public final android.widget.LinearLayout llType;

  @NonNull
  public final android.widget.LinearLayout llScreen;

  @NonNull
  public final android.widget.ImageView ivPriceTrend;

  @NonNull
  public final android.widget.TextView tvClassName;

  /**
   * Written by the subclass's setViewModel. It may be null, in which case the subclass binds
   * default values.
   */
  @Bindable
  protected ChoseSalesGoodsListVM viewModel;

  protected ChoseSalesGoodsListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView,
      EmptyLayoutBinding emptyView,
      android.widget.ImageView ivSortTop, android.widget.ImageView ivSortDown,
      android.widget.ImageView ivPriceDown, android.widget.LinearLayout llType,
      android.widget.LinearLayout llScreen, android.widget.ImageView ivPriceTrend,
      android.widget.TextView tvClassName) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    // Links emptyView to this binding as its container, so a rebind that emptyView requests is
    // routed through this binding.
    setContainedBinding(this.emptyView);
    this.ivSortTop = ivSortTop;
    this.ivSortDown = ivSortDown;
    this.ivPriceDown = ivPriceDown;
    this.llType = llType;
    this.llScreen = llScreen;
    this.ivPriceTrend = ivPriceTrend;
    this.tvClassName = tvClassName;
  }
}
