/*
 * Exposes the new goods RecyclerView to callers and holds the RecommendGoodsVM that a subclass
 * binds to the rest of the layout through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;

public abstract class NewGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView newGoodsList;

    /**
     * Written by setViewModel and read by the subclass during each binding pass; it may be null.
     */
    @Bindable
    protected RecommendGoodsVM mViewModel;

    protected NewGoodsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView newGoodsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newGoodsList = newGoodsList;
    }
    public abstract void setViewModel(@Nullable RecommendGoodsVM viewModel);

}
