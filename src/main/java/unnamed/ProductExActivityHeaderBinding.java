/*
 * Abstract base for the activity binding. It holds the product image and view pager handed up from
 * the subclass, plus the bindable view model that the subclass sets and reads when binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.productexperience.vm.ProductExActivityVM;

public abstract class ProductExActivityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView productImage;

  @NonNull
  public final ViewPager productExActivityVp;

  @Bindable
  protected ProductExActivityVM viewModel;

  /**
   * The concrete subclass passes 2 as the local field count, one per observed LiveData, and the
   * base binding receives it unchanged.
   */
  protected ProductExActivityHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NiceImageView productImage, ViewPager productExActivityVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productExActivityVp = productExActivityVp;
  }
}
