/*
 * Base binding for a group-goods layout that embeds a groupon goods item binding. The constructor
 * keeps that child binding in goodsItem and registers it with setContainedBinding, which ties the
 * child into this binding's lifecycle and rebinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.GroupGoods;

public abstract class AbstractGroupGoodsBinding extends ViewDataBinding {
    @Bindable
    protected GroupGoods groupGoods;
    @NonNull
    public final AbstractItemGrouponGoodsBinding goodsItem;

    protected AbstractGroupGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AbstractItemGrouponGoodsBinding goodsItem
            ) {
        super(bindingComponent, root, localFieldCount);
        this.goodsItem = goodsItem;
        setContainedBinding(this.goodsItem);
    }

}
