/*
 * Keeps the header views of a multi-goods order row in step with one OrderEntity. Setting the
 * order through setVariable or setOrder stores it, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under the
 * lock, derives five strings from the order and writes them into the five text views whenever
 * either bit was set. The list view is only exposed as a field and is never bound here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderEntity;

/**
 * The head of an order row with several goods: order number, add time and status text of the order,
 * the goods count and the order's total price; the goods image list is filled by OrderEntityAdapter.
 */
public class OrderItemTopLayoutMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by its id, in slot 6. Slots 0 to 5 are found through the
        // layout's binding tags, which is why the constructor clears their tags and leaves slot 6
        // alone.
        sViewsWithIds.put(R.id.recyclerview, 6);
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
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LRecyclerView recyclerView;
    // variables
    @Bindable
    protected OrderEntity order;

    public OrderItemTopLayoutMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five text views and the list view. mapBindings fills them before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderItemTopLayoutMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so the order is not observed. Edits inside an OrderEntity
        // appear only after setOrder or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This plain assignment sets only the full-refresh bit. Because 0x2 falls inside the
            // 0x3 masks in executeBindings, all five texts are rewritten even if no order was ever
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderEntity id is accepted. Any other id returns false and leaves order
        // unchanged, and a value of another type fails the cast.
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
            // The bit is ORed so that a pending 0x2 is kept. The order is stored first, so the
            // rebind requested below reads the new value.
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
            // Bits are copied and cleared together under the lock, so a setOrder that arrives
            // during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderEntity order = this.order;
        String orderNo = null;
        String addTime = null;
        String statusStr = null;
        String goodsCount = null;
        String totalPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order all five strings stay null and are still written. The views are
            // then given null text rather than keeping the previous order's values.
            if (order != null) {
                orderNo = order.getOrderNo();
                addTime = order.getAddTime();
                statusStr = order.getStatusStr();
                // For a count of 3 this gives 共3件.
                goodsCount = "共" + order.getGoodsCount() + "件";
                // The result is the total string, then the currency string, then the price, in
                // that order. Both resources are read through the price view's own resources.
                totalPrice = mboundView5.getResources().getString(R.string.total)
                        + mboundView5.getResources().getString(R.string.cny) + order.getTotalPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNo);
            TextViewBindingAdapter.setText(this.mboundView2, addTime);
            TextViewBindingAdapter.setText(this.mboundView3, statusStr);
            TextViewBindingAdapter.setText(this.mboundView4, goodsCount);
            TextViewBindingAdapter.setText(this.mboundView5, totalPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
