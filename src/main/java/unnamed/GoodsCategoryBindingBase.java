/*
 * Abstract base for bindings over a GoodsCategory. It only holds the bindable entity field, which
 * subclasses assign and read.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodsCategory;

public abstract class GoodsCategoryBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodsCategory entity;

    protected GoodsCategoryBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
