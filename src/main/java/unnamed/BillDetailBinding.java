/*
 * Abstract data-binding class for a bill detail screen that holds its views and two bindable
 * variables, a BillDetailVM and a BillEntity. The constructor hands the binding component, root
 * view and observable slot count to ViewDataBinding, then stores each view it is given, so a
 * subclass supplies the views and drives the binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.BillEntity;
import com.melvotec.yiqishun.order.vm.BillDetailVM;

public abstract class BillDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView searchText;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView lineText;
    /**
     * Both variables are protected and marked Bindable, so only subclasses assign them and each
     * gets a BR id by which changes can be reported.
     */
    @Bindable
    protected BillDetailVM billDetail;
    @Bindable
    protected BillEntity bill;

    protected BillDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView searchText, LinearLayout typeLayout, LinearLayout screenLayout, RecyclerView recyclerView, LinearLayout footerLayout, RelativeLayout titleLayout, TextView countText, TextView lineText) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for listener
        // registrations.
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.typeLayout = typeLayout;
        this.screenLayout = screenLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleLayout = titleLayout;
        this.countText = countText;
        this.lineText = lineText;
    }

}
