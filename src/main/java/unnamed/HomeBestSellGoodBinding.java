/*
 * Abstract data-binding base for a best-seller item that holds a bindable HomeBestSellGood and
 * exposes three views as public final fields: an owner tag text, a join layout and a price text.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;

public abstract class HomeBestSellGoodBinding extends ViewDataBinding {

    @NonNull
    public final TextView ownerTagView;
    @NonNull
    public final LinearLayout joinLayout;
    @NonNull
    public final TextView priceView;

    @Bindable
    protected HomeBestSellGood homeGood;

    /**
     * The views arrive already resolved from the subclass's mapped bindings array and are stored
     * unchanged.
     */
    protected HomeBestSellGoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView ownerTagView, LinearLayout joinLayout, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerTagView = ownerTagView;
        this.joinLayout = joinLayout;
        this.priceView = priceView;
    }
}
