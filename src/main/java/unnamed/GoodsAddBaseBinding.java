/*
 * Declares an abstract Android data binding for a goods-adding layout. It holds final references
 * to two price edit boxes, their labels, three icons and a multi label, plus four bindable
 * variables. The constructor only stores the views it is given. Concrete subclasses must implement
 * the four setters so that each one stores its variable and refreshes the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class GoodsAddBaseBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText buyPriceEdit;
    @NonNull
    public final android.widget.EditText recomPriceEdit;
    @NonNull
    public final android.widget.TextView buyPriceLabel;
    @NonNull
    public final android.widget.TextView recomPriceLabel;
    @NonNull
    public final android.widget.ImageView salesOffIcon;
    @NonNull
    public final android.widget.ImageView salesOnIcon;
    @NonNull
    public final android.widget.ImageView addIcon;
    @NonNull
    public final android.widget.TextView multiLabel;
    // variables
    @Bindable
    protected ObservableInt salesType;
    @Bindable
    protected Integer type;
    @Bindable
    protected ObservableField<String> goodsName;
    @Bindable
    protected ObservableField<String> goodsPrice;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may pass to updateRegistration. The views are marked NonNull and never reassigned,
     * so the caller must have found every one before this runs.
     */
    protected GoodsAddBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText buyPriceEdit
            , android.widget.EditText recomPriceEdit
            , android.widget.TextView buyPriceLabel
            , android.widget.TextView recomPriceLabel
            , android.widget.ImageView salesOffIcon
            , android.widget.ImageView salesOnIcon
            , android.widget.ImageView addIcon
            , android.widget.TextView multiLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buyPriceEdit = buyPriceEdit;
        this.recomPriceEdit = recomPriceEdit;
        this.buyPriceLabel = buyPriceLabel;
        this.recomPriceLabel = recomPriceLabel;
        this.salesOffIcon = salesOffIcon;
        this.salesOnIcon = salesOnIcon;
        this.addIcon = addIcon;
        this.multiLabel = multiLabel;
    }

    /**
     * Each setter is Nullable, so an implementation has to cope with a null variable wherever it
     * later reads it.
     */
    public abstract void setGoodsName(@Nullable ObservableField<String> goodsName);

    public abstract void setSalesType(@Nullable ObservableInt salesType);

    public abstract void setType(@Nullable Integer type);

    public abstract void setGoodsPrice(@Nullable ObservableField<String> goodsPrice);
}
