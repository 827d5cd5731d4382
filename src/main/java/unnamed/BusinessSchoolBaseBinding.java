/*
 * Holds the recycler view and the bindable BusinessSchoolVM for a business-school layout binding;
 * the subclass supplies the view and the observable slot count through the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.main.vm.BusinessSchoolVM;

public abstract class BusinessSchoolBaseBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView;
    // variables
    @Bindable
    protected BusinessSchoolVM mViewModel;

    protected BusinessSchoolBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.github.jdsjlzx.recyclerview.LRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
