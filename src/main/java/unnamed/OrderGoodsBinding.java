/*
 * Base binding for an order goods row: it exposes an included header binding, two linear layouts,
 * the count and price text views, and the bindable order goods variable. The constructor registers
 * the header with setContainedBinding, so a rebind requested on the header is raised on this
 * binding instead.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.OrderGoodsInfo;

public abstract class OrderGoodsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImgOrderListBinding goodsHeader;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout goodsContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    // variables
    @Bindable
    protected OrderGoodsInfo goods;

    protected OrderGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
          ImgOrderListBinding goodsHeader, LinearLayout headerContainer, LinearLayout goodsContainer,
          TextView countText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.goodsHeader = goodsHeader;
        // Must run after the header field is assigned, since it links that instance to this
        // binding as its container.
        setContainedBinding(this.goodsHeader);
        this.headerContainer = headerContainer;
        this.goodsContainer = goodsContainer;
        this.countText = countText;
        this.priceText = priceText;
    }
}
