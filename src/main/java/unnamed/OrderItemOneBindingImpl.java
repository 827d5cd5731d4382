/*
 * Renders an OrderEntity into an order list row: its add time goes into tvAddTime, and the whole
 * order is passed to an included item_order_top_layout_one binding. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads the bits, updates
 * the text and the child's order if needed, then executes the child's pending work. Bit 0x1 flags
 * a top layout change, 0x2 a new or wholly changed order, and 0x4 a full invalidation.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderEntity;

public class OrderItemOneBindingImpl extends OrderItemOneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the item_order_top_layout_one binding sits under the view in slot 1 and is
        // stored in slot 3, and the views with ids img_finish and ll_bt are placed in slots 4 and
        // 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_order_top_layout_one"},
            new int[] {3},
            new int[] {com.melvotec.yiqishun.R.layout.item_order_top_layout_one});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.img_finish, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_bt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout rlContent;
    @NonNull
    private final TextView tvAddTime;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public OrderItemOneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderItemOneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for topLayout and 1 for the order. The views in slots 4, 5 and 3
        // are passed up as imgFinish, llBottom and topLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (OrderItemTopLayoutOneBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        this.tvAddTime = (TextView) bindings[2];
        this.tvAddTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains after this assignment, and because 0x6 includes it, the next
                // pass refreshes the add time and the child's order.
                mDirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only orderEntity is accepted; any other variable id yields false.
        if (BR.orderEntity == variableId) {
            setOrder((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderEntity order) {
        // Registers the order in slot 1, so its change events reach onChangeOrder through case 1
        // of onFieldChange.
        updateRegistration(1, order);
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included top layout the same lifecycle owner.
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((OrderItemTopLayoutOneBinding) object, fieldId);
            case 1 :
                return onChangeOrder((com.melvotec.yiqishun.entity.OrderEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(OrderItemTopLayoutOneBinding TopLayout, int fieldId) {
        // A top layout change sets bit 0x1, which is not in the 0x6 mask, so the only effect is
        // executeBindingsOn(topLayout).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(OrderEntity Order, int fieldId) {
        // Only BR._all is handled here; a change to one order property returns false and schedules
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so updates made during this pass mark
        // new bits rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderAddTime = null;
        com.melvotec.yiqishun.entity.OrderEntity order = this.order;

        // The add time is reread for 0x2 or 0x4. For a null order it stays null, so tvAddTime is
        // cleared and the child receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.addTime
                    orderAddTime = order.getAddTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, orderAddTime);
            // Handing the order to the child lets it bind its own views; executeBindingsOn below
            // runs that work in this same pass.
            this.topLayout.setOrder(order);
        }
        executeBindingsOn(topLayout);
    }
}
