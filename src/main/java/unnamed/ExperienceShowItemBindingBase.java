/*
 * Abstract binding base for an experience-show item. It exposes nine views (a ViewPager, a
 * LinearLayout, a RelativeLayout, an ImageView and five TextViews) so code holding the binding can
 * reach them without findViewById. It declares the ExperienceShowBean variable. A subclass must
 * pass every view to the constructor and implement setExperienceShow.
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

import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

/**
 * Base binding of the item_experience_show_my? layout: the views ExperienceShowItemBinding passes up and the variables it binds.
 */
public abstract class ExperienceShowItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView shareView;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView otherUnitText;
    @NonNull
    public final TextView goodsPriceView;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView currentPriceView;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ExperienceShowBean experienceShow;

    protected ExperienceShowItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView shareView
            , LinearLayout likeLayout
            , RelativeLayout goodsLayout
            , TextView unitText
            , TextView otherUnitText
            , TextView goodsPriceView
            , TextView numText
            , TextView currentPriceView
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shareView = shareView;
        this.likeLayout = likeLayout;
        this.goodsLayout = goodsLayout;
        this.unitText = unitText;
        this.otherUnitText = otherUnitText;
        this.goodsPriceView = goodsPriceView;
        this.numText = numText;
        this.currentPriceView = currentPriceView;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the generated subclass, which owns the dirty flags that decide when the views
     * are rebound.
     */
    public abstract void setExperienceShow(@Nullable ExperienceShowBean experienceShow);
}
