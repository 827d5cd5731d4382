package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity;

/**
 * Base for the shop goods type row. Holds the bound entity as shopGoodsTypeSet for subclasses.
 */
public abstract class ShopGoodsTypeSetBaseBinding extends ViewDataBinding {
    protected ShopGoodsTypeSetBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected ShopGoodsTypeSetEntity shopGoodsTypeSet;

}
