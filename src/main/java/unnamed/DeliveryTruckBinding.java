/*
 * Abstract base binding for the delivery truck fragment. It holds six views as final fields and a
 * bindable DeliveryTruckVM. A concrete subclass locates the views, passes them up through the
 * constructor in the declared order and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.DeliveryTruckVM;

/**
 * Base binding of the fragment_delivery_truck layout: the views DeliveryTruckBindingImpl passes up and the variables it binds.
 */
public abstract class DeliveryTruckBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected DeliveryTruckVM viewModel;

    protected DeliveryTruckBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , RelativeLayout titleLayout
            , TextView backText
            , TextView emptyView
            , TextView tvTitle
            , ViewPager viewPager
    ) {
        // localFieldCount sizes the listener slots that ViewDataBinding keeps for the observables
        // the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.backText = backText;
        this.emptyView = emptyView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable DeliveryTruckVM ViewModel);
}
