/*
 * Exposes the sliding tab layout and the ViewPager of an inflated layout as public final fields. A
 * subclass locates both views and passes them in. The class keeps no bindable state.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class CategoryTabsBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.melvotec.yiqishun.home_page.ui.CusSlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    protected CategoryTabsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvotec.yiqishun.home_page.ui.CusSlidingTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
