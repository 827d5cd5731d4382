/*
 * Abstract binding for a home layout. It exposes a Banner, the root LinearLayout, a RecyclerView
 * and two label TextViews as public final fields, and keeps bindable fields for a ProductExHome
 * and a ProductExpCommandVM for a subclass to fill.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ProductExperienceHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvLabelOne;
    @NonNull
    public final android.widget.TextView tvLabelTwo;
    protected ProductExperienceHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout rootLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tvLabelOne
        , android.widget.TextView tvLabelTwo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
    }

    /**
     * Subclasses must implement this setter. It is the only variable setter declared at this
     * level; commandVM has none here.
     */
    public abstract void setProductExHome(@Nullable com.melvotec.yiqishun.productexperience.entity.ProductExHome productExHome);

    @Bindable
    protected com.melvotec.yiqishun.productexperience.entity.ProductExHome productExHome;
    @Bindable
    protected com.melvotec.yiqishun.productexperience.vm.ProductExpCommandVM commandVM;
}
