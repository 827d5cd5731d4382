/*
 * Binds one GoodEntity to a goods row: image, name, current price, goods price, inventory, price
 * difference and commission. setGooddetail stores the entity and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings copies and clears these bits under the lock, then rewrites every
 * bound view when either bit is set. The entity is not observed, so a change to its fields shows
 * only after setGooddetail or invalidateAll is called again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

/**
 * One platform goods row of the distribution goods list: image, name, current and original price
 * and stock of the GoodEntity, with its commission and mark-up. The row and the two buttons are
 * wired by DistributionPlatGoodsFragment.
 */
public class ItemOuPlatGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The goods item is the only view found by id and fills slot 6. Every other slot is found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_goods, 6);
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RelativeLayout goodsItem;
    @NonNull
    public final TextView addMoneyButton;
    @NonNull
    public final TextView commissionButton;
    // variables
    @Bindable
    protected GoodEntity mGooddetail;

    public ItemOuPlatGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 8 and must match the views the layout provides.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOuPlatGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered for the entity, so onFieldChange is
        // never fed.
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Unlike the other views, the goods item's tag is not cleared here.
        this.goodsItem = (RelativeLayout) bindings[6];
        this.addMoneyButton = (TextView) bindings[7];
        this.addMoneyButton.setTag(null);
        this.commissionButton = (TextView) bindings[8];
        this.commissionButton.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because the full-refresh bit 0x2 already covers any
            // pending 0x1.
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
        // Only the gooddetail id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.gooddetail == variableId) {
            setGooddetail((GoodEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGooddetail(@Nullable GoodEntity gooddetail) {
        // No updateRegistration happens, so the new entity's own property changes do not mark
        // anything dirty.
        this.mGooddetail = gooddetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gooddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable slots were reserved.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodEntity gooddetail = this.mGooddetail;
        String imagePath = null;
        String goodsName = null;
        String currentPrice = null;
        String goodsPrice = null;
        String inventory = null;
        // A null entity leaves every string null, so each view receives null and loadImage gets a
        // null path.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gooddetail != null) {
                imagePath = gooddetail.getImagePath();
                goodsName = gooddetail.getGoodsName();
                currentPrice = gooddetail.getGoodsCurrentPrice();
                goodsPrice = gooddetail.getGoodsPrice();
                // String.valueOf turns the inventory into text, so a value of 5 shows as "5".
                inventory = String.valueOf(gooddetail.getGoodsInventory());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, imagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, currentPrice);
            TextViewBindingAdapter.setText(this.mboundView4, goodsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, inventory);
        }
        String differentPrice = null;
        String commission = null;
        // This uses the same 0x3 gate as above. For example, setGooddetail sets 0x1, and 0x1 & 0x3
        // is nonzero, so both button texts are rewritten along with the rest.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gooddetail != null) {
                differentPrice = gooddetail.getDifferentPrice();
                // String.valueOf formats the commission the same way as the inventory.
                commission = String.valueOf(gooddetail.getCommission());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addMoneyButton, differentPrice);
            TextViewBindingAdapter.setText(this.commissionButton, commission);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mGooddetail
        flag 1 (0x2L): null
    flag mapping end*/
}
