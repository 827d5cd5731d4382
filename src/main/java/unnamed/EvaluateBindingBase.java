/*
 * Holds the views an evaluation screen exposes to callers: three rating bars, a list and a submit
 * text view. It also holds the bindable EvaluateVM that a concrete subclass reads when it binds.
 * The constructor passes the root and the observable-slot count up to ViewDataBinding and then
 * stores the view references it is handed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.EvaluateVM;
import com.melvotec.yiqishun.widget.RatingBar;

public abstract class EvaluateBindingBase extends ViewDataBinding {
    @NonNull
    public final RatingBar deliveryRating;
    @NonNull
    public final RatingBar goodsRating;
    @NonNull
    public final RatingBar serviceRating;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitEvaluate;
    /**
     * FragmentSubmitEvaluateBindingImpl sets this in setEvaluateVM, which also marks the binding
     * dirty; assigning the field directly requests no rebind.
     */
    @Bindable
    protected EvaluateVM evaluateVM;

    protected EvaluateBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RatingBar deliveryRating, RatingBar goodsRating, RatingBar serviceRating, RecyclerView recyclerView
        , TextView submitEvaluate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryRating = deliveryRating;
        this.goodsRating = goodsRating;
        this.serviceRating = serviceRating;
        this.recyclerView = recyclerView;
        this.submitEvaluate = submitEvaluate;
    }
}
