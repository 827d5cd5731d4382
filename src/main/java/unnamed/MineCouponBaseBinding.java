/*
 * Base for a coupon item binding that holds one bindable coupon for subclasses to set and read. It
 * keeps no views of its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.melvotec.yiqishun.entity.MineCoupon;

public abstract class MineCouponBaseBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected MineCoupon mCoupon;

    protected MineCouponBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
