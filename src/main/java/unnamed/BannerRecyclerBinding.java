/*
 * Abstract binding base that holds a Banner and a RecyclerView as public final fields, assigned
 * once in the constructor from views a subclass has already located, and passes the component,
 * root and local field count up to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.youth.banner.Banner;

public abstract class BannerRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerView;

    protected BannerRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Banner banner, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
    }
}
