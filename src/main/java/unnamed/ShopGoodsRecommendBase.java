/*
 * Abstract binding base that holds the goods entity and view model variables, plus three text
 * views for the recommend tag, earnings and current price. The subclass constructor supplies them
 * from mapBindings slots 7, 5 and 4, and executeBindings writes the entity's values into them.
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

public abstract class ShopGoodsRecommendBase extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopGoodsEntity goods;
    /**
     * Stored by the subclass's setViewModel but never read when views are bound.
     */
    @Bindable
    protected ShopGoodsVM viewModel;

    @NonNull
    public final TextView recommendTagView;
    @NonNull
    public final TextView earnView;
    @NonNull
    public final TextView currentPriceView;

    protected ShopGoodsRecommendBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView recommendTagView, TextView earnView, TextView currentPriceView) {
        super(bindingComponent, root, localFieldCount);
        this.recommendTagView = recommendTagView;
        this.earnView = earnView;
        this.currentPriceView = currentPriceView;
    }
}
