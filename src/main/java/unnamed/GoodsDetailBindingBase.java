/*
 * Declares the goods detail page binding: sixteen views fixed at construction, including two
 * nested bindings for the title bar and the goods header, plus bindable GoodsDetail and
 * GoodsDetailViewModel variables. A concrete subclass maps the views, passes them in and
 * implements both setters, which are how callers supply data.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;

/**
 * Base binding of the fragment_good_detail layout: the views GoodsDetailFragmentBinding passes up and the variables it binds.
 */
public abstract class GoodsDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView connectService;
    @NonNull
    public final TextView tvAddShop;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Two list views are held here. rvComment is a plain RecyclerView and recyclerView below is an
     * LRecyclerView, so code that touches them must pick the right one.
     */
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final TextView tvBuy;
    /**
     * A nested binding object, not a view: it has its own variables and pending work, separate
     * from this binding's.
     */
    @NonNull
    public final TitleBarGoodsDetailBinding includedLayoutTitleBar;
    /**
     * Of type GoodsDetailBaseBinding, so it carries its own goodsDetail and viewModel fields,
     * distinct from mGoodsDetail and mViewModel here.
     */
    @NonNull
    public final GoodsDetailBaseBinding layoutGoodsTop;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout addCartLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvShareNow;
    @NonNull
    public final TextView goodsDetailText;
    @NonNull
    public final WebView webView;

    /**
     * These carry an m prefix, unlike the matching fields in GoodsDetailBaseBinding, so subclasses
     * must use these exact names.
     */
    @Bindable
    protected GoodsDetail mGoodsDetail;
    @Bindable
    protected GoodsDetailViewModel mViewModel;

    /**
     * Parameter order is fixed. Many share TextView or RelativeLayout, so swapped arguments
     * compile but bind the wrong view.
     */
    protected GoodsDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView connectService
            , TextView tvAddShop
            , LinearLayout llComment
            , RecyclerView rvComment
            , TextView tvBuy
            , TitleBarGoodsDetailBinding includedLayoutTitleBar
            , GoodsDetailBaseBinding layoutGoodsTop
            , LRecyclerView recyclerView
            , RelativeLayout rlRoot
            , RelativeLayout addCartLayout
            , NestedScrollView scrollView
            , TextView tvCart
            , TextView tvShare
            , TextView tvShareNow
            , TextView goodsDetailText
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.connectService = connectService;
        this.tvAddShop = tvAddShop;
        this.llComment = llComment;
        this.rvComment = rvComment;
        this.tvBuy = tvBuy;
        this.includedLayoutTitleBar = includedLayoutTitleBar;
        this.layoutGoodsTop = layoutGoodsTop;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.addCartLayout = addCartLayout;
        this.scrollView = scrollView;
        this.tvCart = tvCart;
        this.tvShare = tvShare;
        this.tvShareNow = tvShareNow;
        this.goodsDetailText = goodsDetailText;
        this.webView = webView;
    }

    /**
     * Both setters accept null; a subclass decides what a null does to the views.
     */
    public abstract void setGoodsDetail(@Nullable GoodsDetail goodsDetail);

    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);
}
