/*
 * Abstract data binding that holds one bindable label string; its constructor only passes its
 * arguments on to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public abstract class RelativeTextBindingBase extends android.databinding.ViewDataBinding {
    @Bindable
    protected String label;
    protected RelativeTextBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
