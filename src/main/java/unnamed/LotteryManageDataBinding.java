/*
 * Abstract base that only holds the bindable LotteryManegeVM; the subclass assigns it in
 * setViewModel and reads it in executeBindings.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.vm.LotteryManegeVM;

public abstract class LotteryManageDataBinding extends ViewDataBinding {
    @Bindable
    protected LotteryManegeVM viewModel;

    protected LotteryManageDataBinding(DataBindingComponent bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
