/*
 * Abstract data binding for an order-goods row. It keeps the row's eight views, handed in once by
 * a subclass constructor, and the bindable OrderGoodsInfo variable that the row shows.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

public abstract class OrderGoodsItemBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final NiceImageView goodsImage;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView countText;
    // variables
    @Bindable
    protected OrderGoodsInfo orderGoods;

    /**
     * The views are stored in final fields in the order of the parameters. The binding component,
     * root and local field count go to ViewDataBinding as they are.
     */
    protected OrderGoodsItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView leftIcon, EditText inputEdit, NiceImageView goodsImage, ImageView rightIcon, ImageView arrowIcon, TextView priceText, RelativeLayout itemLayout, TextView countText) {
        // Java requires super to come first, so every view field is assigned only after
        // ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.inputEdit = inputEdit;
        this.goodsImage = goodsImage;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.priceText = priceText;
        this.itemLayout = itemLayout;
        this.countText = countText;
    }
}
