/*
 * Abstract data-binding base that holds only the bindable GrouponUser; GrouponUserItemBinding
 * supplies the setter and turns the user into an avatar image.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GrouponUser;

public abstract class BaseGrouponUserBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GrouponUser user;

    protected BaseGrouponUserBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
