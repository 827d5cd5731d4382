/*
 * Abstract binding base for a banner row. It holds three view references handed in by a subclass
 * constructor, plus the @Bindable banner entity that the subclass reads when it binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.BannerSetEntity;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView bannerImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView bannerTitle;

  protected BannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      NiceImageView bannerImage, ImageView deleteImage, TextView bannerTitle) {
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
    this.deleteImage = deleteImage;
    this.bannerTitle = bannerTitle;
  }

  /**
   * Protected so the concrete binding can read it in executeBindings; it is set through the
   * subclass setter.
   */
  @Bindable
  protected BannerSetEntity mBannerSet;
}
