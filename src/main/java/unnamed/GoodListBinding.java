/*
 * Holds typed references to the views of a goods-list screen and the GoodListViewModel bound to
 * it, filled in through the constructor by a concrete subclass that performs the updates. The
 * title bar is itself a binding whose pending updates are tied to this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;

public abstract class GoodListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backgroundImage;
    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final TopShopListBinding titleBar;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView sortText;
    @Bindable
    protected GoodListViewModel mViewModel;

    protected GoodListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView backgroundImage, TopShopListBinding titleBar
            , LRecyclerView recyclerView, CoordinatorLayout coordinatorLayout, RelativeLayout rootLayout
            , RelativeLayout bottomLayout, LinearLayout emptyLayout, LinearLayout filterLayout
            , TextView filterText, TextView sortText
    ) {
        // _localFieldCount is the number of observer slots the concrete binding registers objects
        // in.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.titleBar = titleBar;
        // Registers titleBar as a child binding, so its pending bindings run along with this
        // binding's.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.sortText = sortText;
    }

}
