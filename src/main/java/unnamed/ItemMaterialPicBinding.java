/*
 * Base for an item binding that gives callers one image view and holds a bindable image URL, which
 * subclasses store and load into that view.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemMaterialPicBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.melvotec.base.widget.NiceImageView imageView;
    @Bindable
    protected String mImageUrl;

    protected ItemMaterialPicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvotec.base.widget.NiceImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
