/*
 * Base binding for a selectable entity row, holding the bound SelectEntity from which
 * SelectEntityItemBinding fills its image and name views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class AbstractSelectEntityBinding extends ViewDataBinding {
    @Bindable
    protected SelectEntity entity;

    protected AbstractSelectEntityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
