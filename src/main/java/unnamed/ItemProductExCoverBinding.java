/*
 * Abstract binding base for a single-image row: it keeps the bindable image URL that subclasses
 * set and the public NiceImageView they pass in, which ImageItemBinding loads the URL into.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;

public abstract class ItemProductExCoverBinding extends ViewDataBinding {

    @Bindable
    protected String imageUrl;
    @NonNull
    public final NiceImageView imageView;

    protected ItemProductExCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NiceImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
