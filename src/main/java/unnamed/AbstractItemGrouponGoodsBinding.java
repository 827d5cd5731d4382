/*
 * Base binding for one groupon goods item, with six bindable string properties and four view
 * references fixed at construction. Each property has an abstract setter that a subclass
 * implements to mark its own dirty state. GroupGoodsBinding drives this class by calling these
 * setters from its executeBindings and then running the item's bindings itself.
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

public abstract class AbstractItemGrouponGoodsBinding extends ViewDataBinding {
    @Bindable
    protected String goodsImg;
    @Bindable
    protected String goodsName;
    @Bindable
    protected String specsName;
    @Bindable
    protected String groupNum;
    @Bindable
    protected String price;
    @Bindable
    protected String originalPrice;
    @NonNull
    public final NiceImageView mGoodsImage;
    @NonNull
    public final TextView mGoodsName;
    @NonNull
    public final TextView mSpecsName;
    @NonNull
    public final TextView originalPriceText;

    /**
     * The four views are taken in order: image, name, specs, then the fourth TextView, which is
     * stored in originalPriceText.
     */
    protected AbstractItemGrouponGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NiceImageView GoodsImage
            , TextView GoodsName
            , TextView SpecsName
            , TextView GroupNum
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mGoodsImage = GoodsImage;
        this.mGoodsName = GoodsName;
        this.mSpecsName = SpecsName;
        this.originalPriceText = GroupNum;
    }

    /**
     * All six setters accept null; GroupGoodsBinding passes null for a field whenever no
     * GroupGoods is bound.
     */
    public abstract void setGoodsImg(@Nullable String GoodsImg);
    public abstract void setGoodsName(@Nullable String GoodsName);
    public abstract void setSpecsName(@Nullable String SpecsName);
    public abstract void setGroupNum(@Nullable String GroupNum);
    public abstract void setPrice(@Nullable String Price);
    public abstract void setOriginalPrice(@Nullable String OriginalPrice);
}
