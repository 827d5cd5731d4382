/*
 * Base data binding for a title bar bound to an OrderListViewModel: a subclass finds the layout's
 * views and passes them to the constructor, which keeps them in final public fields, and the model
 * is supplied afterwards through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.OrderListViewModel;

public abstract class TitleBarOrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @Bindable
    protected OrderListViewModel mViewModel;

    protected TitleBarOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView titleView
        , TextView countView
    ) {
        // ViewDataBinding is built first with the root view and local field count; the count fixes
        // how many observable slots a subclass may register, so it must cover every registration
        // id the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.countView = countView;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

}
