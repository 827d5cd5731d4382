/*
 * Abstract data-binding base for a goods-share screen: it holds non-null references to the banner,
 * QR code, poster container, platform list and the text views, plus the bindable GoodsShareVM,
 * while the concrete subclass fills in how the view model is applied.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM;

/**
 * Base binding of the goods_share_fragment layout: the views GoodsShareBindingImpl passes up and the variables it binds.
 */
public abstract class GoodsShareBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView ivBanner;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final LinearLayout posterLayout;
    @NonNull
    public final RecyclerView platformRecycler;
    @NonNull
    public final TextView tvStatusTag;
    @NonNull
    public final TextView tvShareName;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final TextView tvPriceSub;
    @NonNull
    public final TextView tvShareUrl;

    @Bindable
    protected GoodsShareVM vm;

    protected GoodsShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView ivBanner
            , ImageView qrCodeImage
            , LinearLayout posterLayout
            , RecyclerView platformRecycler
            , TextView tvStatusTag
            , TextView tvShareName
            , TextView tvMarketPrice
            , TextView tvPriceSub
            , TextView tvShareUrl
    ) {
        // The superclass keeps the root view and localFieldCount, the number of observable fields
        // the subclass tracks; the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.ivBanner = ivBanner;
        this.qrCodeImage = qrCodeImage;
        this.posterLayout = posterLayout;
        this.platformRecycler = platformRecycler;
        this.tvStatusTag = tvStatusTag;
        this.tvShareName = tvShareName;
        this.tvMarketPrice = tvMarketPrice;
        this.tvPriceSub = tvPriceSub;
        this.tvShareUrl = tvShareUrl;
    }

    /**
     * The subclass implements this to store the view model and refresh the bound views; the
     * annotation allows null, so a caller can clear the model.
     */
    public abstract void setVm(@Nullable GoodsShareVM Vm);
}
