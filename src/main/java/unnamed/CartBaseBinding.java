/*
 * Base binding for a cart row layout: it exposes the title text view to callers and holds the
 * bindable cart that a subclass binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.CartEntity;

public abstract class CartBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected CartEntity cart;

    /**
     * The title view comes from the subclass's mapped view array.
     */
    protected CartBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
