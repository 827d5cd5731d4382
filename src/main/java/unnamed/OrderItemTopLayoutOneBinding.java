/*
 * Keeps the header views of a single-goods order row in step with one OrderEntity: order number,
 * time, status, goods image, name, spec, count and total. setOrder and setVariable store the order
 * and set bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and reads every value from the order. When either bit was set, it writes all
 * eight views, passing the image through ImageBindingAdapter.loadImage.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderEntity;

/**
 * The head of an order row with one goods: order number, add time and status text of the order,
 * then the goods: image, name, spec, count and the order's total price.
 */
public class OrderItemTopLayoutOneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All nine slots are tagged views, and the constructor clears
        // each one's tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Bindable
    protected OrderEntity order;

    public OrderItemTopLayoutOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexed 0 to 8 as the constructor casts them: the root, seven text views and
        // one image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemTopLayoutOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is registered and onFieldChange always reports
        // false. Edits inside the order appear only after another setOrder or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the first pass after construction writes every view
            // even when no order has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than orderEntity returns false without touching order.
        if (BR.orderEntity == variableId) {
            setOrder((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable OrderEntity order) {
        this.order = order;
        synchronized(this) {
            // ORing keeps a pending full refresh. Either bit alone is enough to rewrite all eight
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a change that arrives during the pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderEntity order = this.order;
        String orderNo = null;
        String addTime = null;
        String statusStr = null;
        String goodsImage = null;
        String goodsName = null;
        String goodsSpecVal = null;
        String goodsCount = null;
        String totalPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order every value stays null. The text views then get null text, and the
            // image loader gets a null source.
            if (order != null) {
                orderNo = order.getOrderNo();
                addTime = order.getAddTime();
                statusStr = order.getStatusStr();
                goodsImage = order.getGoodsImage();
                goodsName = order.getGoodsName();
                goodsSpecVal = order.getGoodsSpecVal();
                // A count of 2 becomes x2.
                goodsCount = "x" + order.getGoodsCount();
                // The total string comes first, then the currency string, then the price. For a
                // price of 9.9 the text ends in 9.9.
                totalPrice = mboundView8.getResources().getString(R.string.total)
                        + mboundView8.getResources().getString(R.string.cny) + order.getTotalPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNo);
            TextViewBindingAdapter.setText(this.mboundView2, addTime);
            TextViewBindingAdapter.setText(this.mboundView3, statusStr);
            // The goods image string is passed along with bg_order_goods_image in two slots, plus
            // 0 and false. How those arguments are used is decided inside
            // ImageBindingAdapter.loadImage.
            ImageBindingAdapter.loadImage(this.mboundView4, goodsImage, R.drawable.bg_order_goods_image, 0, R.drawable.bg_order_goods_image, false);
            TextViewBindingAdapter.setText(this.mboundView5, goodsName);
            TextViewBindingAdapter.setText(this.mboundView6, goodsSpecVal);
            TextViewBindingAdapter.setText(this.mboundView7, goodsCount);
            TextViewBindingAdapter.setText(this.mboundView8, totalPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
