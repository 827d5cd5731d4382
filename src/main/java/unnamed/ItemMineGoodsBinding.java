/*
 * Abstract data-binding base for a goods list item: it exposes the price TextView and holds the
 * @Bindable goodEntity and viewModel variables that a generated subclass fills in.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class ItemMineGoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;

    @Bindable
    protected GoodEntity goodEntity;
    @Bindable
    protected GoodListViewModel viewModel;

    protected ItemMineGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
    }
}
