/*
 * Fills a goods list row from one GoodEntity. setGood stores and observes the entity,
 * onGoodFieldChanged records which property changed as a bit in mDirtyFlags, and executeBindings
 * reads and clears those bits to update only the matching views. Besides plain text and an image,
 * it builds two strings from resources: a currency prefix before the price and a formatted sales
 * count. Bit 0x1 means a whole new good, 0x2 to 0x20 mean single properties and 0x40 means
 * invalidateAll.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class GoodItemBinding extends AbstractGoodItemSimpleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with this id is found by id rather than by tag and lands at index 8 of the
        // bindings array.
        sViewsWithIds.put(R.id.item_chose_iv_chose, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView goodsImageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView currentPriceView;
    @NonNull
    private final android.widget.TextView salesView;
    @NonNull
    private final android.widget.TextView recommendPriceView;
    @NonNull
    private final android.widget.TextView differentPriceView;
    private long mDirtyFlags = -1L;

    public GoodItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 7 are tagged layout views, and 8 is the id-mapped view
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 8 becomes the inherited imageView and index 4 the inherited priceView; the other
        // six views are kept in the private fields below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
        );
        // Clears the tag on each tagged view once mapBindings has placed it; the id-mapped view at
        // index 8 is not reset here.
        this.priceView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImageView = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.goodsImageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.currentPriceView = (android.widget.TextView) bindings[3];
        this.currentPriceView.setTag(null);
        this.salesView = (android.widget.TextView) bindings[5];
        this.salesView.setTag(null);
        this.recommendPriceView = (android.widget.TextView) bindings[6];
        this.recommendPriceView.setTag(null);
        this.differentPriceView = (android.widget.TextView) bindings[7];
        this.differentPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings, so the next pass rebinds all
                // seven views.
                mDirtyFlags = 0x40L;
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
        // The variable id checked here is gooddetail, while the field it fills is good; any other
        // id is rejected with false.
        if (BR.gooddetail == variableId) {
            setGood((GoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGood(@Nullable GoodEntity Entity) {
        // Moves observation to the new entity at local field 0, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Entity);
        this.good = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gooddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodFieldChanged((GoodEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to one dirty bit; returning true lets the base class schedule a
     * rebind, while an unlisted property returns false and changes nothing.
     */
    private boolean onGoodFieldChanged(GoodEntity Entity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // imagePath
            case 426: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // goodsName
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // goodsCurrentPrice
            case 181: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // goodsPrice
            case BR.goodsPrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // goodsSaleNum
            case 376: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change that arrives while views
            // are being set is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodDifferentPriceDesc = null;
        java.lang.String goodRecommendSellPrice = null;
        java.lang.String goodGoodsSaleNum = null;
        java.lang.String cnyGoodsPriceText = null;
        java.lang.String goodGoodsCurrentPrice = null;
        java.lang.String goodImagePath = null;
        java.lang.String goodGoodsName = null;
        com.melvotec.yiqishun.entity.GoodEntity Entity = good;
        java.lang.String goodGoodsPrice = null;
        java.lang.String hadSalesText = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // differentPriceDesc and recommendSellPrice have no bit of their own, so they are
            // re-read only for 0x1 (a new good) or 0x40 (invalidateAll).
            if ((dirtyFlags & 0x41L) != 0) {
                if (Entity != null) {
                    // read good.differentPriceDesc
                    goodDifferentPriceDesc = Entity.getDifferentPriceDesc();
                    // read good.recommendSellPrice
                    goodRecommendSellPrice = Entity.getRecommendSellPrice();
                }
            }
            // Mask 0x51 is the goodsPrice bit 0x10 plus 0x1 and 0x40; the cny string is fetched
            // from priceView's resources and prefixed to the price.
            if ((dirtyFlags & 0x51L) != 0) {
                if (Entity != null) {
                    // read good.goodsPrice
                    goodGoodsPrice = Entity.getGoodsPrice();
                }


                // read (@string/cny) + (good.goodsPrice)
                cnyGoodsPriceText = priceView.getResources().getString(R.string.cny) + goodGoodsPrice;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (Entity != null) {
                        // read good.goodsCurrentPrice
                        goodGoodsCurrentPrice = Entity.getGoodsCurrentPrice();
                    }
            }
            // Mask 0x61 adds the goodsSaleNum bit 0x20; the count is formatted into the had_sales
            // string taken from salesView's resources.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Entity != null) {
                        // read good.goodsSaleNum
                        goodGoodsSaleNum = Entity.getGoodsSaleNum();
                    }


                    // read String.format((@string/had_sales), good.goodsSaleNum)
                    hadSalesText = String.format(salesView.getResources().getString(R.string.had_sales), goodGoodsSaleNum);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Entity != null) {
                        // read good.goodsName
                        goodGoodsName = Entity.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Entity != null) {
                        // read good.imagePath
                        goodImagePath = Entity.getImagePath();
                    }
            }
        }
        // A goodsPrice-only change (0x10) matches this mask but not 0x43, 0x45, 0x49, 0x61 or
        // 0x41, so only priceView is rewritten.
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, cnyGoodsPriceText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ImageBindingAdapter.loadImage(this.goodsImageView, goodImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodGoodsName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPriceView, goodGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, hadSalesText);
        }
        // Both views share one mask, so they are always updated together.
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendPriceView, goodRecommendSellPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.differentPriceView, goodDifferentPriceDesc);
        }
    }
}
