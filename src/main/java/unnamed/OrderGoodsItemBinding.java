/*
 * Binds one OrderGoodsInfo to a goods row with image, name, goods_gsp_val, price and count.
 * setInfo stores the item in the base field orderGoods, observes it in slot 0 and marks it dirty.
 * onInfoChanged turns property notices into one bit per field. executeBindings takes a snapshot of
 * the bits and updates only the views whose mask matches. goods_gsp_val also decides whether its
 * own view is shown, and the price text is built from a string resource followed by the raw price.
 * The bits sit in mDirtyFlags, which the methods change under the instance lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class OrderGoodsItemBinding extends OrderGoodsItemBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four views are found by id into slots 6 to 9, and the checkbox id comes from a library R
        // class rather than the app's. Slots 0 to 5 are found by binding tags.
        sViewsWithIds.put(R.id.rr_checkbox, 6);
        sViewsWithIds.put(com.lihang.R.id.checkbox, 7);
        sViewsWithIds.put(R.id.img_cut, 8);
        sViewsWithIds.put(R.id.img_add, 9);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView mPriceText;
    // dirty flag
    private long mDirtyFlags = -1;

    public OrderGoodsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. The private constructor passes eight of them to the base and
        // keeps the root (slot 0) and mPriceText (slot 4) here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (com.melvotec.base.widget.NiceImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                );
        // Only views found by tag have their tags cleared; the four views found by id are not
        // touched here.
        this.inputEdit.setTag(null);
        this.goodsImage.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[4];
        this.mPriceText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x40, which is part of every view mask, so all views are
        // written even before setInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.good is accepted and passed to setInfo; any other id returns false.
        if (BR.good == variableId) {
            setInfo((com.melvotec.yiqishun.entity.OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.melvotec.yiqishun.entity.OrderGoodsInfo Info) {
        // Points observer slot 0 at the new item so its later notices reach onFieldChange; bit 0x1
        // then forces all five values to be read again.
        updateRegistration(0, Info);
        this.orderGoods = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.melvotec.yiqishun.entity.OrderGoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(com.melvotec.yiqishun.entity.OrderGoodsInfo Info, int fieldId) {
        // Field ids 111, 68, 279, 267 and 270 set bits 0x2, 0x4, 0x8, 0x10 and 0x20, which gate
        // the photo path, name, goods_gsp_val, price and count reads. BR._all sets 0x1, and any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 270) {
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
        // The bits are copied and zeroed together under the lock, so a notice that arrives during
        // the pass starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoGoodsGspValIsEmptyJavaLangStringIsEmpty = false;
        java.lang.String infoGoodsCount = null;
        java.lang.String infoGoodsMainphotoPath = null;
        int infoGspValViewGONEInfoGspValViewVISIBLE = 0;
        com.melvotec.yiqishun.entity.OrderGoodsInfo info = orderGoods;
        java.lang.String infoGoodsGspVal = null;
        java.lang.String rInfoGoodsPriceOrderGoodsInfoGoodsPrice = null;
        java.lang.String infoGoodsName = null;

        // 0x7f is the union of the seven bits up to 0x40; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (info != null) {
                        // read info.goods_mainphoto_path
                        infoGoodsMainphotoPath = info.getGoods_mainphoto_path();
                    }
            }
            // The price mask 0x51 covers the whole item, goods_price and invalidateAll. Java
            // string concatenation turns a null price into the text "null", so a null item shows
            // the R.string.cny text followed by "null". Example: a price of "12.50" shows that
            // text followed by "12.50".
            if ((dirtyFlags & 0x51L) != 0) {
                    java.lang.String infoGoodsPrice = null;

                    if (info != null) {
                        // read info.goods_price
                        infoGoodsPrice = info.getGoods_price();
                    }


                    // currency sign followed by info.goods_price
                    rInfoGoodsPriceOrderGoodsInfoGoodsPrice = 
                        mPriceText.getResources().getString(R.string.cny) + infoGoodsPrice;
            }

            // TextUtils.isEmpty is true for null or "", so a missing item or an empty
            // goods_gsp_val hides countText with GONE; a single space is not empty and stays
            // VISIBLE.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (info != null) {
                        // read info.goods_gsp_val
                        infoGoodsGspVal = info.getGoods_gsp_val();
                    }


                    // read TextUtils.isEmpty(info.goods_gsp_val)
                    infoGoodsGspValIsEmptyJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(infoGoodsGspVal);
                if((dirtyFlags & 0x49L) != 0) {
                    if(infoGoodsGspValIsEmptyJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(info.goods_gsp_val) ? View.GONE : View.VISIBLE
                    infoGspValViewGONEInfoGspValViewVISIBLE = infoGoodsGspValIsEmptyJavaLangStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (info != null) {
                        // read info.goods_count
                        infoGoodsCount = info.getGoods_count();
                    }
            }
            // The name mask is 0x45: the whole item, goods_name or invalidateAll.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (info != null) {
                        // read info.goods_name
                        infoGoodsName = info.getGoods_name();
                    }
            }
        }
        // Each write repeats its read mask, so only values computed in this pass reach the views;
        // a null item leaves the strings null and clears the texts.
        if ((dirtyFlags & 0x61L) != 0) {

            // inputEdit is an EditText, which extends TextView, so the TextView adapter sets the
            // count string directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, infoGoodsCount);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ImageBindingAdapter.loadImage(this.goodsImage, infoGoodsMainphotoPath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, rInfoGoodsPriceOrderGoodsInfoGoodsPrice);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The goods name goes into the view held in priceText, while the formatted price goes
            // to mPriceText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, infoGoodsName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The visibility is set before the text, and both come from the value read in this
            // pass.
            this.countText.setVisibility(infoGspValViewGONEInfoGspValViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, infoGoodsGspVal);
        }
    }
    // dirty flag
    /* flag bit 0x1 for the whole info */
    /* flag bit 0x2 for info.goods_mainphoto_path */
    /* flag bit 0x4 for info.goods_name */
    /* flag bit 0x8 for info.goods_gsp_val */
    /* flag bit 0x10 for info.goods_price */
    /* flag bit 0x20 for info.goods_count */
    /* flag bit 0x40 for invalidateAll */
    /* flag bit 0x80 for goods_gsp_val not empty */
    /* flag bit 0x100 for goods_gsp_val empty */
}
