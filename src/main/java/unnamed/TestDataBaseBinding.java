/*
 * Abstract base for a binding that exposes one @Bindable Test value; it only forwards the
 * observable slot count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.Test;

public abstract class TestDataBaseBinding extends ViewDataBinding {

    @Bindable
    protected Test testInfo;

    protected TestDataBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
