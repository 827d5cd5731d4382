/*
 * Abstract binding for a detail layout: it holds five views (two text views, an image view, a
 * recycler view and a linear layout) and a bindable detailViewModel for a subclass to set and
 * bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM;

public abstract class ProductExDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout llContainer;

  @Bindable
  protected ProductExDetailVM detailViewModel;

  /**
   * Stores the five views in argument order; the local field count goes to the base binding as
   * given.
   */
  protected ProductExDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, ImageView ivCover, RecyclerView rvList,
      TextView tvPrice, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivCover = ivCover;
    this.rvList = rvList;
    this.tvPrice = tvPrice;
    this.llContainer = llContainer;
  }
}
