/*
 * Holds the views of the order submission layout that callers use, including the title bar as a
 * nested binding, plus the bindable SubmitOrderViewModel that a subclass reads during binding. The
 * constructor stores what it is handed and registers the title bar as a contained binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.order.vm.SubmitOrderViewModel;

public abstract class SubmitOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final LRecyclerView goodsList;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TitleBarDatabindingBinding titleBar;
    @NonNull
    public final TextView submitButton;
    @Bindable
    protected SubmitOrderViewModel submitOrderVM;

    protected SubmitOrderBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LRecyclerView goodsList, LinearLayout bottomBar, TitleBarDatabindingBinding titleBar, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.bottomBar = bottomBar;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so rebind requests from the title bar go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.submitButton = submitButton;
    }
}
