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
    public final TextView addPriceText;
    @NonNull
    public final TextView addPriceDescText;
    @NonNull
    public final TextView buyPriceText;
    @NonNull
    public final TextView recomPriceText;
    @NonNull
    public final TextView recomPriceDescText;
    @NonNull
    public final EditText buyPriceEdit;
    @NonNull
    public final EditText recomPriceEdit;
    @NonNull
    public final TextView joinText;
    @NonNull
    public final TextView joinSelfText;
    @NonNull
    public final TextView multiText;
    @NonNull
    public final TextView multiSelfText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView salesOnIcon;
    @NonNull
    public final ImageView salesOffIcon;
    @NonNull
    public final TextView addText;

    @Bindable
    protected Integer type;
    @Bindable
    protected ObservableField<String> recomPrice;
    @Bindable
    protected Integer count;
    @Bindable
    protected ObservableField<String> buyPrice;
    @Bindable
    protected ObservableInt salesType;

    protected GoodsAddMultiBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addPriceText
            , TextView addPriceDescText
            , TextView buyPriceText
            , TextView recomPriceText
            , TextView recomPriceDescText
            , EditText buyPriceEdit
            , EditText recomPriceEdit
            , TextView joinText
            , TextView joinSelfText
            , TextView multiText
            , TextView multiSelfText
            , TextView unitText
            , ImageView salesOnIcon
            , ImageView salesOffIcon
            , TextView addText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addPriceText = addPriceText;
        this.addPriceDescText = addPriceDescText;
        this.buyPriceText = buyPriceText;
        this.recomPriceText = recomPriceText;
        this.recomPriceDescText = recomPriceDescText;
        this.buyPriceEdit = buyPriceEdit;
        this.recomPriceEdit = recomPriceEdit;
        this.joinText = joinText;
        this.joinSelfText = joinSelfText;
        this.multiText = multiText;
        this.multiSelfText = multiSelfText;
        this.unitText = unitText;
        this.salesOnIcon = salesOnIcon;
        this.salesOffIcon = salesOffIcon;
        this.addText = addText;
    }

    public abstract void setType(@Nullable Integer type);

    public abstract void setRecomPrice(@Nullable ObservableField<String> recomPrice);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setBuyPrice(@Nullable ObservableField<String> buyPrice);

    public abstract void setSalesType(@Nullable ObservableInt salesType);
}
