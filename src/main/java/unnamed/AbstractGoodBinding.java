/*
 * Base binding that holds one bindable GoodEntity named good and passes the binding component,
 * root view and observed field count on to ViewDataBinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

import com.melvotec.yiqishun.entity.GoodEntity;

public  abstract class AbstractGoodBinding extends android.databinding.ViewDataBinding  {

    // variables
    @Bindable
    protected GoodEntity good;

    protected AbstractGoodBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
