/*
 * Abstract binding base that owns only the bindable label string; subclasses add the views and
 * copy label into them.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

public abstract class ItemSelfAgreementBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected String label;
    protected ItemSelfAgreementBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
