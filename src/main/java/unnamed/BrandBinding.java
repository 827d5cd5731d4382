/*
 * Abstract binding base for a brand row. It keeps the one image view supplied by the subclass
 * constructor and the @Bindable brand entity that the subclass reads during binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.BrandEntity;

public abstract class BrandBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView brandImage;

  protected BrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      NiceImageView brandImage) {
    super(bindingComponent, root, localFieldCount);
    this.brandImage = brandImage;
  }

  @Bindable
  protected BrandEntity mBrand;
}
