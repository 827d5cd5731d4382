package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.login.vm.LoginViewModel;

/**
 * Base binding of the layout_input_phone layout: the views LoginInputBindingImpl passes up and the variables it binds.
 */
public abstract class LayoutInputPhoneBinding extends ViewDataBinding {

    @Bindable
    protected LoginViewModel viewModel;

    protected LayoutInputPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
