/*
 * Abstract data-binding base that holds a bindable SpecChangePriceEntity and the EditText
 * priceInput that a subclass constructor supplies. The base itself only stores the view and never
 * reads or writes the entity.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.melvotec.yiqishun.entity.SpecChangePriceEntity;

public abstract class SpecChangePriceBinding extends ViewDataBinding {
    @Bindable
    protected SpecChangePriceEntity entity;
    @NonNull
    public final EditText priceInput;
    protected SpecChangePriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText priceInput
        ) {
            super(bindingComponent, root, localFieldCount);
            this.priceInput = priceInput;
    }

}
