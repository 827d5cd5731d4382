/*
 * Holds the views of the finance list screen's binding as public final fields: the screen layout,
 * list, title layout and two texts. It also keeps the binding of an included layout and a
 * protected bindable FinanaceListVM slot for the subclass to fill.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.FinanaceListVM;

public abstract class FinanceListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyExtensionBinding emptyExtension;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final LRecyclerView listView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView filterText;
    @Bindable
    protected FinanaceListVM financeListVM;

    protected FinanceListBinding(DataBindingComponent bindingComponent, View root
            , int localeFieldCount
            , EmptyExtensionBinding emptyExtension
            , LinearLayout screenLayout
            , LRecyclerView listView
            , RelativeLayout titleLayout
            , TextView totalText
            , TextView filterText
    ) {
        super(bindingComponent, root, localeFieldCount);
        this.emptyExtension = emptyExtension;
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding(this.emptyExtension);
        this.screenLayout = screenLayout;
        this.listView = listView;
        this.titleLayout = titleLayout;
        this.totalText = totalText;
        this.filterText = filterText;
    }
}
