/*
 * Base for city bindings: holds the bindable AdressCity shared with subclasses and passes the root
 * and observed-field count straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.AdressCity;

public abstract class AdressCityBindingBase extends ViewDataBinding {

    @Bindable
    protected AdressCity adressCity;

    protected AdressCityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
