/*
 * Base binding for a layout that renders one ClassIcon. It only holds that bindable value, which a
 * subclass sets and draws into its views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.entity.ClassIcon;

public abstract class ClassIconBinding extends ViewDataBinding {
    @Bindable
    protected ClassIcon classIcon;

    protected ClassIconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
