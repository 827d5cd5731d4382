/*
 * Abstract binding for an order-table title row. It holds the bindable OrderTableTitle, which
 * OrderTableTitleBindingImpl reads to fill the title text and the indicator view.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderTableTitle;

public abstract class ItemGroupOrderTitleBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected OrderTableTitle tableTitle;

    protected ItemGroupOrderTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
