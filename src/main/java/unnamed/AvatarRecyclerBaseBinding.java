/*
 * Holds the avatar image and RecyclerView of an inflated layout as public fields, plus a bindable
 * image URL. A subclass finds both views and passes them in with its observed-field count.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AvatarRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.melvotec.base.widget.NiceImageView avatarImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass setter and read once per binding pass; null until a URL is set.
     */
    @Bindable
    protected java.lang.String mImageUrl;
    protected AvatarRecyclerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvotec.base.widget.NiceImageView avatarImage
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
    }
}
