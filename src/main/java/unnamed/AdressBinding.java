/*
 * Holds the views and bindable variables for an address layout binding: one image view exposed to
 * callers, plus the address entity and view model that a subclass maps onto the layout's text
 * views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public abstract class AdressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected AdressEntity address;

  @Bindable
  protected AdressViewModel viewModel;

  protected AdressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
