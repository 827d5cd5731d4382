/*
 * Abstract binding that exposes a RecyclerView and an OK text view as final public fields;
 * DialogGroupHeadBindingImpl finds both and passes them in.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerBinding extends ViewDataBinding {
@NonNull
public final RecyclerView recyclerView;
    @NonNull
    public final TextView okView;
/**
 * The view order is list first, then the OK text, and subclasses must pass them in that order.
 */
protected RecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView okView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.okView = okView;
        }
    }
