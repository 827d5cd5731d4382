/*
 * Abstract binding for an integral record page: the subclass passes up the list and the included
 * empty layout, and supplies setViewModel for the MineIntegralRecordVM.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.MineIntegralRecordVM;

/**
 * Base binding of the mine_integral_record_fragment layout: the views MineIntegralRecordBindingImpl passes up and the variables it binds.
 */
public abstract class MineIntegralRecordBinding extends ViewDataBinding {

    /**
     * The empty layout is exposed as its own EmptyDataBinding, not as a plain View, so its views
     * are reached through that binding.
     */
    @NonNull
    public final EmptyDataBinding emptyDataLayout;
    @NonNull
    public final LRecyclerView recyclerView;

    @Bindable
    protected MineIntegralRecordVM mViewModel;

    protected MineIntegralRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EmptyDataBinding emptyDataLayout
            , LRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDataLayout = emptyDataLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MineIntegralRecordVM ViewModel);
}
