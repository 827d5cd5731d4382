/*
 * Abstract binding base that exposes two text views of an evaluation item and declares the
 * EvaluateBean variable; a subclass supplies the views through the constructor and must implement
 * setEvaluate.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.EvaluateBean;

/**
 * Base binding of the item_evaluate layout: the views EvaluateItemBinding passes up and the variables it binds.
 */
public abstract class EvaluateItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView buttonView;
    @NonNull
    public final TextView priceView;

    @Bindable
    protected EvaluateBean evaluate;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may track; the two views are stored unchanged in the public fields.
     */
    protected EvaluateItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView buttonView
            , TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
        this.priceView = priceView;
    }

    public abstract void setEvaluate(@Nullable EvaluateBean evaluate);
}
