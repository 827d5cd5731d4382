/*
 * Abstract base for bindings over a RechargeEntity. It only holds the bindable entity field that
 * the subclass writes in setEntity and reads when binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.RechargeEntity;

public abstract class RechargeBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    protected RechargeEntity entity;

    protected RechargeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
