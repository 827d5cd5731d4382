/*
 * Holds the icon image view and the bindable coupon variable that coupon item bindings share; a
 * subclass maps the remaining views and passes the icon and its local field count up through this
 * constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.entity.MineCoupon;

public abstract class CouponBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    // variables
    @Bindable
    protected MineCoupon coupon;

    protected CouponBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
