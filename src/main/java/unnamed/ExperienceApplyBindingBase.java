/*
 * Abstract binding base holding the bindable apply bean that ItemProductExHomeMineBindingImpl
 * registers and binds; its constructor only forwards the component, root view and local field
 * count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;

public abstract class ExperienceApplyBindingBase extends ViewDataBinding {

    @Bindable
    protected ExperienceApplyBean applyBean;

    protected ExperienceApplyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
