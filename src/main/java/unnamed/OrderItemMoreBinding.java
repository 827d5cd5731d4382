/*
 * Abstract binding for an order list row that shows an OrderEntity. It exposes the finish image,
 * the bottom layout and an included OrderItemTopLayoutMoreBinding, and OrderItemMoreBindingImpl
 * fills in the bound order.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderEntity;

public abstract class OrderItemMoreBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgFinish;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @Bindable
    protected OrderEntity order;
    @NonNull
    public final OrderItemTopLayoutMoreBinding topLayout;

    protected OrderItemMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                , android.widget.ImageView imgFinish
                                , android.widget.LinearLayout llBottom
                                , OrderItemTopLayoutMoreBinding topLayout
                                ) {
        super(bindingComponent, root, localFieldCount);
        this.imgFinish = imgFinish;
        this.llBottom = llBottom;
        this.topLayout = topLayout;
        // Marks topLayout as contained in this binding, so rebind requests from it are routed
        // through this parent.
        setContainedBinding(this.topLayout);
    }
}
