/*
 * Abstract ViewDataBinding base that declares the views PayTaxGoodsBinding fills in: a price
 * container, a nested ImgOrderListBinding and a name TextView, plus the bindable goods field. The
 * constructor forwards the base arguments, then stores the three views. It also registers the
 * nested binding as contained in this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.PayTaxGoods;

public abstract class PayTaxGoodsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ImgOrderListBinding orderImageBinding;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected PayTaxGoods goods;

    protected PayTaxGoodsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImgOrderListBinding orderImageBinding
        , LinearLayout priceLayout
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderImageBinding = orderImageBinding;
        // Links the included binding to this one as a contained binding.
        setContainedBinding(this.orderImageBinding);
        this.priceLayout = priceLayout;
        this.nameView = nameView;
    }
}
