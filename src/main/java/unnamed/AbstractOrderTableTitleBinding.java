/*
 * Base binding for an order table title row. It keeps the title TextView handed over by the
 * subclass and the bindable OrderTableTitle, from which OrderTableTitleBinding sets the title text
 * and the status view's visibility.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.OrderTableTitle;

public abstract class AbstractOrderTableTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    protected OrderTableTitle orderTableTitle;

    protected AbstractOrderTableTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
