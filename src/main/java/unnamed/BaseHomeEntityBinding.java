/*
 * Abstract data-binding base that exposes a banner image view and a RecyclerView and holds a
 * bindable HomeEntity. Its constructor stores the two views passed in by a subclass and does
 * nothing else with them.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.HomeEntity;

public abstract class BaseHomeEntityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.melvotec.base.widget.NiceImageView mBanner;
    @NonNull
    public final RecyclerView mList;
    // variables
    @Bindable
    protected HomeEntity entity;

    protected BaseHomeEntityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvotec.base.widget.NiceImageView Banner
        , RecyclerView List
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mBanner = Banner;
        this.mList = List;
    }
}
