/*
 * Holds an image view and a custom recycler view of an inflated layout as public fields, plus a
 * bindable image URL. A subclass setter writes the URL and its binding pass reads it. The
 * constructor hands the observed-field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ImageRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.melvotec.base.widget.MyRecyclerView recyclerView;
    @Bindable
    protected java.lang.String mImageUrl;
    protected ImageRecyclerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.melvotec.base.widget.MyRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
