/*
 * Base binding for a layout that shows one goods category, holding the bound category that
 * ItemGoodsTypeTextBindingImpl reads when it renders.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsCategory;

public abstract class AbstractGoodsCategoryBinding extends ViewDataBinding {
    @Bindable
    protected GoodsCategory category;

    protected AbstractGoodsCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
