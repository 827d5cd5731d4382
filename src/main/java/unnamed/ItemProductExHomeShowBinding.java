/*
 * Abstract binding base holding the bindable show bean that ItemProductExHomeShowBindingImpl
 * registers and binds; the constructor just forwards the component, root view and local field
 * count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

public abstract class ItemProductExHomeShowBinding extends ViewDataBinding {

    @Bindable
    protected ExperienceShowBean showBean;

    protected ItemProductExHomeShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
