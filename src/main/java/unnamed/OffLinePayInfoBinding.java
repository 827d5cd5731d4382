/*
 * Abstract binding for an offline payment info dialog: the subclass passes up a close button and
 * four TextViews, kept as public final fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of the dialog_off_line_pay_info layout: the views BankCardBinding passes up and the variables it binds.
 */
public abstract class OffLinePayInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView bankText;
    @NonNull
    public final TextView bankNumText;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView remittanceText;

    /**
     * No bindable variable is declared, so the views are reached only through the public fields;
     * the TextViews share a type, so arguments must come in this exact order.
     */
    protected OffLinePayInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView closeButton
            , TextView bankText
            , TextView bankNumText
            , TextView companyNameText
            , TextView remittanceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.bankText = bankText;
        this.bankNumText = bankNumText;
        this.companyNameText = companyNameText;
        this.remittanceText = remittanceText;
    }
}
