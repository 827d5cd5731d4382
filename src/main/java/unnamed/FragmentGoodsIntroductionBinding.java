/*
 * Abstract base for a goods-introduction layout binding that holds only the @Bindable
 * GoodsDetailViewModel reference and adds no view fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

public abstract class FragmentGoodsIntroductionBinding extends ViewDataBinding {

    protected FragmentGoodsIntroductionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected GoodsDetailViewModel mViewModel;
}
