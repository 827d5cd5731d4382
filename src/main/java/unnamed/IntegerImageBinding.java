/*
 * Holds one image view and a bindable Integer star level; the star-comment binding extends it and
 * passes in the image view mapped from its layout and its local field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class IntegerImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    // variables
    @Bindable
    protected Integer starLevel;

    protected IntegerImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
