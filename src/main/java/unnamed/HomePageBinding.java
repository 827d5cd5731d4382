/*
 * Abstract binding base for a home screen. It exposes a sliding tab layout, a ViewPager, a marquee
 * view and two RelativeLayouts, plus bindable headerTitle and HomePageViewModel values for a
 * subclass to bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.home_page.ui.CusSlidingTabLayout;
import com.melvotec.yiqishun.home_page.vm.HomePageViewModel;
import com.melvotec.yiqishun.widget.UPMarqueeView;

public abstract class HomePageBinding extends ViewDataBinding {
  @NonNull
  public final CusSlidingTabLayout slidingTabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final UPMarqueeView marqueeView;
  @NonNull
  public final RelativeLayout rlHeader;
  @NonNull
  public final RelativeLayout rlContent;
  @Bindable
  protected String headerTitle;
  @Bindable
  protected HomePageViewModel homeViewModel;

  protected HomePageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CusSlidingTabLayout slidingTabLayout, ViewPager viewPager,
      UPMarqueeView marqueeView, RelativeLayout rlHeader, RelativeLayout rlContent) {
    // The subclass passes the views it located in the inflated layout; each is stored once and
    // exposed as a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.marqueeView = marqueeView;
    this.rlHeader = rlHeader;
    this.rlContent = rlContent;
  }
}
