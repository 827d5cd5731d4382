/*
 * Declares the binding for a goods item layout. It exposes seven views as public final fields,
 * including FrameLayout and LinearLayout wrappers, plus a bindable good for a subclass to render.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class ItemShopGoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected GoodEntity good;

  /**
   * Passes the component, root and observed-slot count to ViewDataBinding, then only stores the
   * given views; it performs no lookup or null checks itself.
   */
  protected ItemShopGoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout frame, TextView priceText,
      NiceImageView image, LinearLayout container, TextView subText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.frame = frame;
    this.priceText = priceText;
    this.image = image;
    this.container = container;
    this.subText = subText;
    this.countText = countText;
  }
}
