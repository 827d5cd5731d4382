/*
 * Exposes the RecyclerView and title TextView of an inflated layout as public final fields. Both
 * are set once by a subclass constructor that locates them. No bindable variables are kept.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    protected RecyclerTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
