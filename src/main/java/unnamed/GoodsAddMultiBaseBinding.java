/*
 * Declares the binding for a dialog that adds goods with editable buy and recommended prices:
 * fifteen views handed in once by the subclass and kept in final fields, plus five variables. The
 * two prices are ObservableField<String> and salesType is an ObservableInt, so their values can
 * change without the setter being called again. type and count are plain boxed Integers with no
 * change notification of their own.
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
 * Base binding of the dialog_add_goods_share layout: the views GoodsAddMultiBinding passes up and the variables it binds.
 */
public abstract class GoodsAddMultiBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView finalPriceText;
    @NonNull
    public final TextView addEarnText;
    @NonNull
    public final TextView basePriceText;
    @NonNull
    public final TextView sellPriceText;
    @NonNull
    public final TextView earnText;
    @NonNull
    public final EditText buyPriceEdit;
    @NonNull
    public final EditText recomPriceEdit;
    @NonNull
    public final TextView confirmAddMoneyButton;
    @NonNull
    public final TextView confirmRateButton;
    @NonNull
    public final TextView openSpecPriceButton;
    @NonNull
    public final TextView openDiffPriceButton;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView salesOnIcon;
    @NonNull
    public final ImageView salesOffIcon;
    @NonNull
    public final TextView addText;

    /**
     * Boxed Integer, so null is a legal value, and any code that treats it as a number must handle
     * null first.
     */
    @Bindable
    protected Integer type;
    /**
     * The holder object is the variable. Changing the string inside it needs no new setter call,
     * while passing a different ObservableField swaps the whole holder.
     */
    @Bindable
    protected ObservableField<String> recomPrice;
    @Bindable
    protected Integer count;
    @Bindable
    protected ObservableField<String> buyPrice;
    /**
     * ObservableInt holds a primitive, so its get() yields 0 rather than null when nothing was
     * set.
     */
    @Bindable
    protected ObservableInt salesType;

    /**
     * Parameter order must match the order in which the subclass passes views. Most share the
     * TextView type, so a swap would still compile and bind the wrong view.
     */
    protected GoodsAddMultiBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView finalPriceText
            , TextView addEarnText
            , TextView basePriceText
            , TextView sellPriceText
            , TextView earnText
            , EditText buyPriceEdit
            , EditText recomPriceEdit
            , TextView confirmAddMoneyButton
            , TextView confirmRateButton
            , TextView openSpecPriceButton
            , TextView openDiffPriceButton
            , TextView unitText
            , ImageView salesOnIcon
            , ImageView salesOffIcon
            , TextView addText
    ) {
        // localFieldCount sizes the superclass's table of observable registrations, which must
        // cover every slot the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.finalPriceText = finalPriceText;
        this.addEarnText = addEarnText;
        this.basePriceText = basePriceText;
        this.sellPriceText = sellPriceText;
        this.earnText = earnText;
        this.buyPriceEdit = buyPriceEdit;
        this.recomPriceEdit = recomPriceEdit;
        this.confirmAddMoneyButton = confirmAddMoneyButton;
        this.confirmRateButton = confirmRateButton;
        this.openSpecPriceButton = openSpecPriceButton;
        this.openDiffPriceButton = openDiffPriceButton;
        this.unitText = unitText;
        this.salesOnIcon = salesOnIcon;
        this.salesOffIcon = salesOffIcon;
        this.addText = addText;
    }

    /**
     * Each setter takes null; what a null does to the views is up to the implementing subclass.
     */
    public abstract void setType(@Nullable Integer type);

    public abstract void setRecomPrice(@Nullable ObservableField<String> recomPrice);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setBuyPrice(@Nullable ObservableField<String> buyPrice);

    public abstract void setSalesType(@Nullable ObservableInt salesType);
}
