/*
 * Abstract base for a two-pane goods type layout binding. It keeps a GoodsTypeVM and a title
 * string as @Bindable variables and exposes the left and right RecyclerViews and their
 * RelativeLayout containers.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.main.vm.GoodsTypeVM;

public abstract class GoodsTypeBindingBase extends ViewDataBinding {

    @Bindable
    protected GoodsTypeVM goodsTypeViewModel;
    @Bindable
    protected String title;

    /**
     * The views are stored exactly as passed, so a subclass must supply them in the order left
     * list, right list, left layout, right layout.
     */
    protected GoodsTypeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   RecyclerView leftRecyclerView, RecyclerView rightRecyclerView, RelativeLayout leftLayout, RelativeLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public final RecyclerView leftRecyclerView;
    @NonNull
    public final RecyclerView rightRecyclerView;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
}
