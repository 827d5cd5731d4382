/*
 * Exposes the banner view, the top image and the RecyclerView of an inflated layout as public
 * final fields. A subclass passes them in the order banner, top image, list. No bindable variables
 * are declared.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BannerRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final RecyclerView recyclerView;
    protected BannerRecyclerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.ImageView topImage
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.topImage = topImage;
        this.recyclerView = recyclerView;
    }
}
