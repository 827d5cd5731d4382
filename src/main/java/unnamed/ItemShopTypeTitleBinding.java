/*
 * Abstract base for a shop type title row that holds only the bindable ClassIcon;
 * ItemShopTypeTitleBindingImpl stores into it and owns every view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.ClassIcon;

public abstract class ItemShopTypeTitleBinding extends ViewDataBinding {
    @Bindable
    protected ClassIcon classIcon;
    protected ItemShopTypeTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount);
    }

}
