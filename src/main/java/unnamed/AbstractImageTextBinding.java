/*
 * Base binding for a layout holding one ImageView and one TextView, both kept as final public
 * fields; it declares no bindable variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    /**
     * DialogStoreLevelBinding passes slot 1 as the image and slot 2 as the text view.
     */
    protected AbstractImageTextBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, ImageView image, TextView text) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
        this.text = text;
    }

}
