/*
 * Holds final references to the views of a goods detail layout, all supplied once through the
 * constructor by a subclass, together with the GoodsDetailViewModel the layout is bound to.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

public abstract class AbstractGoodsDetailBinding extends ViewDataBinding {

  /**
   * Every view field is annotated non-null, so a subclass must pass a real view for each
   * constructor argument.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ScrollView detailScroll;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView countText;

  /**
   * Bindable marks the view model as an observable property, and the field is protected so a
   * subclass setter can assign it before notifying the change.
   */
  @Bindable
  protected GoodsDetailViewModel goodsDetailViewModel;

  protected AbstractGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, ImageView shareIcon, ImageView favIcon, LinearLayout bottomBar,
      ScrollView detailScroll, RecyclerView goodsList, TextView priceText, TextView titleText,
      ImageView cartIcon, TextView stockText, ImageView backIcon, TextView countText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.shareIcon = shareIcon;
    this.favIcon = favIcon;
    this.bottomBar = bottomBar;
    this.detailScroll = detailScroll;
    this.goodsList = goodsList;
    this.priceText = priceText;
    this.titleText = titleText;
    this.cartIcon = cartIcon;
    this.stockText = stockText;
    this.backIcon = backIcon;
    this.countText = countText;
  }
}
