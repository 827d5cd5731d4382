/*
 * Holds the views of a brand-list layout binding (a recycler view, a container and two text views)
 * along with the bindable BrandListVM. A subclass turns that view model into view updates. The
 * fields are final, so the subclass must pass the views it has already located up through the
 * constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class BrandListBaseBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    // variables
    @Bindable
    protected com.melvotec.yiqishun.commodity.vm.BrandListVM mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register; it goes
     * straight to the base binding.
     */
    protected BrandListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView
            , android.widget.RelativeLayout container
            , android.widget.TextView primaryText
            , android.widget.TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
