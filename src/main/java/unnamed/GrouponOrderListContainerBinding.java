/*
 * Abstract binding base for a tabbed screen that holds a TabLayout and ViewPager from the layout
 * and a bindable GrouponOrderListContainerVM for a subclass to set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.vm.GrouponOrderListContainerVM;

public abstract class GrouponOrderListContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  protected GrouponOrderListContainerVM containerVM;

  protected GrouponOrderListContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount is the number of observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
