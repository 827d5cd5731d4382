/*
 * Holds the tvAll view and the mViewModel slot for the extension layout. The subclass passes tvAll
 * in through the constructor and reads mViewModel on each binding pass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.ExtensionVM;

/**
 * Declares no setter for mViewModel; the subclass adds setViewModel and stores the value here.
 */
public abstract class ExtensionBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAll;

    @Bindable
    protected ExtensionVM mViewModel;

    protected ExtensionBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
    }

}
