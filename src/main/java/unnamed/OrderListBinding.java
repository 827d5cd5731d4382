/*
 * Declares the order list screen's three views and a bindable OrderListViewModel slot. The views
 * are set once by the constructor and exposed as public final fields for callers to use directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {
    @NonNull
    public final View emptyOrderView;
    @NonNull
    public final LRecyclerView orderList;
    @NonNull
    public final FrameLayout rootFrame;
    @Bindable
    protected OrderListViewModel viewModel;

    protected OrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               View emptyOrderView, LRecyclerView orderList, FrameLayout rootFrame) {
        // emptyOrderView is typed as a plain View, so any view type can fill that slot.
        super(bindingComponent, root, localFieldCount);
        this.emptyOrderView = emptyOrderView;
        this.orderList = orderList;
        this.rootFrame = rootFrame;
    }

}
