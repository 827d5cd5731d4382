/*
 * Abstract data binding base that declares one bindable ruleViewModel variable and no view
 * references, passing the observable slot count straight to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;

import com.melvotec.yiqishun.mission.vm.MissionRuleVM;

public abstract class MissionRuleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MissionRuleVM ruleViewModel;

    protected MissionRuleBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
