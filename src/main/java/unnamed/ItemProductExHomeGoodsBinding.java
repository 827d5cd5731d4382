/*
 * Abstract binding base for a product row. It holds the bindable product entity and exposes the
 * go-button TextView, which ItemProductExHomeGoodsBindingImpl finds by id and hands to this
 * constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

public abstract class ItemProductExHomeGoodsBinding extends ViewDataBinding {

    @Bindable
    protected ProductExActivity product;
    @NonNull
    public final TextView goButton;

    protected ItemProductExHomeGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView goButton) {
        super(bindingComponent, root, localFieldCount);
        this.goButton = goButton;
    }
}
