/*
 * Declares the cover image view and the OuShopNotice variable for the notice item layout; the
 * concrete subclass supplies the image from its bindings array and fills all views.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.trends.entiy.OuShopNotice;

public abstract class OuShopNoticeBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected OuShopNotice notice;
  @NonNull
  public final com.melvotec.base.widget.NiceImageView coverImage;
  protected OuShopNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , com.melvotec.base.widget.NiceImageView coverImage) {
    super(bindingComponent, root_, localFieldCount);
    this.coverImage = coverImage;
  }
}
