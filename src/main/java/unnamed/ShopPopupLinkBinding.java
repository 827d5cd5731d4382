/*
 * Abstract base for a popup link item. It holds the bindable ShopPopupLinkEntity and the name
 * TextView, which ShopPopupLinkItemBinding passes up from index 1 of its mapped views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;

public abstract class ShopPopupLinkBinding extends ViewDataBinding {
    @Bindable
    protected ShopPopupLinkEntity popupLink;
    @NonNull
    public final TextView nameView;
    protected ShopPopupLinkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.nameView = nameView;
    }

}
