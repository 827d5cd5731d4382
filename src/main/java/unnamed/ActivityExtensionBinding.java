/*
 * Abstract data-binding base for the extension screen. It holds the bindable ExtensionVM and the
 * RecyclerView found by id, and leaves the flag handling to a concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.mine.vm.ExtensionVM;

public abstract class ActivityExtensionBinding extends ViewDataBinding {
    @Bindable
    protected ExtensionVM viewModel;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The subclass resolves the RecyclerView from its mapped view array and passes it in here.
     */
    protected ActivityExtensionBinding(DataBindingComponent component, View view, int localFieldCount, RecyclerView recyclerview) {
        super(component, view, localFieldCount);
        this.recyclerview = recyclerview;
    }
}
