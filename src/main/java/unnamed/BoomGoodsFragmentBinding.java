/*
 * Abstract base binding for the boom goods screen. It holds the back image, goods list, title bar
 * and root layout as final views, plus a bindable BoomGoodsVM that subclasses fill in through
 * their setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.mine_shop.vm.BoomGoodsVM;

public abstract class BoomGoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected BoomGoodsVM vm;

  protected BoomGoodsFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView backImage, RecyclerView goodsList,
      RelativeLayout titleBarLayout, RelativeLayout rootLayout) {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass tracks;
    // BoomGoodsBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.goodsList = goodsList;
    this.titleBarLayout = titleBarLayout;
    this.rootLayout = rootLayout;
  }
}
