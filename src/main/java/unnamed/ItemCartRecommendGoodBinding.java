/*
 * Abstract data-binding base for a recommended cart good. Only the currentPrice TextView, handed
 * in from binding slot 4, is public; the bindable CartEntity sits in mCartEntity for
 * ItemCartRecommendGoodBindingImpl.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.CartEntity;

public abstract class ItemCartRecommendGoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentPrice;
    protected ItemCartRecommendGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView currentPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.currentPrice = currentPrice;
    }

    @Bindable
    protected CartEntity mCartEntity;
}
