/*
 * Declares the abstract binding for a lottery setting layout, holding a bindable LotterySettingVM
 * and the top and bottom layouts that a subclass passes in. The base ViewDataBinding is set up
 * with the given local field count before the two layout fields are assigned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.sem_tool.vm.LotterySettingVM;

public abstract class LotterySettingBinding extends ViewDataBinding {
    @Bindable
    protected LotterySettingVM settingVm;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;

    protected LotterySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout topLayout
            , RelativeLayout bottomLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
