/*
 * Abstract binding base that holds a bindable cash-out entity for subclasses to bind, and passes
 * the binding component, root view and observed local field count on to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.CashOutEntity;

public abstract class CashOutBindingBase extends ViewDataBinding {

    @Bindable
    protected CashOutEntity cashOut;

    protected CashOutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
