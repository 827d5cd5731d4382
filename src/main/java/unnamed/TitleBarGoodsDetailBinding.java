/*
 * Declares the fifteen views and two GoodsDetailViewModel variables of the goods detail title bar,
 * while the binding logic lives in TitleBarGoodsDetailBindingImpl. That subclass casts the mapped
 * views into the constructor's view parameters. Its setViewModel and setDetailViewModel store into
 * mViewModel and mDetailViewModel, which are reached through two different variable ids.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.ArcView;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

/**
 * Base binding of the title_bar_goods_detail layout: the views TitleBarGoodsDetailBindingImpl passes up and the variables it binds.
 */
public abstract class TitleBarGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ArcView arcComment;
    @NonNull
    public final ArcView arcDetail;
    @NonNull
    public final ArcView arcGoods;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final LinearLayout cartLayout;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final RelativeLayout rrTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final ImageView cartImage;
    @NonNull
    public final TextView lineText;
    @NonNull
    public final TextView cartText;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView shareText;

    /**
     * Both variables have the same type but are bound separately. In the subclass, mViewModel
     * feeds the title, cart visibility, header image and tab clicks, while mDetailViewModel feeds
     * the banner's back command and the label colours. They may be one instance or two.
     */
    @Bindable
    protected GoodsDetailViewModel mViewModel;
    @Bindable
    protected GoodsDetailViewModel mDetailViewModel;

    /**
     * Views are passed by position. cartText, shareText and tvCollect, for example, are three
     * TextViews that the subclass fills from slots 6, 4 and 8, so the order matters.
     */
    protected TitleBarGoodsDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ArcView arcComment
            , ArcView arcDetail
            , ArcView arcGoods
            , ImageView bannerView
            , LinearLayout cartLayout
            , LinearLayout collectLayout
            , LinearLayout shareLayout
            , RelativeLayout rrTitle
            , LinearLayout rootLayout
            , LinearLayout topBarLayout
            , ImageView cartImage
            , TextView lineText
            , TextView cartText
            , TextView tvCollect
            , TextView shareText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arcComment = arcComment;
        this.arcDetail = arcDetail;
        this.arcGoods = arcGoods;
        this.bannerView = bannerView;
        this.cartLayout = cartLayout;
        this.collectLayout = collectLayout;
        this.shareLayout = shareLayout;
        this.rrTitle = rrTitle;
        this.rootLayout = rootLayout;
        this.topBarLayout = topBarLayout;
        this.cartImage = cartImage;
        this.lineText = lineText;
        this.cartText = cartText;
        this.tvCollect = tvCollect;
        this.shareText = shareText;
    }

    public abstract void setViewModel(@Nullable GoodsDetailViewModel ViewModel);

    public abstract void setDetailViewModel(@Nullable GoodsDetailViewModel DetailViewModel);
}
