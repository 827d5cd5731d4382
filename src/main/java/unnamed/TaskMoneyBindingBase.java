/*
 * Abstract binding base holding the bindable task money entity that TaskMoneyItemBinding fills;
 * its constructor only forwards the component, root view and local field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.mission.entity.TaskMoneyEntity;

public abstract class TaskMoneyBindingBase extends ViewDataBinding {

    @Bindable
    protected TaskMoneyEntity taskMoney;

    protected TaskMoneyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
