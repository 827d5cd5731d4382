/*
 * Holds the nine views of an experience-apply row and the bean that a concrete subclass binds to
 * them. The subclass passes the views in through the protected constructor, which keeps them in
 * public final fields for direct access, and it implements setExperienceApply to fill the bean
 * field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;

/**
 * Base binding of the item_experience_apply layout: the views ExperienceApplyItemBinding passes up and the variables it binds.
 */
public abstract class ItemExperienceApplyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView otherUnitText;
    @NonNull
    public final TextView goodsPriceView;
    @NonNull
    public final TextView currentPriceView;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView orderView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView actionView;

    /**
     * Protected so the subclass can read and write it; this base class never reads it.
     */
    @Bindable
    protected ExperienceApplyBean experienceApply;

    protected ItemExperienceApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout priceLayout
            , TextView unitText
            , TextView otherUnitText
            , TextView goodsPriceView
            , TextView currentPriceView
            , TextView numText
            , TextView orderView
            , TextView statusView
            , TextView actionView
    ) {
        // localFieldCount is the number of observable values the subclass tracks, and it is passed
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.priceLayout = priceLayout;
        this.unitText = unitText;
        this.otherUnitText = otherUnitText;
        this.goodsPriceView = goodsPriceView;
        this.currentPriceView = currentPriceView;
        this.numText = numText;
        this.orderView = orderView;
        this.statusView = statusView;
        this.actionView = actionView;
    }

    /**
     * Implemented by the subclass; the annotation allows a null bean.
     */
    public abstract void setExperienceApply(@Nullable ExperienceApplyBean experienceApply);
}
