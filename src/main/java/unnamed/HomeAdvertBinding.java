/*
 * Abstract data-binding base holding one bindable HomeAdvert field for subclasses to bind into
 * views; its constructor passes straight through to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

public abstract class HomeAdvertBinding extends ViewDataBinding {

    @Bindable
    protected HomeAdvert homeAdvert;

    protected HomeAdvertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
