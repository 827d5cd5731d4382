/*
 * Binds one GoodEntity to a goods row. setGoodEntity stores the entity, watches it in observable
 * slot 0 and marks it dirty; onFieldChange turns the entity's property notifications into bits of
 * mDirtyFlags. executeBindings later copies and clears those bits and writes only the views whose
 * inputs changed. The goods status decides three things together: the status text, the status
 * container background and whether the price-difference text is shown. mDirtyFlags is read and
 * written only while holding this object's lock, because notifications and the binding pass can
 * run at different times; invalidateAll at the end of construction forces the first full bind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

/**
 * Extends the abstract layout binding that owns choseImage, statusContainer and the goods
 * variable; this class adds the remaining views and all of the update logic.
 */
public class GoodEntityItemBinding extends ItemOuShopPlatGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view listed here is found by its id rather than by a binding tag, at index 9 of the
     * bindings array; indices 0 to 8 hold the views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_chose_iv_chose, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView goodsImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView salesText;
    @NonNull
    private final android.widget.TextView recommendPriceText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView differentPriceText;

    public GoodEntityItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array (indices 0 to 9), which the private constructor
        // then casts slot by slot; the count must exceed the highest index used anywhere, here 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodEntityItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setGoodEntity registers the
        // entity in and onFieldChange receives.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each view's binding tag is cleared once mapBindings has used it to locate the view.
        this.statusContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[4];
        this.salesText.setTag(null);
        this.recommendPriceText = (android.widget.TextView) bindings[5];
        this.recommendPriceText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.differentPriceText = (android.widget.TextView) bindings[8];
        this.differentPriceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone is enough, because every update mask in
                // executeBindings includes it (0x61, 0x41, 0x43, 0x45, 0x49, 0x51).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still due, including the all-bits-set value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.gooddetail is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
            if (BR.gooddetail == variableId) {
                setGoodEntity((GoodEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setGoodEntity(@Nullable GoodEntity GoodEntity) {
        // Moves the property listener from the previous entity to the new one before storing it,
        // so notifications from a replaced entity stop reaching onFieldChange.
        updateRegistration(0, GoodEntity);
        this.goods = GoodEntity;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so replacing the entity refreshes all entity-driven
            // views; with a null entity each read keeps its default (null text, status 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gooddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onGoodEntityChanged((GoodEntity) object, fieldId);
        }
        return false;
    }
    private boolean onGoodEntityChanged(GoodEntity object, int fieldId) {
        // A whole-object notification sets 0x1, the same bit as replacing the entity, so
        // everything refreshes. Each recognised field id sets only its own bit, and an
        // unrecognised id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            // imagePath
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // goodsName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goodsPrice) {
            // goodsPrice
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 422) {
            // salesCount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 479) {
            // goodsStatus
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while the views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the entity once into a local so the whole pass works on a single object.
        com.melvotec.yiqishun.entity.GoodEntity goods = this.goods;
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsGoodsPrice = null;
        int goodsGoodsStatus = 0;
        boolean goodsGoodsStatusInt0 = false;
        int differentPriceVisibility = 0;
        java.lang.String statusTextValue = null;
        android.graphics.drawable.Drawable statusBackground = null;
        java.lang.String goodsDifferentPriceDesc = null;
        java.lang.String goodsRecommendSellPrice = null;
        java.lang.String goodsSalesCount = null;
        java.lang.String hadSalesText = null;
        java.lang.String goodsImagePath = null;


        // 0x7f covers the entity bit, the five watched property bits and the invalidate-all bit;
        // if none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the entity was replaced (0x1), goodsStatus changed (0x20) or everything
            // was invalidated (0x40). Example: status 0, which is also the value read for a null
            // entity, hides differentPriceText and selects down_goods and bg_ye_3_corners; any
            // other value, say 2, shows it and selects join_shop and bg_tie_red_3_corners.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (goods != null) {
                            // read goods.goodsStatus
                            goodsGoodsStatus = goods.getGoodsStatus();
                        }


                        // read (goods.goodsStatus) == (0)
                        goodsGoodsStatusInt0 = (goodsGoodsStatus == 0);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(goodsGoodsStatusInt0) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read (goods.goodsStatus) == (0) ? View.GONE : View.VISIBLE
                        differentPriceVisibility = ((goodsGoodsStatusInt0) ? (View.GONE) : (View.VISIBLE));
                    if(goodsGoodsStatusInt0) {
                            statusTextValue = this.statusText.getResources().getString(R.string.down_goods);
                    }
                    else {
                            statusTextValue = this.statusText.getResources().getString(R.string.join_shop);
                    }
                    if(goodsGoodsStatusInt0) {
                            statusBackground = getDrawableFromResource(this.statusContainer, R.drawable.bg_ye_3_corners);
                    }
                    else {
                            statusBackground = getDrawableFromResource(this.statusContainer, R.drawable.bg_tie_red_3_corners);
                    }
            }
            // 0x41 has no property bit, so the recommended price and the price description refresh
            // only when the entity is replaced or everything is invalidated, not on
            // single-property notifications.
            if ((dirtyFlags & 0x41L) != 0) {

                        if (goods != null) {
                            // read goods.differentPriceDesc
                            goodsDifferentPriceDesc = goods.getDifferentPriceDesc();
                            // read goods.recommendSellPrice
                            goodsRecommendSellPrice = goods.getRecommendSellPrice();
                        }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (goods != null) {
                            // read goods.goodsPrice
                            goodsGoodsPrice = goods.getGoodsPrice();
                        }
            }
            // 0x51 adds the salesCount bit. The had_sales resource is used as the format string
            // with the count as its argument, and it is formatted even when the entity is null.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (goods != null) {
                            // read goods.salesCount
                            goodsSalesCount = goods.getSalesCount();
                        }

                            // read String.format(hadSales, goods.salesCount)
                            hadSalesText = String.format(salesText.getResources().getString(R.string.had_sales), goodsSalesCount);
            }
            // 0x45 adds the goodsName bit.
            if ((dirtyFlags & 0x45L) != 0) {

                        if (goods != null) {
                            // read goods.goodsName
                            goodsGoodsName = goods.getGoodsName();
                        }
            }
            // 0x43 adds the imagePath bit.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (goods != null) {
                            // read goods.imagePath
                            goodsImagePath = goods.getImagePath();
                        }
            }
        }
        // Each write repeats the mask of its read, so a view is touched only when its local was
        // filled in this pass; otherwise the view would be overwritten with the default value.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusContainer, statusBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.differentPriceText.setVisibility(differentPriceVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ImageBindingAdapter.loadImage(this.goodsImage, goodsImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGoodsName);
        }
        // 0x49 adds the goodsPrice bit; the price string is shown as returned, with no formatting.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsGoodsPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, hadSalesText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendPriceText, goodsRecommendSellPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.differentPriceText, goodsDifferentPriceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): goods.imagePath
        flag 2 (0x4L): goods.goodsName
        flag 3 (0x8L): goods.goodsPrice
        flag 4 (0x10L): goods.salesCount
        flag 5 (0x20L): goods.goodsStatus
        flag 6 (0x40L): all bindings invalidated
        flags 7, 9, 11 (0x80L, 0x200L, 0x800L): goods.goodsStatus != 0
        flags 8, 10, 12 (0x100L, 0x400L, 0x1000L): goods.goodsStatus == 0
    flag mapping end*/
}
