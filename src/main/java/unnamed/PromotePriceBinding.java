/*
 * Abstract binding that exposes a price edit box and two action texts, cancel and join, as final
 * public fields, and passes the rest of construction to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class PromotePriceBinding extends ViewDataBinding {
@NonNull
public final EditText priceEdit;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView joinView;
/**
 * Views arrive in the order price edit, cancel and join, and are stored without further checks.
 */
protected PromotePriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText priceEdit
        , TextView cancelView
        , TextView joinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.priceEdit = priceEdit;
            this.cancelView = cancelView;
            this.joinView = joinView;
        }
    }
