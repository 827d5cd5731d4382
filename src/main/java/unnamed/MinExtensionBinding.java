/*
 * Declares the binding type for a layout whose root is a LinearLayout, holding that view and a
 * bindable MineViewModel that subclasses set and bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.mine.vm.MineViewModel;

public abstract class MinExtensionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected MineViewModel viewModel;

    /**
     * Passes the local field count up to ViewDataBinding, which sizes its observable slots from
     * it; rootLayout stays fixed for the binding's lifetime.
     */
    protected MinExtensionBinding(final DataBindingComponent _bindingComponent,
                                      final View _root,
                                      final int _localFieldCount,
                                      final LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable final MineViewModel viewModel);
}
