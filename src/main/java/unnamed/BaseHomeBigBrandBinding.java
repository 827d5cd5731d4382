/*
 * Abstract data-binding base that holds the bindable HomeBigBrand; HomeBigBrandBinding implements
 * setBrand and loads the brand's ad image into a banner view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.HomeBigBrand;

public abstract class BaseHomeBigBrandBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HomeBigBrand brand;

    protected BaseHomeBigBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
