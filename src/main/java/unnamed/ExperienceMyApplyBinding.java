/*
 * Abstract binding base for a layout whose bound LinearLayout is exposed as root, holding a
 * MyExperienceVM variable that subclasses set through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.productexperience.vm.MyExperienceVM;

/**
 * Base binding of the experience_my_apply layout: the views MyExperienceItemBinding passes up and the variables it binds.
 */
public abstract class ExperienceMyApplyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @Bindable
    protected MyExperienceVM viewModel;

    /**
     * rootView is the inflated layout root handed to ViewDataBinding, while rootLayout is the
     * bound LinearLayout stored in the public root field; they arrive as separate parameters.
     */
    protected ExperienceMyApplyBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = rootLayout;
    }

    public abstract void setViewModel(@Nullable MyExperienceVM viewModel);
}
