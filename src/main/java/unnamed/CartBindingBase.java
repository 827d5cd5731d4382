/*
 * Abstract base shared by bindings that show a CartEntity. It keeps the public priceView passed in
 * by the subclass and the bindable entity field, which the subclass sets in setEntity and reads in
 * executeBindings.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.CartEntity;

public abstract class CartBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final TextView priceView;
    // variables
    @Bindable
    protected CartEntity entity;

    protected CartBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
    }

}
