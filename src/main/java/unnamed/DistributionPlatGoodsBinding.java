/*
 * Abstract base binding that owns the nine views a concrete subclass finds in the layout, plus the
 * bindable viewModel variable. The subclass maps the layout, casts each view and passes them up
 * through the constructor. It also implements setViewModel, which stores the model and schedules
 * its own rebind. All view fields are final and set once in the constructor.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.model.DistributionPlatGoodsVM;

/**
 * Base binding of the distribution_plat_goods_fragment layout: the views DistributionPlatGoodsListBinding passes up and the variables it binds.
 */
public abstract class DistributionPlatGoodsBinding extends ViewDataBinding {

    @NonNull
    public final LRecyclerView recyclerView;
    /**
     * Unlike the other fields this is itself a binding, the one for an included empty-state
     * layout, not a plain view.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final ImageView ivScreenUp;
    @NonNull
    public final ImageView ivScreenDown;
    @NonNull
    public final ImageView ivTypeArrow;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout categoryButton;
    @NonNull
    public final ImageView ivCategoryArrow;
    @NonNull
    public final TextView tvCategory;

    /**
     * Protected so the subclass's setViewModel and executeBindings can read and replace it.
     */
    @Bindable
    protected DistributionPlatGoodsVM viewModel;

    /**
     * Stores each view exactly as given, with no casting or null checks. localFieldCount is passed
     * on to ViewDataBinding and fixes how many observable slots the subclass may register.
     */
    protected DistributionPlatGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LRecyclerView recyclerView
            , EmptyLayoutBinding emptyLayout
            , ImageView ivScreenUp
            , ImageView ivScreenDown
            , ImageView ivTypeArrow
            , LinearLayout filterButton
            , LinearLayout categoryButton
            , ImageView ivCategoryArrow
            , TextView tvCategory
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.ivScreenUp = ivScreenUp;
        this.ivScreenDown = ivScreenDown;
        this.ivTypeArrow = ivTypeArrow;
        this.filterButton = filterButton;
        this.categoryButton = categoryButton;
        this.ivCategoryArrow = ivCategoryArrow;
        this.tvCategory = tvCategory;
    }

    /**
     * Each subclass decides how a new model marks its dirty bits and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DistributionPlatGoodsVM viewModel);
}
