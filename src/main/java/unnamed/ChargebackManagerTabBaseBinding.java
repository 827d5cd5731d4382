/*
 * Abstract holder for the tab screen layout, exposing its tab strip and view pager and a bindable
 * ChargebackManagerListVM slot that the concrete subclass fills and reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;

public abstract class ChargebackManagerTabBaseBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ChargebackManagerListVM viewModel;

    protected ChargebackManagerTabBaseBinding(DataBindingComponent _bindingComponent, View _root,int localFieldCount
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, localFieldCount);

        // Both views come from the subclass's bindings array at the indices its id map assigns.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
