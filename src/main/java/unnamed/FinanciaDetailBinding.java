/*
 * Base binding that holds a bindable FinanciaDetail for a layout with no exposed child views; the
 * constructor only forwards the root view and local field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.pointmarket.entity.FinanciaDetail;

public abstract class FinanciaDetailBinding extends ViewDataBinding {

    @Bindable
    protected FinanciaDetail mFinanciaDetail;

    protected FinanciaDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
