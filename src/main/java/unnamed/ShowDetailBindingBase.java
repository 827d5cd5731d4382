/*
 * Abstract binding base for a show-detail screen with a custom AnimationNestedScrollView, a
 * Banner, share and like controls, a goods layout, price and unit labels and a title. It declares
 * two bindable variables, a ShowDetailVM and an ExperienceShowDetailBean, each with its own
 * abstract setter, so a subclass can rebind the data bean without replacing the view model.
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

import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import com.melvotec.yiqishun.productexperience.vm.ShowDetailVM;
import com.melvotec.yiqishun.widget.AnimationNestedScrollView;
import com.youth.banner.Banner;

/**
 * Base binding of the fragment_experience_show_detail layout: the views ExperienceShowDetailBinding passes up and the variables it binds.
 */
public abstract class ShowDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final AnimationNestedScrollView scrollView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout likeButton;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout mLayoutGoods;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView otherUnitText;
    @NonNull
    public final TextView mTvGoodsPrice;
    @NonNull
    public final TextView mTvGoodsCurrentPrice;
    @NonNull
    public final TextView titleView;

    /**
     * The view model and the detail bean are separate bindable fields, and each is set through its
     * own setter below.
     */
    @Bindable
    protected ShowDetailVM mViewModel;
    @Bindable
    protected ExperienceShowDetailBean mDetailBean;

    protected ShowDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AnimationNestedScrollView scrollView
            , ImageView shareButton
            , LinearLayout likeButton
            , Banner banner
            , RelativeLayout topLayout
            , LinearLayout mLayoutGoods
            , TextView unitText
            , TextView otherUnitText
            , TextView mTvGoodsPrice
            , TextView mTvGoodsCurrentPrice
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.banner = banner;
        this.topLayout = topLayout;
        this.mLayoutGoods = mLayoutGoods;
        this.unitText = unitText;
        this.otherUnitText = otherUnitText;
        this.mTvGoodsPrice = mTvGoodsPrice;
        this.mTvGoodsCurrentPrice = mTvGoodsCurrentPrice;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ShowDetailVM ViewModel);

    /**
     * Implementations store the bean in mDetailBean; it is independent of setViewModel and either
     * may be called first.
     */
    public abstract void setDetailBean(@Nullable ExperienceShowDetailBean DetailBean);
}
