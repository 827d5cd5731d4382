/*
 * Holds the views of the deliver-goods screen's binding as seven public final fields, plus a
 * protected bindable DeliverGoodsVM slot. Subclasses map the views, pass them in and do the
 * binding work. The constructor only forwards the observed-field count to the superclass and
 * stores each view.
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

import com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM;

public abstract class DeliverGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView goodsText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected DeliverGoodsVM deliverGoodsVM;

    protected DeliverGoodsBinding(DataBindingComponent bindingComponent, View root
            , int localeFieldCount
            , TextView titleView
            , RecyclerView recyclerView
            , LinearLayout rootLayout
            , RelativeLayout contentLayout
            , TextView goodsText
            , TextView statusText
            , TextView countText
    ) {
        // localeFieldCount sizes the superclass's observer table, so a subclass that registers
        // observed slots 0 and 1 must pass at least 2.
        super(bindingComponent, root, localeFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.goodsText = goodsText;
        this.statusText = statusText;
        this.countText = countText;
    }
}
