/*
 * Holds the eight views of the layout and three bindable variables for a concrete subclass. The
 * subclass constructor maps the views and passes them up once, so these fields are final. The
 * subclass setters write the protected variables and schedule rebinds. Its binding pass reads
 * those variables back into the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;

/**
 * Base binding of the layout_daily_recommend layout: the views HeaderRecommendBoomBindingImpl passes up and the variables it binds.
 */
public abstract class HeaderRecommendBoomBinding extends ViewDataBinding {

    @NonNull
    public final CardView leftCard;
    @NonNull
    public final ImageView gifImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final RelativeLayout boomLayout;
    @NonNull
    public final RelativeLayout boomContentLayout;

    @Bindable
    protected List<HomeBestSellGood> goodsList;
    @Bindable
    protected Integer type;
    @Bindable
    protected RecommendGoodsVM viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, forwarded
     * unchanged to ViewDataBinding.
     */
    protected HeaderRecommendBoomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CardView leftCard
            , ImageView gifImage
            , LinearLayout firstLayout
            , LinearLayout fourthLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , RelativeLayout boomLayout
            , RelativeLayout boomContentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftCard = leftCard;
        this.gifImage = gifImage;
        this.firstLayout = firstLayout;
        this.fourthLayout = fourthLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.boomLayout = boomLayout;
        this.boomContentLayout = boomContentLayout;
    }

    /**
     * Each setter is implemented by the subclass, which decides the dirty bit it sets and when it
     * requests a rebind.
     */
    public abstract void setGoodsList(@Nullable List<HomeBestSellGood> goodsList);

    public abstract void setType(@Nullable Integer type);

    public abstract void setViewModel(@Nullable RecommendGoodsVM viewModel);
}
