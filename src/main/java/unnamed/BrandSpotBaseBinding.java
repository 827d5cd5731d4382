/*
 * Abstract binding base that keeps one spot view, handed in by the subclass constructor, and a
 * nullable brand index variable.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class BrandSpotBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View spotView;
    // variables
    @Bindable
    protected Integer brandIndex;

    /**
     * spotView is stored exactly as given; BrandSpotBinding passes the view mapped to bindings
     * slot 1.
     */
    protected BrandSpotBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View spotView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spotView = spotView;
    }
}
