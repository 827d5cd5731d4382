/*
 * Abstract base for the goods list binding. It holds the @Bindable view model and public final
 * references to the list views, the layouts and three nested bindings, all of which the concrete
 * binding passes in after mapping the view tree.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

public abstract class GoodListBindingBase extends ViewDataBinding {

    @Bindable
    protected GoodListViewModel mViewModel;

    /**
     * Arguments are positional: FragmentGoodListBindingImpl casts slots 4, 2, 3, 0, 7, 5 and 6
     * into this order, so changing the order here means changing those casts to match.
     */
    protected GoodListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  EmptySearchBinding emptySearchBinding, TitleBarSearchBinding titleBarSearch,
                                  TopShopListBinding topShopListBinding, LinearLayout rootLayout, LRecyclerView goodsRecyclerView,
                                  RelativeLayout contentLayout, RecyclerView tabRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.tabRecyclerView = tabRecyclerview;
        this.goodsRecyclerView = goodsRecyclerView;
        this.topShopListBinding = topShopListBinding;
        // setContainedBinding makes this binding the container of each nested one. The subclass
        // relies on this when it forwards invalidation and calls executeBindingsOn on them.
        setContainedBinding(this.topShopListBinding);
        this.emptySearchBinding = emptySearchBinding;
        setContainedBinding(this.emptySearchBinding);
        this.titleBarSearchBinding = titleBarSearch;
        setContainedBinding(this.titleBarSearchBinding);
        this.rootLayout = rootLayout;
        // contentLayout and the two RecyclerViews are plain views, stored without any binding
        // setup.
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final LRecyclerView goodsRecyclerView;
    @NonNull
    public final TopShopListBinding topShopListBinding;
    @NonNull
    public final EmptySearchBinding emptySearchBinding;
    @NonNull
    public final TitleBarSearchBinding titleBarSearchBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
}
