/*
 * Base binding for a layout that shows one SelectEntity. It only holds the bindable field, which
 * the subclass fills and renders.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class ItemShareManageHoriBinding extends ViewDataBinding {
    @Bindable
    protected SelectEntity selectEntity;

    protected ItemShareManageHoriBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
