/*
 * Base for bindings that show a city in one TextView: keeps the bindable AdressCity and exposes
 * the TextView as a public final field, set once from the value the subclass passes in.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.AdressCity;

public abstract class CityNameBindingBase extends ViewDataBinding {

    @Bindable
    protected AdressCity adressCity;
    @NonNull
    public final TextView areaNameText;

    protected CityNameBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView areaNameText
) {
        super(bindingComponent, root, localFieldCount
        );
        this.areaNameText = areaNameText;
    }

}
