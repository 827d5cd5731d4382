/*
 * Abstract binding for a goods item of a personal store: the subclass passes up an image view and
 * four TextViews, kept as public final fields, and supplies setGoods to store the MineStoreGoods.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.MineStoreGoods;

/**
 * Base binding of the item_person_store_goods layout: the views MineStoreGoodsItemBinding passes up and the variables it binds.
 */
public abstract class MineStoreGoodsBinding extends ViewDataBinding {

    @NonNull
    public final NiceImageView imageView;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView currentPriceView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView salesCountView;

    /**
     * Protected so the subclass can read the goods when binding.
     */
    @Bindable
    protected MineStoreGoods mGoods;

    /**
     * Fields are assigned in parameter order; the four TextViews share a type, so an order mistake
     * in a subclass compiles and shows data in the wrong view.
     */
    protected MineStoreGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView imageView
            , TextView goodsNameView
            , TextView currentPriceView
            , TextView priceView
            , TextView salesCountView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.goodsNameView = goodsNameView;
        this.currentPriceView = currentPriceView;
        this.priceView = priceView;
        this.salesCountView = salesCountView;
    }

    public abstract void setGoods(@Nullable MineStoreGoods goods);
}
