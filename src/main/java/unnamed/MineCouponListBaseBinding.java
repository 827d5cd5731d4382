/*
 * Abstract data-binding base for the coupon list item; it exposes no views and only holds the
 * @Bindable coupon variable that MineCouponListBinding binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.MineCoupon;

public abstract class MineCouponListBaseBinding extends ViewDataBinding {
    @Bindable
    protected MineCoupon coupon;

    protected MineCouponListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
