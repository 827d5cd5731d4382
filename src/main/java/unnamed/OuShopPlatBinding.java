/*
 * Declares the views and the @Bindable OuShopPlatVM variable that a concrete binding fills in and
 * keeps in step with the model. Every view field is final and assigned once in the constructor
 * from views the subclass has already found in the inflated layout. The empty-state layout's
 * binding is attached as a contained binding, so its work is driven together with this binding's.
 * The model itself is held in the protected vm field, which the subclass sets and reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatVM;

public abstract class OuShopPlatBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final ImageView saleArrow;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final TextView allLabel;
    @NonNull
    public final ImageView typeArrow;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final RelativeLayout screenRow;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final TextView salesLabel;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final ImageView screenArrow;
    @NonNull
    public final LinearLayout typeLayout;
    // variables
    @Bindable
    protected OuShopPlatVM vm;

    /**
     * Takes each view already located by the subclass, in a fixed parameter order that callers
     * must match. localFieldCount is passed straight to the base class to size its table of
     * observed fields.
     */
    protected OuShopPlatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LRecyclerView recyclerView, EmptyLayoutBinding emptyLayout, ImageView typeArrow, ImageView sortArrow
            , ImageView screenArrow, LinearLayout typeLayout, LinearLayout screenLayout
            , ImageView saleArrow, TextView salesLabel, RelativeLayout screenRow
            , LinearLayout allLayout, TextView allLabel) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // Links the included empty layout's binding to this one as its container; it runs right
        // after that field is assigned, so the link always sees a non-null binding.
        setContainedBinding(this.emptyLayout);
        this.typeArrow = typeArrow;
        this.sortArrow = sortArrow;
        this.screenArrow = screenArrow;
        this.typeLayout = typeLayout;
        this.screenLayout = screenLayout;
        this.saleArrow = saleArrow;
        this.salesLabel = salesLabel;
        this.screenRow = screenRow;
        this.allLayout = allLayout;
        this.allLabel = allLabel;
    }
}
