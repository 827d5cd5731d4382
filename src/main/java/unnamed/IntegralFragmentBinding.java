/*
 * Exposes two LinearLayouts from the layout to callers and holds the IntegralVM variable. A
 * subclass fills these from the inflated view tree and binds the view model's commands to its own
 * private views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.sem_tool.vm.IntegralVM;

public abstract class IntegralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout integralGoodLayout;

  @NonNull
  public final LinearLayout integralManageLayout;

  @Bindable
  protected IntegralVM vm;

  protected IntegralFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout integralGoodLayout, LinearLayout integralManageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralGoodLayout = integralGoodLayout;
    this.integralManageLayout = integralManageLayout;
  }
}
