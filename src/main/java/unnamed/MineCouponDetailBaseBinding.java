/*
 * Abstract data-binding base for the coupon detail layout; it exposes the use button and holds the
 * @Bindable coupon variable that MineCouponDetailBinding binds into the coupon text views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.MineCoupon;

public abstract class MineCouponDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView useButton;

    @Bindable
    protected MineCoupon coupon;

    protected MineCouponDetailBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView useButton) {
        super(bindingComponent, root, localFieldCount);
        this.useButton = useButton;
    }
}
