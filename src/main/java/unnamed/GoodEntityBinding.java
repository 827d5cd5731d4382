/*
 * Abstract Android data-binding base that holds one bindable GoodEntity field for subclasses to
 * set and bind; the constructor only forwards to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodEntityBinding extends ViewDataBinding {

    @Bindable
    protected GoodEntity good;

    protected GoodEntityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
