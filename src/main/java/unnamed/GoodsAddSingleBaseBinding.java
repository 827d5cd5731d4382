/*
 * Declares the binding for a dialog that adds one goods item: eleven views fixed at construction
 * and three variables. goodsName is an ObservableField<String> and salesType an ObservableInt, so
 * their contents can change without a new setter call. type is a boxed Integer, so its value
 * changes only when the field is reassigned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of the dialog_add_goods layout: the views GoodsAddSingleBinding passes up and the variables it binds.
 */
public abstract class GoodsAddSingleBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView salesPriceText;
    @NonNull
    public final TextView earnText;
    @NonNull
    public final TextView buyPriceText;
    @NonNull
    public final TextView recomPriceText;
    @NonNull
    public final TextView earnMoneyText;
    /**
     * The only EditText among the eleven views.
     */
    @NonNull
    public final EditText goodsNameEdit;
    @NonNull
    public final TextView submitLabel;
    @NonNull
    public final TextView storeButton;
    @NonNull
    public final ImageView salesOnIcon;
    @NonNull
    public final ImageView salesOffIcon;
    @NonNull
    public final TextView addText;

    @Bindable
    protected Integer type;
    @Bindable
    protected ObservableField<String> goodsName;
    @Bindable
    protected ObservableInt salesType;

    /**
     * Views are taken in a fixed order. salesOnIcon and salesOffIcon share the ImageView type and
     * most others share TextView, so swapped arguments still compile.
     */
    protected GoodsAddSingleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView salesPriceText
            , TextView earnText
            , TextView buyPriceText
            , TextView recomPriceText
            , TextView earnMoneyText
            , EditText goodsNameEdit
            , TextView submitLabel
            , TextView storeButton
            , ImageView salesOnIcon
            , ImageView salesOffIcon
            , TextView addText
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's registrations.
        super(bindingComponent, root, localFieldCount);
        this.salesPriceText = salesPriceText;
        this.earnText = earnText;
        this.buyPriceText = buyPriceText;
        this.recomPriceText = recomPriceText;
        this.earnMoneyText = earnMoneyText;
        this.goodsNameEdit = goodsNameEdit;
        this.submitLabel = submitLabel;
        this.storeButton = storeButton;
        this.salesOnIcon = salesOnIcon;
        this.salesOffIcon = salesOffIcon;
        this.addText = addText;
    }

    public abstract void setType(@Nullable Integer type);

    public abstract void setGoodsName(@Nullable ObservableField<String> goodsName);

    /**
     * Passing a new ObservableInt replaces the holder, while calling set on the current one
     * changes the value without this setter.
     */
    public abstract void setSalesType(@Nullable ObservableInt salesType);
}
