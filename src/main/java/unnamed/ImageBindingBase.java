/*
 * Base binding for layouts with one public image view and a bindable text string. AddImageBinding
 * stores an image path in that string and loads it into the view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    protected String text;

    protected ImageBindingBase(DataBindingComponent bindingComponent, View root,/*root view*/
                               int localFieldCount/*bindingDirty_count*/, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
