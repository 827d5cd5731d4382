/*
 * Declares the goods detail header binding: thirteen views kept in final fields and two bindable
 * variables, a GoodsDetail and a GoodsDetailViewModel. GoodsDetailTopBindingImpl takes its views
 * from fixed slots of its mapped array, reserves seven observable slots and implements both
 * setters. Of the two variables, only the GoodsDetail object is registered for change events.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.flowlayout.FlowLayout;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;

/**
 * Base binding of the goods_detail_top layout: the views GoodsDetailTopBindingImpl passes up and the variables it binds.
 */
public abstract class GoodsDetailBaseBinding extends ViewDataBinding {

    /**
     * This view, like bannerLayout, viewPager, numText, ownerTagText, shareImage and stateText,
     * comes from an id-only slot (15–21), and the implementing class never writes to it.
     */
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final LinearLayout layoutMerchant;
    /**
     * The implementing class enables it only when goodsStoreId is 1 or less and goodsStatus is not
     * 1.
     */
    @NonNull
    public final LinearLayout buyButton;
    @NonNull
    public final LinearLayout layoutFavorite;
    @NonNull
    public final RelativeLayout bannerLayout;
    /**
     * Its background and text color are swapped with textSecondaryTab's according to the view
     * model's isVideoShown.
     */
    @NonNull
    public final TextView textSpecTab;
    @NonNull
    public final TextView textSecondaryTab;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView ownerTagText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView textGoodsPrice;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected GoodsDetail goodsDetail;
    /**
     * Only setViewModel marks it dirty. Changes inside it reach the views through the six
     * observable fields the subclass subscribes to in slots 0–5.
     */
    @Bindable
    protected GoodsDetailViewModel viewModel;

    protected GoodsDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FlowLayout flowLayout
            , LinearLayout layoutMerchant
            , LinearLayout buyButton
            , LinearLayout layoutFavorite
            , RelativeLayout bannerLayout
            , TextView textSpecTab
            , TextView textSecondaryTab
            , TextView numText
            , TextView ownerTagText
            , ImageView shareImage
            , TextView stateText
            , TextView textGoodsPrice
            , ViewPager viewPager
    ) {
        // The implementing class passes 7 here, one slot per observable it registers.
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.layoutMerchant = layoutMerchant;
        this.buyButton = buyButton;
        this.layoutFavorite = layoutFavorite;
        this.bannerLayout = bannerLayout;
        this.textSpecTab = textSpecTab;
        this.textSecondaryTab = textSecondaryTab;
        this.numText = numText;
        this.ownerTagText = ownerTagText;
        this.shareImage = shareImage;
        this.stateText = stateText;
        this.textGoodsPrice = textGoodsPrice;
        this.viewPager = viewPager;
    }

    public abstract void setGoodsDetail(@Nullable GoodsDetail GoodsDetail);

    public abstract void setViewModel(@Nullable GoodsDetailViewModel ViewModel);
}
