/*
 * Abstract data-binding base for a shop template item. It holds the bindable ShopTemplate and the
 * NiceImageView that a subclass constructor passes in, so callers can reach the image without the
 * concrete class; ShopTemplateItemBinding supplies both.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.ShopTemplate;

public abstract class ItemShopTemplateBinding extends ViewDataBinding {
    @Bindable
    protected ShopTemplate template;
    @NonNull
    public final NiceImageView imageView;
    protected ItemShopTemplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NiceImageView imageView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.imageView = imageView;
    }

}
