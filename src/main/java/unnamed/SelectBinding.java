/*
 * Holds the bindable select entity and no views of its own; a subclass maps its views and passes
 * its local field count up.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class SelectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SelectEntity select;

    protected SelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
