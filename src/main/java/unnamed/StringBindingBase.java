/*
 * Abstract ViewDataBinding base that declares the bindable text field; the constructor only
 * forwards the component, root view and observed-field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class StringBindingBase extends ViewDataBinding {
    @Bindable
    protected String text;

    protected StringBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
