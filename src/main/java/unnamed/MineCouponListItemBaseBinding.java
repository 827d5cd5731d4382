/*
 * Abstract binding for one coupon row: the subclass constructor hands six views up to be kept in
 * public final fields, and the subclass must supply setCoupon and setCheckedState. Callers that
 * hold only this base type can set both variables and reach every view.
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
import android.widget.TextView;

import com.melvotec.yiqishun.entity.MineCoupon;

/**
 * Base binding of the item_mine_coupon_new layout: the views MineCouponListItemBinding passes up and the variables it binds.
 */
public abstract class MineCouponListItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout goodsEntry;
    @NonNull
    public final LinearLayout descToggle;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected MineCoupon coupon;
    /**
     * Boxed Integer, so it can be null when no state has been set.
     */
    @Bindable
    protected Integer checkedState;

    /**
     * Views are stored in the order given, so a subclass that passes them in another order puts
     * the wrong view behind each field.
     */
    protected MineCouponListItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout goodsEntry
            , LinearLayout descToggle
            , ImageView ivSelect
            , TextView actionButton
            , TextView descriptionText
            , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsEntry = goodsEntry;
        this.descToggle = descToggle;
        this.ivSelect = ivSelect;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

    public abstract void setCoupon(@Nullable MineCoupon Coupon);

    public abstract void setCheckedState(@Nullable Integer CheckedState);
}
