/*
 * Abstract binding for a block of seven LinearLayout entries under the MineViewModel; the subclass
 * constructor passes the entries up in a fixed order, they become public final fields, and the
 * subclass supplies setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.mine.vm.MineViewModel;

/**
 * Base binding of the mine_my_service layout: the views MineMainBindingImpl passes up and the variables it binds.
 */
public abstract class MineMyServiceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout integralLayout;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout flutterLayout;
    @NonNull
    public final LinearLayout promotionLayout;
    @NonNull
    public final LinearLayout customerServiceView;
    @NonNull
    public final LinearLayout shareView;

    /**
     * Protected so the concrete binding can store it and read it when binding.
     */
    @Bindable
    protected MineViewModel viewModel;

    /**
     * All seven parameters share the LinearLayout type, so the compiler cannot catch a subclass
     * passing them in the wrong order; each field simply takes the argument at its own position.
     */
    protected MineMyServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout couponLayout
            , LinearLayout integralLayout
            , LinearLayout orderLayout
            , LinearLayout flutterLayout
            , LinearLayout promotionLayout
            , LinearLayout customerServiceView
            , LinearLayout shareView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponLayout = couponLayout;
        this.integralLayout = integralLayout;
        this.orderLayout = orderLayout;
        this.flutterLayout = flutterLayout;
        this.promotionLayout = promotionLayout;
        this.customerServiceView = customerServiceView;
        this.shareView = shareView;
    }

    public abstract void setViewModel(@Nullable MineViewModel ViewModel);
}
