/*
 * Abstract binding base that exposes a NiceImageView as a public final field set in the
 * constructor and declares title and subtitle text as @Bindable fields for a subclass to fill.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;

public abstract class NiceImageBinding extends ViewDataBinding {
    @Bindable
    protected String titleText;
    @Bindable
    protected String subtitleText;

    @NonNull
    public final NiceImageView imageView;

    protected NiceImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NiceImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
