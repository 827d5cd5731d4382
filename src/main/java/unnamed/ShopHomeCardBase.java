package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ShopHomeCardEntity;

/**
 * Binding base for a shop home card. card is the bound entity. The generated subclass supplies
 * nameView at construction.
 */
public abstract class ShopHomeCardBase extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopHomeCardEntity card;

    @NonNull
    public final TextView nameView;

    /**
     * localFieldCount sets how many observed objects the subclass tracks.
     */
    protected ShopHomeCardBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

}
