/*
 * Declares the two views and the bindable OrderEvaluateListVM slot for the order evaluation
 * screen. slidingTabs and viewPager are set once by the constructor and can be read by callers,
 * while a subclass decides what the model drives.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;

public abstract class OrderEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabs;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected OrderEvaluateListVM viewModel;

    protected OrderEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   SlidingTabLayout slidingTabs,
                                   ViewPager viewPager) {
        // localFieldCount sizes the observable registration slots; passing 0 means none are
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

}
