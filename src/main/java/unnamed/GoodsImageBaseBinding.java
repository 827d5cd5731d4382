/*
 * Abstract binding base that holds the goods image view and the bindable goods entity. Subclasses
 * pass in the view taken from the layout and decide how goods reaches it.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.sem_tool.entity.SemGoods;

public abstract class GoodsImageBaseBinding extends android.databinding.ViewDataBinding {
    
    // views
    @NonNull
    public final com.melvotec.base.widget.NiceImageView goodsImage;
    @Bindable
    protected SemGoods goods;
    protected GoodsImageBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, com.melvotec.base.widget.NiceImageView goodsImage) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
    }
}
