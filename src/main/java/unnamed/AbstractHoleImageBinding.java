/*
 * Base binding for a layout holding an ImageView and a HoleLayout; the constructor keeps both as
 * final public fields once ViewDataBinding has the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.widget.HoleLayout;

public abstract class AbstractHoleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final HoleLayout holeLayout;

    /**
     * DialogGuideBinding passes its bindings slot 2 as the image and slot 1 as the HoleLayout.
     */
    protected AbstractHoleImageBinding(DataBindingComponent bindingComponent, View root_,
        int localFieldCount, ImageView image, HoleLayout holeLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
        this.holeLayout = holeLayout;
    }

}
