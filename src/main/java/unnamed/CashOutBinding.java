/*
 * Holds the views of a cash-out layout (an amount field, a container and two text views) and the
 * bindable CashOutVM for a subclass to bind. The fields are final, so each view is passed in once
 * through the constructor, along with the number of observable slots the subclass registers.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.mine.vm.CashOutVM;

public abstract class CashOutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView balanceText;
    // variables
    @Bindable
    protected CashOutVM mViewModel;

    protected CashOutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText amountInput
            , android.widget.RelativeLayout container
            , android.widget.TextView submitText
            , android.widget.TextView balanceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.container = container;
        this.submitText = submitText;
        this.balanceText = balanceText;
    }
}
