/*
 * Binds an observable MineStoreGoods to a six-view list item: root, image, name, sales count,
 * current price and price. setGoods registers the goods as local field 0, so the object's
 * property-change notifications reach onFieldChange, which maps each property to its own dirty
 * bit. executeBindings snapshots the bits and refreshes only the views whose property bit is set,
 * or all of them when the whole-object bit 0x1 or the full-invalidate bit 0x40 is set. A null
 * goods gives null name and image path and zero for the numeric fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class MineStoreGoodsItemBinding extends MineStoreGoodsBinding  {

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
    private final android.widget.LinearLayout rootLayout;

    public MineStoreGoodsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six tagged views. Indexes 1 to 5 go to the parent constructor, and
        // index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineStoreGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses for the goods object.
        super(bindingComponent, root, 1
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameView.setTag(null);
        this.salesCountView.setTag(null);
        this.currentPriceView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every view mask below contains it, so all five
                // views refresh.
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
        // Only BR.minestoregoods is handled; other ids return false, and a value of another type
        // throws ClassCastException.
        if (BR.minestoregoods == variableId) {
            setGoods((com.melvotec.yiqishun.entity.MineStoreGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.melvotec.yiqishun.entity.MineStoreGoods goods) {
        // Replaces any earlier registration in slot 0, so notifications from a previous goods
        // object no longer mark this binding dirty.
        updateRegistration(0, goods);
        this.mGoods = goods;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new goods object refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minestoregoods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false, meaning no
                // rebind is needed.
                return updateGoodsDirty((com.melvotec.yiqishun.entity.MineStoreGoods) object, fieldId);
        }
        return false;
    }
    private boolean updateGoodsDirty(com.melvotec.yiqishun.entity.MineStoreGoods object, int fieldId) {
        // BR._all means any property may have changed, so it maps to the same 0x1 bit as replacing
        // the goods.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            // imagePath
            synchronized(this) {
                    // Each recognised property sets a single bit. For example, an imagePath change
                    // sets 0x2, and only the image view is reloaded.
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
        else if (fieldId == 422) {
            // salesCount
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
        // Unrecognised property ids return false, so no rebind is requested for them.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.entity.MineStoreGoods goods = mGoods;
        java.lang.String goodsName = null;
        java.lang.String salesCountText = null;
        java.lang.String priceText = null;
        java.lang.String goodsPriceString = null;
        java.lang.String currentPriceText = null;
        float goodsCurrentPrice = 0f;
        float goodsPrice = 0f;
        int salesCount = 0;
        java.lang.String goodsImagePath = null;

        // 0x7f covers all seven bits; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines the goods bit 0x1, the invalidate bit 0x40 and one property bit,
            // for example 0x43 = 0x40 | 0x2 | 0x1 for the image path.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (goods != null) {
                        // read goods.imagePath
                        goodsImagePath = goods.getImagePath();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (goods != null) {
                        // read goods.goodsName
                        goodsName = goods.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (goods != null) {
                        // read goods.goodsCurrentPrice
                        goodsCurrentPrice = goods.getGoodsCurrentPrice();
                    }


                    // read String.valueOf(goods.goodsCurrentPrice)
                    currentPriceText = String.valueOf(goodsCurrentPrice);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (goods != null) {
                        // read goods.salesCount
                        salesCount = goods.getSalesCount();
                    }


                    // read String.format(salesCountView.getResources().getString(R.string.had_sales), goods.getSalesCount())
                    salesCountText = String.format(this.salesCountView.getResources().getString(R.string.had_sales), salesCount);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (goods != null) {
                        // read goods.goodsPrice
                        goodsPrice = goods.getGoodsPrice();
                    }


                    // read String.valueOf(goods.goodsPrice)
                    goodsPriceString = String.valueOf(goodsPrice);


                    // read (priceView.getResources().getString(R.string.cny) + String.valueOf(goods.goodsPrice))
                    priceText = this.priceView.getResources().getString(R.string.cny) + goodsPriceString;
            }
        }
        // Views are written under the same masks their values were read under, so each view
        // changes only when its own input changed.
        if ((dirtyFlags & 0x43L) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, goodsImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesCountView, salesCountText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPriceView, currentPriceText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): goods.imagePath
        flag 2 (0x4L): goods.goodsName
        flag 3 (0x8L): goods.salesCount
        flag 4 (0x10L): goods.goodsCurrentPrice
        flag 5 (0x20L): goods.goodsPrice
        flag 6 (0x40L): null
    flag mapping end*/
}
