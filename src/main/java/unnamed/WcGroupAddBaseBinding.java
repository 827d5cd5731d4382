/*
 * Base binding for the group-add layout. It holds the go button view passed up from the generated
 * subclass and the @Bindable WcGroupAddVM field, which that subclass sets and reads during
 * binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.wchelper.vm.WcGroupAddVM;

public abstract class WcGroupAddBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView goButton;
    @Bindable
    protected WcGroupAddVM viewModel;

    protected WcGroupAddBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    TextView goButton) {
        super(bindingComponent, root, localFieldCount);
        this.goButton = goButton;
    }

}
