/*
 * Binds one GoodEntity to a shop goods row. setGoodEntity stores the entity, watches it in
 * observable slot 0 and sets bit 0x1; onFieldChange maps each watched property to its own bit of
 * mDirtyFlags. executeBindings copies and clears the bits under this object's lock and writes only
 * the views whose inputs changed. The isSalesNoGoods value decides whether the sale-status text is
 * visible, and the price difference, shown after the cny prefix, refreshes only on entity
 * replacement or invalidateAll.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemShopGoodBindingImpl extends ItemShopGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id at indices 9, 10 and 11 rather than by binding tag;
        // they receive no values here and are only passed to the superclass.
        sViewsWithIds.put(R.id.item_home_good_fl, 9);
        sViewsWithIds.put(R.id.item_ou_shop_goods_tv_owner_tag, 10);
        sViewsWithIds.put(R.id.ll_invite_shop, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView saleStatusText;
    @NonNull
    private final android.widget.TextView currentPriceText;
    @NonNull
    private final android.widget.TextView shareEarnText;
    @NonNull
    private final android.widget.TextView salesCountText;

    public ItemShopGoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11; the count must exceed the largest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopGoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for the entity; the cast slots become the
        // superclass's view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // titleText, image, subText and countText belong to the superclass but still carry binding
        // tags, so they are cleared here like the views this class owns.
        this.titleText.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleStatusText = (android.widget.TextView) bindings[2];
        this.saleStatusText.setTag(null);
        this.currentPriceText = (android.widget.TextView) bindings[4];
        this.currentPriceText.setTag(null);
        this.shareEarnText = (android.widget.TextView) bindings[6];
        this.shareEarnText.setTag(null);
        this.salesCountText = (android.widget.TextView) bindings[8];
        this.salesCountText.setTag(null);
        this.subText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every update mask and is the only bit that writes shareEarnText,
                // so that fixed text is set on the first bind and after each invalidateAll, and at
                // no other time.
                mDirtyFlags = 0x80L;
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
            if (BR.gooddetail == variableId) {
                setGoodEntity((GoodEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setGoodEntity(@Nullable GoodEntity GoodEntity) {
        // Moves the property listener from the previous entity to this one before storing it.
        updateRegistration(0, GoodEntity);
        this.good = GoodEntity;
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
                return onGoodEntityChanged((GoodEntity) object, fieldId);
        }
        return false;
    }
    private boolean onGoodEntityChanged(GoodEntity object, int fieldId) {
        // BR._all sets 0x1, which every mask includes; an unrecognised field id returns false, so
        // a property this binding does not display causes no rebind.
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
        else if (fieldId == 24) {
            // isSalesNoGoods
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // goodsName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // goodsCurrentPrice
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.goodsPrice) {
            // goodsPrice
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 376) {
            // goodsSaleNum
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsName = null;
        java.lang.String goodGoodsCurrentPrice = null;
        java.lang.String goodDifferentPrice = null;
        com.melvotec.yiqishun.entity.GoodEntity good = this.good;
        java.lang.String cnyDifferentPrice = null;
        java.lang.String goodGoodsPrice = null;
        java.lang.String goodGoodsSaleNum = null;
        java.lang.String hadSalesText = null;
        int goodIsSalesNoGoods = 0;
        int viewVISIBLEViewGONE = 0;
        boolean isSalesNoGoods = false;
        java.lang.String imagePathCastingVar = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 has no property bit, so the price difference is re-read only on entity
            // replacement or invalidateAll; it is appended to the cny string resource.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (good != null) {
                        // read good.differentPrice
                        goodDifferentPrice = good.getDifferentPrice();
                    }
                    cnyDifferentPrice = this.titleText.getResources().getString(R.string.cny) + goodDifferentPrice;
            }
            // 0x85 adds the isSalesNoGoods bit. Only the value 1 makes saleStatusText visible; 0,
            // 2, or a null entity (read as 0) hide it.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (good != null) {
                        // read good.isSalesNoGoods
                        goodIsSalesNoGoods = good.getIsSalesNoGoods();
                    }


                    // read ((good.isSalesNoGoods) == (1))
                    isSalesNoGoods = goodIsSalesNoGoods == 1;
                if((dirtyFlags & 0x85L) != 0) {
                    if(isSalesNoGoods) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (isSalesNoGoods) ? (View.VISIBLE) : (View.GONE)
                    viewVISIBLEViewGONE = ((isSalesNoGoods) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x91 adds the goodsCurrentPrice bit.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (good != null) {
                        // read good.goodsCurrentPrice
                        goodGoodsCurrentPrice = good.getGoodsCurrentPrice();
                    }
            }
            // 0xc1 adds the goodsSaleNum bit; the had_sales resource is the format string and the
            // sale number is its argument.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (good != null) {
                        // read good.goodsSaleNum
                        goodGoodsSaleNum = good.getGoodsSaleNum();
                    }


                    // read String.format(textview.getResources().getString(R.string.had_sales), good.goodsSaleNum)
                    hadSalesText = String.format(salesCountText.getResources().getString(R.string.had_sales), goodGoodsSaleNum);
            }
            // 0xa1 adds the goodsPrice bit; this value goes to countText.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (good != null) {
                        // read good.goodsPrice
                        goodGoodsPrice = good.getGoodsPrice();
                    }
            }
            // 0x89 adds the goodsName bit; this value goes to subText.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (good != null) {
                        // read good.goodsName
                        goodGoodsName = good.getGoodsName();
                    }
            }
            // 0x83 adds the imagePath bit.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (good != null) {
                        // read good.imagePath
                        imagePathCastingVar = good.getImagePath();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its local was
        // filled in this pass; otherwise it would be set to the null default.
        if ((dirtyFlags & 0x81L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cnyDifferentPrice);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            ImageBindingAdapter.loadImage(this.image, imagePathCastingVar, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.saleStatusText.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPriceText, goodGoodsCurrentPrice);
        }
        // Uses only the invalidate-all bit because the text is a fixed resource that does not
        // depend on the entity.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareEarnText, this.shareEarnText.getResources().getString(R.string.goods_share_share_earn));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesCountText, hadSalesText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subText, goodGoodsName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodGoodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): good.imagePath
        flag 2 (0x4L): good.isSalesNoGoods
        flag 3 (0x8L): good.goodsName
        flag 4 (0x10L): good.goodsCurrentPrice
        flag 5 (0x20L): good.goodsPrice
        flag 6 (0x40L): good.goodsSaleNum
        flag 7 (0x80L): all bindings invalidated
        flag 8 (0x100L): good.isSalesNoGoods != 1
        flag 9 (0x200L): good.isSalesNoGoods == 1
    flag mapping end*/
}
