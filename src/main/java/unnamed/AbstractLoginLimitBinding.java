/*
 * Same shape as the input-row base: a LimitEditText plus an ImageView bound to a LoginViewModel.
 * Here setViewModel is abstract, so every subclass must supply it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.widget.LimitEditText;
import com.melvotec.yiqishun.login.vm.LoginViewModel;

public abstract class AbstractLoginLimitBinding extends ViewDataBinding {

  @NonNull public final LimitEditText inputField;

  @NonNull public final ImageView imageView;

  /**
   * Written by the subclass's setViewModel and read by its listener and by every rebind.
   */
  @Bindable protected LoginViewModel viewModel;

  protected AbstractLoginLimitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LimitEditText inputField, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.inputField = inputField;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
