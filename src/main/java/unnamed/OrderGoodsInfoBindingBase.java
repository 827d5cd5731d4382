/*
 * Abstract binding base that only holds an observable OrderGoodsInfo variable, goodsInfo, and
 * forwards the view root and the observer slot count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderGoodsInfo;

public abstract class OrderGoodsInfoBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderGoodsInfo goodsInfo;

    protected OrderGoodsInfoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
