/*
 * Declares the recharge screen's seven views as public final fields, each filled once through the
 * constructor, and a bindable RechargePreVM variable whose setter every concrete subclass must
 * implement.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.RechargePreVM;

/**
 * Base binding of the fragment_recharge_pre layout: the views RechargePreBindingImpl passes up and the variables it binds.
 */
public abstract class FragmentRechargePreBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rechargeList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView serviceButton;
    @NonNull
    public final TextView tvIcon;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected RechargePreVM mRechargePreVM;

    protected FragmentRechargePreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rechargeList
            , LinearLayout rootLayout
            , RelativeLayout titleBar
            , TextView serviceButton
            , TextView tvIcon
            , TextView payButton
            , TextView tvTitle
    ) {
        // localFieldCount sizes the base class's table of observable slots; the subclass passes
        // the number of fields it will register.
        super(bindingComponent, root, localFieldCount);
        this.rechargeList = rechargeList;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.serviceButton = serviceButton;
        this.tvIcon = tvIcon;
        this.payButton = payButton;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared abstract here so callers can set the view model through this type while the
     * subclass decides how the change is bound.
     */
    public abstract void setRechargePreVM(@Nullable RechargePreVM RechargePreVM);
}
