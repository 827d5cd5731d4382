/*
 * Base for bindings that pair a bindable label string with two image views, a plain ImageView and
 * a NiceImageView; both are public final fields taken once from the subclass constructor and never
 * reassigned here.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.widget.NiceImageView;

public abstract class ImageLabelBindingBase extends ViewDataBinding {

    @Bindable
    protected String label;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NiceImageView avatarView;

    protected ImageLabelBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , NiceImageView avatarView
) {
        super(bindingComponent, root, localFieldCount
        );
        this.imageView = imageView;
        this.avatarView = avatarView;
    }

}
