/*
 * Binds one OrderEntity onto a fixed row of ten views: a LinearLayout root, a NiceImageView and
 * eight TextViews. A call to setOrderentity or invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the instance lock, reads
 * the entity once, and pushes every text, the image path and the button visibility to the views.
 * Both bits lead to the same full refresh, so there is no update of a single property. mDirtyFlags
 * is the only state shared between the setter side and the binding pass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderEntity;

/**
 * One order row of the integral order list: order number, time, status, goods image, name, spec,
 * count, integral amount and the button text of the OrderEntity.
 */
public class ItemIntegralOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id, so mapBindings fills all ten
        // slots from the layout's tagged views.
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
    private final NiceImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Bindable
    protected OrderEntity mOrderentity;

    public ItemIntegralOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten slots indexed 0 to 9. The private constructor casts each slot,
        // so a layout whose slot holds another view type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemIntegralOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, and the same is done for
        // every slot below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NiceImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike under the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. The value is 0 only after executeBindings
            // has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderentity id is accepted; any other id returns false and leaves the binding
        // untouched. A non-null value of another type throws ClassCastException at the cast.
        if (BR.orderentity == variableId) {
            setOrderentity((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderentity(@Nullable OrderEntity orderentity) {
        // The field is written before the flag, so the pass that sees bit 0x1 also sees the new
        // entity. Null is allowed and blanks the row.
        this.mOrderentity = orderentity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderentity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field is observed (the super call passes 0).
        // Edits inside an entity that is already set do not mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A set that arrives during this pass raises a new bit,
            // which schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same entity even if the field is
        // replaced meanwhile.
        OrderEntity orderentity = this.mOrderentity;
        String orderNo = null;
        String addTime = null;
        String statusStr = null;
        String goodsImage = null;
        String goodsName = null;
        String goodsSpecVal = null;
        String goodsCount = null;
        String integralAmount = null;
        String button = null;
        int buttonVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity every value stays null, so the texts are cleared and the image
            // adapter gets a null path.
            if (orderentity != null) {
                orderNo = orderentity.getOrderNo();
                addTime = orderentity.getAddTime();
                statusStr = orderentity.getStatusStr();
                goodsImage = orderentity.getGoodsImage();
                goodsName = orderentity.getGoodsName();
                goodsSpecVal = orderentity.getGoodsSpecVal();
                // For example, a count of 3 yields "x3". With a null entity this stays null rather
                // than becoming "x".
                goodsCount = "x" + orderentity.getGoodsCount();
                integralAmount = orderentity.getIntegralAmountStr();
                button = orderentity.getButton();
            }
            // isEmpty is true for both null and "", so a missing button text hides the view. For
            // example, a null entity gives GONE, while button "Pay" gives VISIBLE.
            buttonVisibility = TextUtils.isEmpty(button) ? View.GONE : View.VISIBLE;
        }
        // This uses the same mask as above, so the views are written on every pass that computed
        // values: the first one and each one after a set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderNo);
            TextViewBindingAdapter.setText(this.mboundView2, addTime);
            TextViewBindingAdapter.setText(this.mboundView3, statusStr);
            ImageBindingAdapter.loadImage(this.mboundView4, goodsImage, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView5, goodsName);
            TextViewBindingAdapter.setText(this.mboundView6, goodsSpecVal);
            TextViewBindingAdapter.setText(this.mboundView7, goodsCount);
            TextViewBindingAdapter.setText(this.mboundView8, integralAmount);
            TextViewBindingAdapter.setText(this.mboundView9, button);
            // Visibility is applied after the text, so a hidden button view still holds its null
            // or empty text.
            this.mboundView9.setVisibility(buttonVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrderentity
        flag 1 (0x2L): null
    flag mapping end*/
}
