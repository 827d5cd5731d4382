/*
 * Abstract binding that exposes a dialog's main image and its close icon as final public fields
 * set once by the subclass constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageDialogBinding extends ViewDataBinding {
@NonNull
public final ImageView imageView;
    @NonNull
    public final ImageView closeView;
protected ImageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageView closeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.closeView = closeView;
        }
    }
