/*
 * Abstract base that holds the views of a shop home layout and declares its three bindable
 * variables. A subclass passes every view, along with its observable slot count, to the protected
 * constructor and implements the three setters. This class only stores the references. Other code
 * reaches the views through the public final fields and the variables through the setters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;
import com.melvotec.yiqishun.widget.TextProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding of the ou_shop_home_new_fragment layout: the views OuShopHomeBinding passes up and the variables it binds.
 */
public abstract class OuShopHomeBindingBase extends ViewDataBinding {

    @NonNull
    public final NiceImageView adBanner;
    @NonNull
    public final ImageView homeYaoqing;
    @NonNull
    public final LinearLayout levelLayout;
    @NonNull
    public final RelativeLayout headerView;
    @NonNull
    public final LinearLayout orderEntry;
    @NonNull
    public final LinearLayout orderEntry2;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final LinearLayout orderEntry3;
    @NonNull
    public final LinearLayout levelOneView;
    @NonNull
    public final LinearLayout orderEntry4;
    @NonNull
    public final LinearLayout levelTwoView;
    @NonNull
    public final RelativeLayout shopEntry;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView goodsRecyclerView;
    @NonNull
    public final LinearLayout financeManageView;
    @NonNull
    public final LinearLayout shopSetting;
    @NonNull
    public final LinearLayout shopWechat;
    @NonNull
    public final RelativeLayout dateFilterView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView levelTitleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView remainLabelText;
    @NonNull
    public final TextView remainCountText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView topLevelText;
    @NonNull
    public final TextProgressBar progressBar;
    @NonNull
    public final TextView topText;

    /**
     * The three variables are protected so that a subclass can read them while binding. This class
     * never assigns them, so they start out null.
     */
    @Bindable
    protected String count;
    @Bindable
    protected GoodsManageEntity entity;
    @Bindable
    protected OuShopVM viewModel;

    /**
     * The views arrive in one fixed parameter order. Many of them share a type such as
     * LinearLayout or TextView, so swapping two arguments in a subclass call still compiles but
     * stores the wrong view in a field.
     */
    protected OuShopHomeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView adBanner
            , ImageView homeYaoqing
            , LinearLayout levelLayout
            , RelativeLayout headerView
            , LinearLayout orderEntry
            , LinearLayout orderEntry2
            , ImageView shareView
            , LinearLayout orderEntry3
            , LinearLayout levelOneView
            , LinearLayout orderEntry4
            , LinearLayout levelTwoView
            , RelativeLayout shopEntry
            , NestedScrollView scrollView
            , RecyclerView goodsRecyclerView
            , LinearLayout financeManageView
            , LinearLayout shopSetting
            , LinearLayout shopWechat
            , RelativeLayout dateFilterView
            , SmartRefreshLayout refreshLayout
            , LinearLayout rootLayout
            , TextView levelTitleText
            , TextView tipText
            , TextView remainLabelText
            , TextView remainCountText
            , TextView progressText
            , TextView topLevelText
            , TextProgressBar progressBar
            , TextView topText
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // slots from it. This class registers nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.adBanner = adBanner;
        this.homeYaoqing = homeYaoqing;
        this.levelLayout = levelLayout;
        this.headerView = headerView;
        this.orderEntry = orderEntry;
        this.orderEntry2 = orderEntry2;
        this.shareView = shareView;
        this.orderEntry3 = orderEntry3;
        this.levelOneView = levelOneView;
        this.orderEntry4 = orderEntry4;
        this.levelTwoView = levelTwoView;
        this.shopEntry = shopEntry;
        this.scrollView = scrollView;
        this.goodsRecyclerView = goodsRecyclerView;
        this.financeManageView = financeManageView;
        this.shopSetting = shopSetting;
        this.shopWechat = shopWechat;
        this.dateFilterView = dateFilterView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.levelTitleText = levelTitleText;
        this.tipText = tipText;
        this.remainLabelText = remainLabelText;
        this.remainCountText = remainCountText;
        this.progressText = progressText;
        this.topLevelText = topLevelText;
        this.progressBar = progressBar;
        this.topText = topText;
    }

    /**
     * The three setters are declared here so that code holding this base type can set count,
     * entity and viewModel. Their behavior comes entirely from the subclass.
     */
    public abstract void setCount(@Nullable String Count);

    public abstract void setEntity(@Nullable GoodsManageEntity Entity);

    public abstract void setViewModel(@Nullable OuShopVM viewModel);
}
