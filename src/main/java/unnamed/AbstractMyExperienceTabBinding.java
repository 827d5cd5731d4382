/*
 * Holds the experience tab's SlidingTabLayout and ViewPager with the bindable
 * MyExperienceApplyListVM; the constructor forwards the observable-slot count to ViewDataBinding
 * and keeps both views as final fields that callers reach directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.productexperience.vm.MyExperienceApplyListVM;

public abstract class AbstractMyExperienceTabBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected MyExperienceApplyListVM vm;

    protected AbstractMyExperienceTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
