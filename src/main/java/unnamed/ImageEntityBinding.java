/*
 * Base binding for an image tile. It exposes the image and select-mark views as public fields,
 * which the subclass constructor passes in, and holds the bindable ImageEntity that the subclass
 * renders.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.ImageEntity;

public abstract class ImageEntityBinding extends ViewDataBinding {
    @NonNull
    public final NiceImageView image;
    @NonNull
    public final ImageView selectMark;
    @Bindable
    protected ImageEntity imageEntity;

    /**
     * selectMark comes before image in the argument list, so a subclass must pass the views in
     * that order.
     */
    protected ImageEntityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView selectMark, NiceImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.selectMark = selectMark;
        this.image = image;
    }

}
