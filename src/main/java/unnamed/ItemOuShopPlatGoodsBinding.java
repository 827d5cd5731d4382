/*
 * Holds the views and the bound GoodEntity shared with its concrete layout binding, which supplies
 * these views from its bindings array and fills them.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class ItemOuShopPlatGoodsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView choseImage;
  @NonNull
  public final android.widget.LinearLayout statusContainer;
  /**
   * Assigned only through the subclass setter, which also registers the entity for change
   * notifications.
   */
  @Bindable
  protected GoodEntity goods;
  protected ItemOuShopPlatGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , ImageView choseImage
    , android.widget.LinearLayout statusContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.choseImage = choseImage;
    this.statusContainer = statusContainer;
  }
}
