/*
 * Abstract binding that exposes a dialog's close icon and coupon image as final public fields; a
 * subclass finds both views and passes them through the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class CouponDialogBinding extends ViewDataBinding {
@NonNull
public final ImageView closeView;
    @NonNull
    public final ImageView couponImageView;
/**
 * _localFieldCount is how many observable slots the superclass reserves; CouponDialogBindingImpl
 * passes 0 because it observes nothing.
 */
protected CouponDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView closeView
        , ImageView couponImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.closeView = closeView;
            this.couponImageView = couponImageView;
        }
    }
