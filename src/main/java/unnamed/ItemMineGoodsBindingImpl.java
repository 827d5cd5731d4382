/*
 * Binds one GoodEntity to a goods list item: image, name, sales volume and a price set to two
 * decimals. Setting the entity, or a property change on it, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose mask matches. Every mask includes 0x1 (whole entity) and 0x40 (invalidateAll),
 * so either one refreshes all four views, while a single property bit refreshes one view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodListViewModel;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemMineGoodsBindingImpl extends ItemMineGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, mapBindings finds the five views only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView goodImage;
    @NonNull
    private final android.widget.TextView goodName;
    @NonNull
    private final android.widget.TextView goodVolume;

    public ItemMineGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 item layout, 1 image, 2 name, 3 volume, 4 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the GoodEntity; bindings[4] becomes the inherited
        // priceText field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags were needed only to locate views in mapBindings, so each one is
        // cleared.
        this.itemLayout.setTag(null);
        this.goodImage = (android.widget.ImageView) bindings[1];
        this.goodImage.setTag(null);
        this.goodName = (android.widget.TextView) bindings[2];
        this.goodName.setTag(null);
        this.goodVolume = (android.widget.TextView) bindings[3];
        this.goodVolume.setTag(null);
        this.priceText.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Schedules the first bind; until this call mDirtyFlags still holds its initial -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x40 is in every mask in
                // executeBindings, so all views refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.good == variableId) {
            setGoodEntity((GoodEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GoodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout.
            return variableSet;
    }

    public void setGoodEntity(@Nullable GoodEntity GoodEntity) {
        // Moves observation of slot 0 onto the new entity so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, GoodEntity);
        this.goodEntity = GoodEntity;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new entity refreshes all four views even if only one
            // property differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }
    public void setViewModel(@Nullable GoodListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onGoodEntityFieldChanged((GoodEntity) object, fieldId);
        }
        return false;
    }
    private boolean onGoodEntityFieldChanged(GoodEntity goodEntity, int fieldId) {
        // Each recognised field id sets one bit and returns true to request a rebind. For example,
        // id 7 sets 0x8, which among the per-view masks only 0x49 (name) tests, so only the name
        // refreshes.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 426: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 376: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 181: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // An unknown field id leaves the flags alone and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodVolumeAndGoodsSaleNum = null;
        java.lang.String goodEntityImagePath = null;
        java.lang.String goodEntityGoodsName = null;
        java.lang.String goodEntityGoodsCurrentPriceBaseLibUtilsMathUtilSetScale2GoodEntityGoodsCurrentPrice = null;
        com.melvotec.yiqishun.entity.GoodEntity goodEntity = this.goodEntity;

        // 0x7d covers every bit that leads to a value read; when none of them is set, nothing is
        // read.
        if ((dirtyFlags & 0x7dL) != 0) {


                // The price uses mask 0x61 (entity, price bit 0x20, invalidate). Example: dirty
                // 0x20 passes 0x61 but fails 0x51, 0x45 and 0x49, so only the price is recomputed
                // and set.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (goodEntity != null) {
                            // read goodEntity.goodsCurrentPrice
                            goodEntityGoodsCurrentPriceBaseLibUtilsMathUtilSetScale2GoodEntityGoodsCurrentPrice = goodEntity.getGoodsCurrentPrice();
                        }

                        // read MathUtil.setScale(2, goodEntity.goodsCurrentPrice)
                        goodEntityGoodsCurrentPriceBaseLibUtilsMathUtilSetScale2GoodEntityGoodsCurrentPrice = com.melvotec.base.utils.MathUtil.setScale(2, goodEntityGoodsCurrentPriceBaseLibUtilsMathUtilSetScale2GoodEntityGoodsCurrentPrice);
                }
                // The volume text is the volume resource string followed by the sale count.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (goodEntity != null) {
                            // read goodEntity.goodsSaleNum
                            goodVolumeAndGoodsSaleNum = goodEntity.getGoodsSaleNum();
                        }


                        // read (@string/volume) + (goodEntity.goodsSaleNum)
                        goodVolumeAndGoodsSaleNum = goodVolume.getResources().getString(R.string.volume) + goodVolumeAndGoodsSaleNum;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (goodEntity != null) {
                            // read goodEntity.imagePath
                            goodEntityImagePath = goodEntity.getImagePath();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (goodEntity != null) {
                            // read goodEntity.goodsName
                            goodEntityGoodsName = goodEntity.getGoodsName();
                        }
                }
        }
        // Each view is written under the same mask that computed its value above, so no view
        // receives a local that was skipped.
        if ((dirtyFlags & 0x45L) != 0) {
            ImageBindingAdapter.loadImage(this.goodImage, goodEntityImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodEntityGoodsName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodVolume, goodVolumeAndGoodsSaleNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodEntityGoodsCurrentPriceBaseLibUtilsMathUtilSetScale2GoodEntityGoodsCurrentPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): goodEntity
        flag 2 (0x4L): goodEntity.imagePath
        flag 3 (0x8L): goodEntity.goodsName
        flag 4 (0x10L): goodEntity.goodsSaleNum
        flag 5 (0x20L): goodEntity.goodsCurrentPrice
        flag 6 (0x40L): null
    flag mapping end*/
}
