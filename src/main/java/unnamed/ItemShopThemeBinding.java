/*
 * Abstract data-binding base for a shop theme item. It holds the bindable ShopThemeEntity and the
 * ImageView icon supplied by a subclass constructor; ShopThemeItemBinding fills the theme through
 * setTheme.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.entity.ShopThemeEntity;

public abstract class ItemShopThemeBinding extends ViewDataBinding {
    @Bindable
    protected ShopThemeEntity theme;
    @NonNull
    public final ImageView iconView;
    protected ItemShopThemeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.iconView = iconView;
    }

}
