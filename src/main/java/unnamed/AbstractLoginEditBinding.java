/*
 * Base binding for a layout with one EditText bound to a LoginViewModel. The concrete subclass
 * maps the EditText from the inflated views, passes it to this constructor, and implements
 * setViewModel to fill the protected viewModel field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.melvotec.yiqishun.login.vm.LoginViewModel;

public abstract class AbstractLoginEditBinding extends ViewDataBinding {

  @NonNull public final EditText inputField;

  @Bindable protected LoginViewModel viewModel;

  protected AbstractLoginEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText inputField) {
    super(bindingComponent, root, localFieldCount);
    this.inputField = inputField;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
