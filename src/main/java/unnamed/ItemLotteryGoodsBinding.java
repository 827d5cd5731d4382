/*
 * Binds one GoodEntity onto a row of seven views: a LinearLayout root, a NiceImageView, four
 * TextViews and the public selectView. setGoodentity or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock, reads the
 * entity once, and writes the image path and the four texts. selectView is located but never
 * written here, so it keeps whatever state other code gives it.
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

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

/**
 * One goods row of the lottery goods choice: image, name, current and original price and stock of
 * the GoodEntity. The select view is wired by LotteryGoodsVM.
 */
public class ItemLotteryGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The item_chose_iv_chose view is found by its id and placed in slot 6. Slots 0 to 5 come
        // from the tagged views, so slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.item_chose_iv_chose, 6);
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
    public final ImageView selectView;
    // variables
    @Bindable
    protected GoodEntity mGoodentity;

    public ItemLotteryGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: six bound views plus selectView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLotteryGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // There is no setTag(null) here, because selectView is reached by id and its tag is left
        // as it is.
        this.selectView = (ImageView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1 without harm, since both bits trigger the same
            // full refresh under the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than goodentity returns false. A value of another type fails at the cast.
        if (BR.goodentity == variableId) {
            setGoodentity((GoodEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodentity(@Nullable GoodEntity goodentity) {
        // The entity is stored before bit 0x1 is set, so the next pass sees the new value. Null
        // clears every text.
        this.mGoodentity = goodentity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodentity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No entity field is observed, so changes inside a GoodEntity that is already set need
        // another setGoodentity or invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set made during this pass raises a fresh
            // bit and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodEntity goodentity = this.mGoodentity;
        String imagePath = null;
        String goodsName = null;
        String currentPrice = null;
        String goodsPrice = null;
        String inventory = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity all five values stay null, so the texts are cleared and a null
            // path goes to the image adapter.
            if (goodentity != null) {
                imagePath = goodentity.getImagePath();
                goodsName = goodentity.getGoodsName();
                currentPrice = goodentity.getGoodsCurrentPrice();
                goodsPrice = goodentity.getGoodsPrice();
                // Inventory is turned into text; for example, 12 becomes "12". A null entity
                // leaves this null, so the view is cleared.
                inventory = String.valueOf(goodentity.getGoodsInventory());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image path goes through ImageBindingAdapter.loadImage instead of a setter on the
            // view.
            ImageBindingAdapter.loadImage(this.mboundView1, imagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, currentPrice);
            TextViewBindingAdapter.setText(this.mboundView4, goodsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, inventory);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mGoodentity
        flag 1 (0x2L): null
    flag mapping end*/
}
