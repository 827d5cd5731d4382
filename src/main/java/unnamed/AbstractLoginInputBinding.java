/*
 * Base binding for a row with a LimitEditText and an ImageView that share a LoginViewModel. A
 * subclass maps both views, hands them to the constructor, and reads viewModel whenever it
 * rebinds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.widget.LimitEditText;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

public abstract class AbstractLoginInputBinding extends ViewDataBinding {

  @NonNull public final LimitEditText inputField;

  @NonNull public final ImageView imageView;

  /**
   * Protected so the subclass's setter and listeners can read it; it stays null until a model is
   * set.
   */
  @Bindable protected LoginViewModel viewModel;

  protected AbstractLoginInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LimitEditText inputField, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.inputField = inputField;
    this.imageView = imageView;
  }
}
