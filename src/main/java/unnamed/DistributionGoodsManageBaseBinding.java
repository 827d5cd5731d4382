/*
 * Abstract data-binding base for a screen with a search box, tabs paged by a ViewPager and a
 * title; it keeps those views as final references and leaves the bindable view model for a
 * subclass to set and bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.vm.DistributionGoodsMangeVM;

public abstract class DistributionGoodsManageBaseBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected DistributionGoodsMangeVM mViewModel;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected DistributionGoodsManageBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText searchEdit, android.widget.ImageView searchIcon, com.flyco.tablayout.SlidingTabLayout tabLayout, android.support.v4.view.ViewPager viewPager, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }
}
