/*
 * Binds one GoodEntity to a goods row. setGoodEntity, or an observed property change, raises bits
 * in mDirtyFlags and schedules a rebind. executeBindings later takes those bits and refreshes only
 * the views whose masks they hit. Bit 0x1 means the whole entity changed, 0x2 to 0x20 each mark
 * one observed property, and 0x40 comes from invalidateAll to force a full refresh. The image, the
 * title view and the view mapped at slot 8 go to the GoodImageBaseBinding constructor, while the
 * name, price and sales texts are held here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemMissionGoodsBindingImpl extends GoodImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Tells mapBindings to put the view with this id at slot 8 of the nine-slot array, from
        // which the constructor hands it to the base class.
        sViewsWithIds.put(R.id.item_mission_gooods_iv_share, 8);
    }

    /**
     * Starts at -1 (all bits set) until invalidateAll in the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView currentPriceText;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final TextView suggestedPriceText;
    @NonNull
    private final TextView differentPriceText;

    public ItemMissionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMissionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, index 0, that setGoodEntity
        // registers the entity in.
        super(bindingComponent, root, 1
            , (NiceImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then ties the root view
        // to this binding.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.currentPriceText = (TextView) bindings[3];
        this.currentPriceText.setTag(null);
        this.salesText = (TextView) bindings[4];
        this.salesText.setTag(null);
        this.suggestedPriceText = (TextView) bindings[5];
        this.suggestedPriceText.setTag(null);
        this.differentPriceText = (TextView) bindings[6];
        this.differentPriceText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced. 0x40 alone is enough
                // because every view mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.gooddetail == variableId) {
            setGoodEntity((GoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodEntity(@Nullable GoodEntity GoodEntity) {
        // Registers the entity as observed field 0, so its property notifications come back
        // through onFieldChange. A previously registered entity is dropped from that slot.
        updateRegistration(0, GoodEntity);
        this.good = GoodEntity;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new entity refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gooddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodEntityChanged((GoodEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the entity to its own bit and returns true to request a rebind;
     * unlisted ids return false and change nothing. Following the masks in executeBindings, 0x2
     * reloads the image, 0x4 the name, 0x8 the current price, 0x10 the sales text and 0x20 the
     * store state.
     */
    private boolean onGoodEntityChanged(GoodEntity GoodEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a bit raised while the views update stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String suggestedPrice = null;
        String goodsSaleNum = null;
        boolean hasGoodsSaleNum = false;
        Drawable joinShopBackground = null;
        String joinShopText = null;
        GoodEntity good = this.good;
        String imagePath = null;
        String differentPriceDesc = null;
        String currentPrice = null;
        String name = null;
        String salesString = null;

        // 0x7f is every bit, so values are read only when something is dirty. Each read below is
        // further gated by the mask of the views that use it.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x41L) != 0 && good != null) {
                    // read good.differentPriceDesc
                    differentPriceDesc = good.getDifferentPriceDesc();
                    // read good.recommendSellPrice
                    suggestedPrice = good.getRecommendSellPrice();
                }
                if ((dirtyFlags & 0x49L) != 0 && good != null) {
                    // read good.goodsCurrentPrice
                    currentPrice = good.getGoodsCurrentPrice();
                }
            // A null entity or an empty sale count leaves hasGoodsSaleNum false. For example,
            // goodsSaleNum "" leads to "0" in the sales text.
            if ((dirtyFlags & 0x51L) != 0) {
                if (good != null) {
                    // read good.goodsSaleNum
                    goodsSaleNum = good.getGoodsSaleNum();
                }
                // read !TextUtils.isEmpty(good.goodsSaleNum)
                hasGoodsSaleNum = !TextUtils.isEmpty(goodsSaleNum);
                if(hasGoodsSaleNum) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if ((dirtyFlags & 0x45L) != 0 && good != null) {
                    // read good.goodsName
                    name = good.getGoodsName();
                }
            if ((dirtyFlags & 0x61L) != 0) {
                // read good.isAddStore == 1
                boolean addedToStore = ViewDataBinding.safeUnbox(good != null ? good.getIsAddStore() : null) == 1;
                if(addedToStore) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                joinShopBackground = ((addedToStore) ? (getDrawableFromResource(titleText, R.drawable.bg_ye_3_corners)) : (getDrawableFromResource(titleText, R.drawable.bg_tie_red_3_corners)));
                joinShopText = ((addedToStore) ? (titleText.getResources().getString(R.string.had_join_shop)) : (titleText.getResources().getString(R.string.join_shop)));
            }
                if ((dirtyFlags & 0x43L) != 0 && good != null) {
                    // read good.imagePath
                    imagePath = good.getImagePath();
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // an empty sale count is shown as "0"
            salesString = String.format(salesText.getResources().getString(R.string.had_sales), ((hasGoodsSaleNum) ? goodsSaleNum : "0"));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Mask 0x43 is 0x40 | 0x2 | 0x1, so this runs after invalidateAll, an image property
            // change or a new entity. With no entity, the path passed is null.
            ImageBindingAdapter.loadImage(this.avatarImage, imagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, joinShopBackground);
            TextViewBindingAdapter.setText(this.titleText, joinShopText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.currentPriceText, currentPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.salesText, salesString);
        }
        // Both price texts share mask 0x41, so they refresh only on a new entity or full
        // invalidation, never on a single property notification.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.suggestedPriceText, suggestedPrice);
            TextViewBindingAdapter.setText(this.differentPriceText, differentPriceDesc);
        }
    }
}
