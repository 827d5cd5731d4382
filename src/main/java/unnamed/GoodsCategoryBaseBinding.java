/*
 * Abstract data-binding base that holds the bindable GoodsCategory in mGoodsCategory;
 * GoodsCategoryBinding sets it and renders its class name and selection state.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsCategory;

public abstract class GoodsCategoryBaseBinding extends ViewDataBinding {
    protected GoodsCategoryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected GoodsCategory mGoodsCategory;

}
