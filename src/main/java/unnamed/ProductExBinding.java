package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

/**
 * Exposes the current-price TextView and holds the ProductExActivity variable.
 */
public abstract class ProductExBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected ProductExActivity mProductActivity;

    protected ProductExBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
