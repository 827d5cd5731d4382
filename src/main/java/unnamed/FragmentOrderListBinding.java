/*
 * Abstract base for the order-list screen's binding. It exposes the included title bar binding, a
 * tab layout and a view pager as public final fields, and holds the bindable order-list view model
 * that the implementing subclass sets.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.yiqishun.order.vm.OrderListViewModel;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarOrderBinding titleBarBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
	@Bindable
	protected OrderListViewModel viewModel;
    protected FragmentOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarOrderBinding titleBarBinding
            , TabLayout tabLayout
            , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Marking the included title bar as contained routes its rebind requests through this
        // binding, so both are refreshed in one pass.
        setContainedBinding(this.titleBarBinding);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
