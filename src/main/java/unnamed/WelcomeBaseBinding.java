/*
 * Abstract base binding for the welcome screen. It stores its ViewPager as a final field and
 * declares a bindable WelcomeVM for subclasses to set; the observable slot count comes from the
 * subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.yiqishun.login.vm.WelcomeVM;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WelcomeVM vm;

  protected WelcomeBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
  }
}
