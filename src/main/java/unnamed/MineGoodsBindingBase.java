/*
 * Abstract binding for a goods list top bar: a subclass constructor hands up two LinearLayouts and
 * five TextViews, which become public final fields, and the subclass supplies setViewModel to
 * store the MineGoodsVM.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM;

/**
 * Base binding of the top_mine_shop_list layout: the views TopMineShopListBindingImpl passes up and the variables it binds.
 */
public abstract class MineGoodsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout sortView;
    @NonNull
    public final LinearLayout categoryView;
    @NonNull
    public final TextView tvLineOne;
    @NonNull
    public final TextView tvFirstMark;
    @NonNull
    public final TextView tvSecondMark;
    @NonNull
    public final TextView tvLineFour;
    @NonNull
    public final TextView tvSecondCount;

    @Bindable
    protected MineGoodsVM viewModel;

    /**
     * Parameters map one to one onto fields in the same order; because the five TextViews share a
     * type, a subclass passing two of them swapped still compiles but swaps which view each field
     * names.
     */
    protected MineGoodsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout sortView
            , LinearLayout categoryView
            , TextView tvLineOne
            , TextView tvFirstMark
            , TextView tvSecondMark
            , TextView tvLineFour
            , TextView tvSecondCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sortView = sortView;
        this.categoryView = categoryView;
        this.tvLineOne = tvLineOne;
        this.tvFirstMark = tvFirstMark;
        this.tvSecondMark = tvSecondMark;
        this.tvLineFour = tvLineFour;
        this.tvSecondCount = tvSecondCount;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable MineGoodsVM viewModel);
}
