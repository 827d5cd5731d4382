/*
 * Exposes the single RecyclerView of an inflated layout as a public final field. A subclass
 * locates it and passes it in with its observed-field count. No bindable state is kept.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected RecyclerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
