/*
 * Abstract base for the recharge layout binding. It keeps the view references passed in by a
 * subclass constructor in public final fields and holds the RechargeVM variable that the subclass
 * setter assigns and its bindings read.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RechargeBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected com.melvotec.yiqishun.pointmarket.vm.RechargeVM mRechargeVM;

    protected RechargeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btPay
        , android.support.v7.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout rlBottom
        , android.widget.TextView tvFee
        , android.widget.TextView tvTotal
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.recyclerview = recyclerview;
        this.rlBottom = rlBottom;
        this.tvFee = tvFee;
        this.tvTotal = tvTotal;
    }
    @NonNull
    public final android.widget.Button btPay;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvTotal;
}
