/*
 * Holds one SelectEntity for a data binding layout; ItemShareManageBindingImpl extends it and
 * writes the entity's icon and name to views.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.melvotec.yiqishun.entity.SelectEntity;

public abstract class ItemShareManageBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected SelectEntity selectEntity;
    /**
     * localFieldCount is the number of observable slots the base tracks;
     * ItemShareManageBindingImpl passes 1, for the entity.
     */
    protected ItemShareManageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
