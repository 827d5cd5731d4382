/*
 * Declares the views and the @Bindable OuShopSelfVM variable for a screen with the same header
 * arrows, sales label, type and screen layouts, list and empty-state include as OuShopPlatBinding.
 * It has no screenRow, allLayout or allLabel. A subclass supplies the views and applies the model,
 * and each view field is set once in the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.OuShopSelfVM;

public abstract class OuShopSelfBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final ImageView saleArrow;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final ImageView typeArrow;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final TextView salesLabel;
    @NonNull
    public final ImageView screenArrow;
    @NonNull
    public final LinearLayout typeLayout;
    // variables
    @Bindable
    protected OuShopSelfVM vm;

    /**
     * The parameter order matches OuShopPlatBinding's constructor up to salesLabel, and the three
     * extra views are absent. localFieldCount goes to the base class unchanged.
     */
    protected OuShopSelfBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LRecyclerView recyclerView, EmptyLayoutBinding emptyLayout, ImageView typeArrow
            , ImageView sortArrow, ImageView screenArrow, LinearLayout typeLayout
            , LinearLayout screenLayout, ImageView saleArrow, TextView salesLabel) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // Links the included empty layout's binding to this one as its container, right after the
        // field is assigned.
        setContainedBinding(this.emptyLayout);
        this.typeArrow = typeArrow;
        this.sortArrow = sortArrow;
        this.screenArrow = screenArrow;
        this.typeLayout = typeLayout;
        this.screenLayout = screenLayout;
        this.saleArrow = saleArrow;
        this.salesLabel = salesLabel;
    }
}
