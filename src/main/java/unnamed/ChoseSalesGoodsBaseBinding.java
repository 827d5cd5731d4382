/*
 * Subclass constructors pass in the six views found in the layout, together with the number of
 * observable fields they track. The views are final and so stay fixed for the life of the binding.
 * mViewModel is the one member that changes afterwards.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsVM;

/**
 * Base for the sales goods selection screen. It holds the search input and buttons, the tab layout
 * and pager, and the bindable view model.
 */
public abstract class ChoseSalesGoodsBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ChoseSalesGoodsVM mViewModel;

  protected ChoseSalesGoodsBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText searchInput, TextView searchButton, LinearLayout searchLayout,
      SlidingTabLayout tabLayout, TextView confirmButton, ViewPager viewPager) {
    // Views are stored in the order the subclass passes them, and none is checked for null here.
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.confirmButton = confirmButton;
    this.viewPager = viewPager;
  }
}
