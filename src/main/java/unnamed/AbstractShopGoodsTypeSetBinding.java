/*
 * Base binding for a shop goods type entry that holds a bindable ShopGoodsTypeSetEntity and three
 * final view references: a NiceImageView and two TextViews. A subclass passes them in from its
 * mapped view array. The views are assigned once in the constructor, and the entity is set later
 * through a subclass setter.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity;

public  abstract class AbstractShopGoodsTypeSetBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final com.melvotec.base.widget.NiceImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView editView;
    // variables
    @Bindable
    protected ShopGoodsTypeSetEntity entity;

    protected AbstractShopGoodsTypeSetBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.melvotec.base.widget.NiceImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView editView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.imageView = imageView;
        this.titleView = titleView;
        this.editView = editView;
    }
}
