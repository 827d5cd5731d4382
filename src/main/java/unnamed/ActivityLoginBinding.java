/*
 * Declares the login screen binding's typed views, its three included form bindings and its
 * bindable LoginViewModel slot. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one and links each included binding to this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.login.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginFormBinding includeCode;

  @NonNull
  public final LayoutInputPhoneBinding includePhone;

  @NonNull
  public final AbstractLoginLimitBinding includePwd;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView joinText;

  @Bindable
  protected LoginViewModel viewModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LoginFormBinding includeCode, LayoutInputPhoneBinding includePhone, AbstractLoginLimitBinding includePwd,
      RelativeLayout rootRelative, TextView aboutText, TextView joinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCode = includeCode;
    // Marks the included binding as contained by this one, so a rebind it requests is run through
    // this parent; the other two includes get the same call, the plain views do not.
    setContainedBinding(this.includeCode);
    this.includePhone = includePhone;
    setContainedBinding(this.includePhone);
    this.includePwd = includePwd;
    setContainedBinding(this.includePwd);
    this.rootRelative = rootRelative;
    this.aboutText = aboutText;
    this.joinText = joinText;
  }
}
