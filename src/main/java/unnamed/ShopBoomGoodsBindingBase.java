/*
 * Abstract ViewDataBinding base that declares the bindable goods field and a public countView.
 * ShopBoomGoodsBinding passes countView in but never writes any value to it. The constructor
 * forwards the base arguments and stores the view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ShopBoomGoods;

public abstract class ShopBoomGoodsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView countView;
    @Bindable
    protected ShopBoomGoods goods;

    protected ShopBoomGoodsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
    }
}
