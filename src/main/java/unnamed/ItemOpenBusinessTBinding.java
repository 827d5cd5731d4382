/*
 * Abstract binding base that holds the bindable ExtensionLevel variable, which subclasses fill
 * through their setters and read in executeBindings.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.ExtensionLevel;

public abstract class ItemOpenBusinessTBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ExtensionLevel level;

    /**
     * Passes the local field count on unchanged. Subclasses use one slot for the observable level.
     */
    protected ItemOpenBusinessTBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
