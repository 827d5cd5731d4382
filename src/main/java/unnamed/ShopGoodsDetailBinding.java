/*
 * Base binding for a goods detail layout. It exposes the top, price and third text views that a
 * subclass passes in, and holds the bindable goods entity and view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

public abstract class ShopGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    protected ShopGoodsEntity goods;
    @Bindable
    protected ShopGoodsVM viewModel;

    /**
     * The three views must arrive in the order topText, priceText, thirdText, because that is the
     * order in which they are stored.
     */
    protected ShopGoodsDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView topText, TextView priceText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.topText = topText;
        this.priceText = priceText;
        this.thirdText = thirdText;
    }

}
