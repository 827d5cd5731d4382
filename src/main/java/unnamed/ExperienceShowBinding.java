/*
 * Holds the views of the experience-show list screen together with its bindable view model, so a
 * subclass can fill them from its mapped view array. The constructor stores each view and
 * registers the included empty-state binding as a child binding, so data-binding lifecycle calls
 * on this binding also reach it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ExperienceShowBinding extends ViewDataBinding {

    @NonNull
    public final EmptyExtensionBinding includedEmpty;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bindable, so the library tracks it as the layout's view-model variable;
     * ExperienceShowBindingImpl assigns it in setViewModel.
     */
    @Bindable
    protected ExperienceShowVM mViewModel;

    protected ExperienceShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EmptyExtensionBinding includedEmpty
            , LRecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedEmpty = includedEmpty;
        setContainedBinding(this.includedEmpty);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }
}
