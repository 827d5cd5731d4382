/*
 * Declares the typed view references and bindable variables that a concrete binding subclass fills
 * in for a home page header layout. The subclass passes every view and four child bindings to the
 * protected constructor once, and the constructor stores them in final fields. The subclass also
 * implements the six abstract setters that receive the data variables. The protected @Bindable
 * fields hold those variables for the subclass to read when it binds views; nothing in this class
 * writes them.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.melvotec.yiqishun.entity.GradeLevelTime;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.youth.banner.Banner;

/**
 * Base binding of the header_recommend_goods layout: the views HomeFragmentBinding passes up and the variables it binds.
 */
public abstract class HomeFragmentBindingBase extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the argument of the same name, with
     * no null check; tvUpgradeRule is an ImageView, not a text view.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout layoutUpgrade;
    @NonNull
    public final ImageView tvUpgradeRule;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final ImageView ivCapsuleAd;
    @NonNull
    public final RecyclerView rvQuickAd;
    /**
     * The last four fields hold binding objects rather than views, each passed in by the subclass.
     */
    @NonNull
    public final HeaderRecommendBoomBinding layoutExplosive;
    @NonNull
    public final HeaderHomeFishBinding layoutFish;
    @NonNull
    public final NewGoodsListBinding layoutRecommend;
    @NonNull
    public final HomeDataBinding layoutBrand;

    /**
     * Protected so the subclass setters can store values here and its binding pass can read them;
     * all six start null.
     */
    @Bindable
    protected HomeBestSellGood mRecommendGood;
    @Bindable
    protected HomeBestSellGood mBrandGood;
    @Bindable
    protected List<HomeBestSellGood> mNewFishList;
    @Bindable
    protected HomeBestSellGood mDailyGood;
    @Bindable
    protected GradeLevelTime mGradeLevelTime;
    @Bindable
    protected RecommendGoodsVM mRecommendVM;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected HomeFragmentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Banner banner
            , FrameLayout layoutUpgrade
            , ImageView tvUpgradeRule
            , TextView tvDay
            , TextView tvHour
            , TextView tvMinute
            , TextView tvSecond
            , ImageView ivCapsuleAd
            , RecyclerView rvQuickAd
            , HeaderRecommendBoomBinding layoutExplosive
            , HeaderHomeFishBinding layoutFish
            , NewGoodsListBinding layoutRecommend
            , HomeDataBinding layoutBrand
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.layoutUpgrade = layoutUpgrade;
        this.tvUpgradeRule = tvUpgradeRule;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.ivCapsuleAd = ivCapsuleAd;
        this.rvQuickAd = rvQuickAd;
        this.layoutExplosive = layoutExplosive;
        this.layoutFish = layoutFish;
        this.layoutRecommend = layoutRecommend;
        this.layoutBrand = layoutBrand;
    }

    /**
     * Each setter is marked to accept null; what it stores and whether it triggers a rebind is
     * left to the implementing subclass.
     */
    public abstract void setRecommendGood(@Nullable HomeBestSellGood recommendGood);

    public abstract void setBrandGood(@Nullable HomeBestSellGood brandGood);

    public abstract void setNewFishList(@Nullable List<HomeBestSellGood> newFishList);

    public abstract void setDailyGood(@Nullable HomeBestSellGood dailyGood);

    public abstract void setGradeLevelTime(@Nullable GradeLevelTime gradeLevelTime);

    public abstract void setRecommendVM(@Nullable RecommendGoodsVM recommendVM);
}
