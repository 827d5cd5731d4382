/*
 * Abstract data-binding base that keeps the HomeAdvert a layout displays as a bindable field;
 * AdvertBinding assigns it in setAdvert and reads it when binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

public abstract class AdvertBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HomeAdvert advert;

    protected AdvertBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
