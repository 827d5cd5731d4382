/*
 * Declares the base binding for the mission profit screen: six public view references, one of
 * which, emptyView, is itself the binding of an included layout, plus a @Bindable MissionProfitVM
 * variable that the subclass sets. The constructor only stores what the subclass passes in and
 * links the included binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mission.vm.MissionProfitVM;

public abstract class MissionProfitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EmptyDataBinding emptyView;
    @NonNull
    public final android.widget.LinearLayout profitLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final LRecyclerView profitRecycler;
    @NonNull
    public final android.widget.TextView todayText;
    @NonNull
    public final android.widget.TextView totalText;
    // variables
    @Bindable
    protected MissionProfitVM viewModel;

    protected MissionProfitBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , EmptyDataBinding emptyView
        , android.widget.LinearLayout profitLayout
        , android.widget.LinearLayout titleLayout
        , LRecyclerView profitRecycler
        , android.widget.TextView todayText
        , android.widget.TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        // setContainedBinding makes this binding the parent of emptyView, so the included layout's
        // rebind requests are handled through this binding.
        setContainedBinding(this.emptyView);
        this.profitLayout = profitLayout;
        this.titleLayout = titleLayout;
        this.profitRecycler = profitRecycler;
        this.todayText = todayText;
        this.totalText = totalText;
    }

}
