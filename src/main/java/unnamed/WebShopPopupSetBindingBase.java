/*
 * Holds the set popup's mapped views, including a recycler view and a save text view, plus the
 * bindable WebShopPopupSetVM for WebShopPopupSetBinding. The subclass passes all five views into
 * the constructor once. viewModel changes through the subclass setter, which then requests a
 * rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.sem_tool.vm.WebShopPopupSetVM;

public abstract class WebShopPopupSetBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveText;

    @Bindable
    protected WebShopPopupSetVM viewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, so no observable
     * slots exist.
     */
    protected WebShopPopupSetBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, RelativeLayout titleBar, TextView titleText, TextView saveText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.saveText = saveText;
    }

}
