/*
 * Binds one OrderGoodsInfo to a row holding an image and three texts, tracked by a two-bit dirty
 * mask. setGoodsInfo (or setVariable) stores the object and sets bit 0x1, while invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings then reads and clears the mask under the
 * object's lock and, if either bit is set, reads the four values and pushes them to the views. The
 * object is never registered for observation, so edits inside it appear only after another set
 * call or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

/**
 * One goods page of the delivery screen: the goods image, name, spec and count of goodsInfo.
 */
public class ItemDeliveryTruckBinding extends OrderGoodsInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NiceImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemDeliveryTruckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, 0 to 4, matching the casts in the private constructor; no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDeliveryTruckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NiceImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 0x3 check in executeBindings, so the first pass after
            // construction rewrites every view and replaces the initial -1.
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
        // Only the entity id is accepted; any other id returns false, and a value that is not an
        // OrderGoodsInfo throws ClassCastException.
        if (BR.entity == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        OrderGoodsInfo goodsInfo = this.goodsInfo;
        String goodsImage = null;
        String goodsName = null;
        String goodsSpec = null;
        String goodsCount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null goodsInfo all four values stay null, and null is still passed to the
            // image loader and the three text views.
            if (goodsInfo != null) {
                goodsImage = goodsInfo.getGoods_mainphoto_path();
                goodsName = goodsInfo.getGoods_name();
                goodsSpec = goodsInfo.getGoods_gsp_val();
                // String concatenation prefixes the count, so a count of 3 shows as x3.
                goodsCount = "x" + goodsInfo.getGoods_count();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, goodsImage, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, goodsSpec);
            TextViewBindingAdapter.setText(this.mboundView4, goodsCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
