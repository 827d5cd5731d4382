/*
 * Abstract data-binding base that exposes the footer text view and the included goods item
 * binding. It also holds the bindable order, which GroupOrderDetailBinding reads when it binds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.GroupOrderEntity;

public abstract class BaseGroupOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView mFooterView;
    @NonNull
    public final AbstractItemGrouponGoodsBinding mItemBinding;
    // variables
    @Bindable
    protected GroupOrderEntity order;

    protected BaseGroupOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AbstractItemGrouponGoodsBinding ItemBinding
        , TextView FooterView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mItemBinding = ItemBinding;
        // Links the included goods binding to this binding as its container, so it is bound as
        // part of this layout.
        setContainedBinding(this.mItemBinding);
        this.mFooterView = FooterView;
    }
}
