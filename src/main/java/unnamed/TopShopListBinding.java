/*
 * Stores the views a subclass finds in the layout as final public fields, next to a bindable
 * GoodListViewModel reference; the subclass passes four ImageViews, a LinearLayout and a TextView
 * to the constructor and supplies the model later through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

/**
 * Base binding of the top_shop_list layout: the views TopShopListBindingImpl passes up and the variables it binds.
 */
public abstract class TopShopListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSortUp;
    @NonNull
    public final ImageView ivSortDown;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final TextView tvTab;
    @NonNull
    public final ImageView ivArrange;

    @Bindable
    protected GoodListViewModel viewModel;

    /**
     * Four of the six view parameters are ImageViews, so their order is checked only by position;
     * a subclass passing them in a different order compiles but stores the wrong view in each
     * field.
     */
    protected TopShopListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivSortUp
            , ImageView ivSortDown
            , ImageView ivArrow
            , LinearLayout llScreen
            , TextView tvTab
            , ImageView ivArrange
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSortUp = ivSortUp;
        this.ivSortDown = ivSortDown;
        this.ivArrow = ivArrow;
        this.llScreen = llScreen;
        this.tvTab = tvTab;
        this.ivArrange = ivArrange;
    }

    public abstract void setViewModel(@Nullable GoodListViewModel viewModel);
}
