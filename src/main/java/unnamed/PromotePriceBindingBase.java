/*
 * Holds the four views of a price-editing dialog and its three bindable inputs. A subclass maps
 * the layout, passes the views to the constructor in this order and implements the three setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding of the dialog_edit_promote_money layout: the views PromotePriceBindingImpl passes up and the variables it binds.
 */
public abstract class PromotePriceBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText priceEdit;
    @NonNull
    public final TextView earnText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    @Bindable
    protected Integer mPromoteType;
    /**
     * An ObservableField, so its text can change without a setter call and still reach a binding
     * that observes it.
     */
    @Bindable
    protected ObservableField<String> mInputText;
    @Bindable
    protected String mPrice;

    protected PromotePriceBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText priceEdit
            , TextView earnText
            , TextView cancelButton
            , TextView confirmButton
    ) {
        // localFieldCount is forwarded unchanged; it sizes the slots a subclass can use to observe
        // fields such as mInputText.
        super(bindingComponent, root, localFieldCount);
        this.priceEdit = priceEdit;
        this.earnText = earnText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setPromoteType(@Nullable Integer PromoteType);

    public abstract void setInputText(@Nullable ObservableField<String> InputText);

    public abstract void setPrice(@Nullable String Price);
}
