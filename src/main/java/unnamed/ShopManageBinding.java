/*
 * Abstract data-binding base for a shop management layout that declares a bindable ShopManageVM
 * variable and exposes six views as final references. A subclass locates the views in the inflated
 * layout and passes them to the constructor. The constructor forwards the binding component, root
 * and observable-slot count to ViewDataBinding before storing each view, so the references never
 * change after construction.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine_shop.vm.ShopManageVM;

public abstract class ShopManageBinding extends ViewDataBinding {

    @Bindable
    protected ShopManageVM shopManageViewModel;

    @NonNull
    public final NiceImageView shopLogo;
    @NonNull
    public final LinearLayout shopInfoLayout;
    @NonNull
    public final LinearLayout shopNameLayout;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView descTextView;

    protected ShopManageBinding(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            NiceImageView shopLogo,
            LinearLayout shopInfoLayout,
            LinearLayout shopNameLayout,
            RelativeLayout titleBarLayout,
            TextView nameTextView,
            TextView descTextView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.shopLogo = shopLogo;
        this.shopInfoLayout = shopInfoLayout;
        this.shopNameLayout = shopNameLayout;
        this.titleBarLayout = titleBarLayout;
        this.nameTextView = nameTextView;
        this.descTextView = descTextView;

    }

}
