/*
 * Base binding that exposes three text views and holds a bindable ProductExActivity for subclasses
 * to render. The constructor passes the root and local field count to ViewDataBinding, then stores
 * the three views. The product field is assigned only by subclass setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

public abstract class ProductExBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView goView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected ProductExActivity product;

    protected ProductExBindingBase(DataBindingComponent bindingComponent, View root,/*root view*/
                                   int localFieldCount/*bindingDirty_count*/,
                                   TextView priceView,
                                   TextView goView,
                                   TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.priceView = priceView;
        this.goView = goView;
        this.titleView = titleView;
    }
}
