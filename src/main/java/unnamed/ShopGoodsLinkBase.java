/*
 * Abstract binding base that holds the goods entity and view model variables, plus two text views
 * the subclass constructor passes in. ShopGoodsLinkBinding supplies those views from mapBindings
 * and writes the entity's current price into currentPriceView.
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

public abstract class ShopGoodsLinkBase extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopGoodsEntity goods;
    /**
     * Stored by the subclass's setViewModel but never read by its executeBindings.
     */
    @Bindable
    protected ShopGoodsVM viewModel;

    @NonNull
    public final TextView choseLinkView;
    @NonNull
    public final TextView currentPriceView;

    protected ShopGoodsLinkBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView choseLinkView, TextView currentPriceView) {
        super(bindingComponent, root, localFieldCount);
        this.choseLinkView = choseLinkView;
        this.currentPriceView = currentPriceView;
    }
}
