/*
 * Declares the views and the bindable view model that the plat-chose screen binding exposes. A
 * concrete subclass looks up the views and passes them to the constructor. The constructor stores
 * each view and links the included empty-data binding. The view fields are public and final, so
 * screen code can reach the list, search box, arrows and layouts directly. The view model stays
 * protected and is written through the subclass's setter.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatChoseVM;

public abstract class AbstractOuShopPlatChoseBinding extends ViewDataBinding {
    @NonNull
    public final LRecyclerView choseGoodsList;
    @NonNull
    public final EmptyDataBinding emptyLayout;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final ImageView categoryArrow;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final ImageView priceArrow;
    @NonNull
    public final ImageView salesArrow;
    @NonNull
    public final RelativeLayout goodsCountLayout;
    @NonNull
    public final TextView addAllLayout;
    @NonNull
    public final LinearLayout addText;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView searchIcon;
    @Bindable
    protected OuShopPlatChoseVM viewModel;

    /**
     * Views arrive in a different order from the field declarations, so a subclass must pass them
     * in this parameter order; localFieldCount sizes the slots the base class keeps for observable
     * registrations.
     */
    protected AbstractOuShopPlatChoseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LRecyclerView choseGoodsList,
        EmptyDataBinding emptyLayout,
        ImageView categoryArrow,
        ImageView sortArrow,
        ImageView salesArrow,
        LinearLayout screenLayout,
        LinearLayout typeLayout,
        ImageView priceArrow,
        TextView priceText,
        RelativeLayout goodsCountLayout,
        EditText searchInput,
        ImageView searchIcon,
        LinearLayout allLayout,
        TextView addAllLayout,
        LinearLayout addText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.choseGoodsList = choseGoodsList;
        this.emptyLayout = emptyLayout;
        // Links the included empty-data binding to this one, so a rebind that the included layout
        // requests is passed up to this binding instead of being scheduled separately.
        setContainedBinding(this.emptyLayout);
        this.categoryArrow = categoryArrow;
        this.sortArrow = sortArrow;
        this.salesArrow = salesArrow;
        this.screenLayout = screenLayout;
        this.typeLayout = typeLayout;
        this.priceArrow = priceArrow;
        this.priceText = priceText;
        this.goodsCountLayout = goodsCountLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.allLayout = allLayout;
        this.addAllLayout = addAllLayout;
        this.addText = addText;
    }
}
