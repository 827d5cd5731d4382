/*
 * Declares the abstract binding base for a product-experience list screen. It holds a bindable
 * ProductExpCommandVM and final references to a recycler list and a top bar, which a subclass
 * passes in.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.productexperience.vm.ProductExpCommandVM;

public abstract class ProductExpBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductExpCommandVM commandViewModel;
    // views
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final LinearLayout topBarLayout;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores both
     * views. Being final, they must be supplied here.
     */
    protected ProductExpBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LRecyclerView recyclerView, LinearLayout topBarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topBarLayout = topBarLayout;
    }
}
