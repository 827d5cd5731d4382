/*
 * Stores six views of a best-seller goods row as final fields: its delete and top buttons, market
 * price and index texts, empty image and bottom line. It also holds the ShopBoomGoods bound to the
 * row. The concrete subclass supplies the views through the constructor and must implement
 * setGoods.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.ShopBoomGoods;

/**
 * Base binding of the item_boom_goods layout: the views BoomGoodsItemBinding passes up and the variables it binds.
 */
public abstract class BoomGoodsBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final TextView marketPriceText;
    @NonNull
    public final TextView topButton;
    @NonNull
    public final TextView indexText;

    @Bindable
    protected ShopBoomGoods mGoods;

    /**
     * The views come in the fixed order shown, and the subclass's super call must keep it.
     * localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected BoomGoodsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View bottomLine
            , ImageView emptyImage
            , ImageView deleteButton
            , TextView marketPriceText
            , TextView topButton
            , TextView indexText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.emptyImage = emptyImage;
        this.deleteButton = deleteButton;
        this.marketPriceText = marketPriceText;
        this.topButton = topButton;
        this.indexText = indexText;
    }

    /**
     * The signature accepts null; what the row then shows is decided by the subclass.
     */
    public abstract void setGoods(@Nullable ShopBoomGoods goods);
}
