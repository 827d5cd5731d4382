/*
 * Abstract ViewDataBinding base that declares the bindable category field; the constructor only
 * forwards the component, root view and observed-field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsCategory;

public abstract class GoodsCategoryNameBindingBase extends ViewDataBinding {
    @Bindable
    protected GoodsCategory category;

    protected GoodsCategoryNameBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
