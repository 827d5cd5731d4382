/*
 * Exposes the layout's SlidingTabLayout and ViewPager to callers and holds the IntegralOrderVM
 * variable, which a subclass uses to wire the back image view and the status-bar padding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.sem_tool.model.IntegralOrderVM;

public abstract class IntegralOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected IntegralOrderVM vm;

  protected IntegralOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
