/*
 * Abstract data-binding base for a goods-type screen that holds final references to a
 * RecyclerView, a RelativeLayout title bar and a title TextView. A subclass constructor supplies
 * these views, and the subclass's setViewModel fills the bindable view model field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine_shop.vm.SetGoodsTypeVM;

/**
 * Base binding of the fragment_set_goods_type layout: the views SetGoodsTypeBindingImpl passes up and the variables it binds.
 */
public abstract class SetGoodsTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SetGoodsTypeVM viewModel;

    /**
     * The views are assigned once here and never change, so the public fields stay non-null for
     * the binding's whole life. localFieldCount goes straight to ViewDataBinding.
     */
    protected SetGoodsTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , RelativeLayout titleBar
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model in viewModel and schedules the rebind; this base only declares
     * the contract.
     */
    public abstract void setViewModel(@Nullable SetGoodsTypeVM ViewModel);
}
