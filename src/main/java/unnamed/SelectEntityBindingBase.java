/*
 * Base for bindings over a SelectEntity: holds the bindable selectEntity field shared with
 * subclasses and passes the root and observed-field count straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectEntityBindingBase extends ViewDataBinding {

    @Bindable
    protected SelectEntity selectEntity;

    protected SelectEntityBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount
        );
    }

}
