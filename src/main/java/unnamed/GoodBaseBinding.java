/*
 * Abstract binding base for goods items: it exposes the price text view and holds two bindable
 * variables, the goods list view model and the goods entity, for subclasses to bind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class GoodBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceText;
    @Bindable
    protected GoodListViewModel viewModel;
    @Bindable
    protected GoodEntity good;

    /**
     * The price view comes from the subclass's mapped views.
     */
    protected GoodBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
    }
}
