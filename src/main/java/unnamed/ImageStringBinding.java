/*
 * Holds the image view and the bindable image URL string for item bindings built on it; a subclass
 * passes in the mapped view and its local field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;

public abstract class ImageStringBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NiceImageView image;
    // variables
    @Bindable
    protected String imageUrl;

    protected ImageStringBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
