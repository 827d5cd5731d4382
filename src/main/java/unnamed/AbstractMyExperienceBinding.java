/*
 * Holds the experience screen's SmartRefreshLayout and the binding of an included apply layout,
 * plus the bindable MyExperienceVM that a subclass binds; the constructor stores both views as
 * final fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.productexperience.vm.MyExperienceVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractMyExperienceBinding extends ViewDataBinding {
    @NonNull
    public final ExperienceMyApplyBinding includedBinding;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected MyExperienceVM vm;

    protected AbstractMyExperienceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ExperienceMyApplyBinding includedBinding, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        // Registers includedBinding as nested in this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.includedBinding);
        this.refreshLayout = refreshLayout;
    }

}
