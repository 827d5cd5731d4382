/*
 * Abstract binding base that stores the bindable ExtensionType its concrete subclass sets and
 * reads when filling the count layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.ExtensionType;

public abstract class ExtensionTypeCountBaseBinding extends ViewDataBinding {
    @Bindable
    protected ExtensionType extensionType;

    /**
     * Forwards the local observable count unchanged to ViewDataBinding.
     */
    protected ExtensionTypeCountBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
