/*
 * Abstract binding base for the money row that stores the bindable ExtensionPeople its subclass
 * sets and reads while rebinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mine.entity.ExtensionPeople;

public abstract class ExtensionPeopleMoneyBaseBinding extends ViewDataBinding {
    @Bindable
    protected ExtensionPeople extensionPeople;

    /**
     * Forwards the local observable count unchanged to ViewDataBinding.
     */
    protected ExtensionPeopleMoneyBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
