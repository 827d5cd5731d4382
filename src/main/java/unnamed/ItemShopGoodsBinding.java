/*
 * Base binding for a goods list item. It holds the bindable goods entity and view model, plus the
 * top and price text views that a subclass passes in.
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

public abstract class ItemShopGoodsBinding extends ViewDataBinding {
    @Bindable
    protected ShopGoodsEntity goods;
    @Bindable
    protected ShopGoodsVM viewModel;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView priceText;

    /**
     * topText comes before priceText in the arguments, so a subclass must pass them in that order.
     */
    protected ItemShopGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView topText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.topText = topText;
        this.priceText = priceText;
    }

}
