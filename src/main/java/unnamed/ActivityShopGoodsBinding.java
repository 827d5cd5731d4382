/*
 * Abstract base binding for a shop goods list screen that stores twenty-two views and a bindable
 * ShopGoodsVM. ActivityShopGoodsListBindingImpl supplies the views from its mapped array and
 * writes them in executeBindings. Views that have bindings there are written from view model
 * observables. The rest are only reachable by id through these fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

/**
 * Base binding of the activity_shop_goods_list layout: the views ActivityShopGoodsListBindingImpl passes up and the variables it binds.
 */
public abstract class ActivityShopGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Loaded with the store logo path, using R.mipmap.head as the placeholder resource.
     */
    @NonNull
    public final NiceImageView storeLogo;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout filterButton;
    @NonNull
    public final LinearLayout categoryButton;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout toolbarLollipop;
    @NonNull
    public final RelativeLayout toolbarCompat;
    @NonNull
    public final LinearLayout statusBarBackground;
    /**
     * Receives the status bar height as top padding only when the full-rebind bit is set.
     */
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView storeNameView;
    /**
     * VISIBLE while isSecondSortActive is true, otherwise INVISIBLE so the row keeps its space.
     */
    @NonNull
    public final TextView typeLine;
    @NonNull
    public final TextView lineFourText;
    /**
     * Set to GONE when hideHint is true, and VISIBLE otherwise or when no view model is bound.
     */
    @NonNull
    public final TextView hintView;
    /**
     * Its enabled state follows searchEnabled, and its click runs searchCommand.
     */
    @NonNull
    public final ImageView searchView;
    /**
     * VISIBLE while isFirstSortActive is true, otherwise INVISIBLE.
     */
    @NonNull
    public final TextView sortLine;
    /**
     * Shows the sortIcon resource as its right drawable. The resource id is 0 when no view model
     * is bound.
     */
    @NonNull
    public final TextView sortIconView;

    @Bindable
    protected ShopGoodsVM viewModel;

    protected ActivityShopGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , NiceImageView storeLogo
            , ImageView backView
            , LinearLayout filterButton
            , LinearLayout categoryButton
            , LRecyclerView recyclerView
            , CoordinatorLayout mainContent
            , Button shareButton
            , RelativeLayout toolbarContainer
            , RelativeLayout rootLayout
            , RelativeLayout toolbarLollipop
            , RelativeLayout toolbarCompat
            , LinearLayout statusBarBackground
            , LinearLayout titleLayout
            , TextView titleText
            , TextView storeNameView
            , TextView typeLine
            , TextView lineFourText
            , TextView hintView
            , ImageView searchView
            , TextView sortLine
            , TextView sortIconView
    ) {
        // Fields are paired with arguments by position only, so a reordered call in the subclass
        // re-wires same-typed views without a compile error.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.storeLogo = storeLogo;
        this.backView = backView;
        this.filterButton = filterButton;
        this.categoryButton = categoryButton;
        this.recyclerView = recyclerView;
        this.mainContent = mainContent;
        this.shareButton = shareButton;
        this.toolbarContainer = toolbarContainer;
        this.rootLayout = rootLayout;
        this.toolbarLollipop = toolbarLollipop;
        this.toolbarCompat = toolbarCompat;
        this.statusBarBackground = statusBarBackground;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.storeNameView = storeNameView;
        this.typeLine = typeLine;
        this.lineFourText = lineFourText;
        this.hintView = hintView;
        this.searchView = searchView;
        this.sortLine = sortLine;
        this.sortIconView = sortIconView;
    }

    /**
     * The implementation stores the model, marks bit 0x400 and requests a rebind. With null, every
     * click target gets a null command, the texts are cleared, both lines turn INVISIBLE and the
     * hint stays VISIBLE.
     */
    public abstract void setViewModel(@Nullable ShopGoodsVM viewModel);
}
