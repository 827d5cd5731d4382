/*
 * Base binding for a layout with a single ImageView, kept as a final public field; it declares no
 * bindable variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * 简单的图片
 * */
public abstract class AbstractImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * The root and observer count go to ViewDataBinding before the image view is stored.
     */
    protected AbstractImageBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, ImageView image) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
    }

}
