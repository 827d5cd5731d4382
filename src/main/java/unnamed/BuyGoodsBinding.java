/*
 * Abstract binding base for one purchase row. It keeps six view references that a concrete
 * subclass passes in, plus two bindable variables, the goods entity and a nullable integer status.
 * The subclass reads both variables when it fills the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.BuyEntity;

public abstract class BuyGoodsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText buyNumInput;
    @NonNull
    public final NiceImageView goodsImage;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView cutButton;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView freightText;
    // variables
    @Bindable
    protected BuyEntity goods;
    @Bindable
    protected Integer status;

    protected BuyGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
          EditText buyNumInput, NiceImageView goodsImage, ImageView addButton, ImageView cutButton,
          TextView goodsNameText, TextView freightText) {
        super(bindingComponent, root, localFieldCount);
        this.buyNumInput = buyNumInput;
        this.goodsImage = goodsImage;
        this.addButton = addButton;
        this.cutButton = cutButton;
        this.goodsNameText = goodsNameText;
        this.freightText = freightText;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setStatus(@Nullable Integer status);
}
