/*
 * Declares the tab strip and view pager of a data-binding layout and a bindable OuShopOrderVM. A
 * concrete subclass implements setViewModel and the binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.yiqishun.mine_shop.vm.OuShopOrderVM;

/**
 * Base binding of the ou_shop_order_fragment layout: the views OuShopOrderBindingImpl passes up and the variables it binds.
 */
public abstract class AbstractOuShopOrderBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected OuShopOrderVM viewModel;

    /**
     * Receives views the subclass has already located and keeps them as public fields, after
     * initializing the base with the root and its observed-field count.
     */
    protected AbstractOuShopOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SlidingTabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable OuShopOrderVM ViewModel);
}
