package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.view.View;

import com.melvotec.yiqishun.entity.OrderTableTitle;

/**
 * Base for a title view bound to an OrderTableTitle. It exposes no views.
 */
public abstract class OrderTableTitleBinding2 extends android.databinding.ViewDataBinding {

    @Bindable
    protected OrderTableTitle tableTitle;

    protected OrderTableTitleBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
