package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

import java.util.Map;

/**
 * Binds a goods-sharing layout to one Map of strings. setShareInfo, or setVariable with
 * BR.goodValue, stores the map, marks bit 0x1 and requests a rebind. executeBindings reads six
 * keys and pushes them into four text views and two images, and it refreshes all of them whenever
 * either bit is set. The map is not observed, so changing its entries after setting it shows
 * nothing until it is set again or invalidateAll runs.
 */
public class ShareQrBindingImpl extends ShareQrBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 7 to 9, after the tagged slots 0 to 6 read in the private
        // constructor.
        sViewsWithIds.put(R.id.goods_share_qr_ll_save, 7);
        sViewsWithIds.put(R.id.goods_share_qr_tv_save, 8);
        sViewsWithIds.put(R.id.goods_share_qr_iv_qr, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView coverImage;
    @NonNull
    private final android.widget.TextView currentPriceView;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView shopImage;
    @NonNull
    private final android.widget.TextView shopNameView;
    // 0x1 shareInfo, 0x2 everything
    private long dirtyFlags = -1L;

    private ShareQrBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows ShareQrBinding: QR image 9, save layout 7, price 3, save text 8.
        super(bindingComponent, root, 0
            , (com.melvotec.base.widget.NiceImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Only priceView among the inherited views came from a tagged slot, so only its tag is
        // cleared; the id-mapped views carry no binding tag.
        this.priceView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.coverImage.setTag(null);
        this.currentPriceView = (android.widget.TextView) bindings[2];
        this.currentPriceView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[4];
        this.goodsNameView.setTag(null);
        this.shopImage = (com.melvotec.base.widget.NiceImageView) bindings[5];
        this.shopImage.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[6];
        this.shopNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ShareQrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, six tagged content views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything and replaces any pending 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.goodValue is accepted; a non-Map value fails with a ClassCastException.
        if (BR.goodValue == variableId) {
            setShareInfo((java.util.Map<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 under the lock after storing the map, then notifies observers of BR.goodValue and
     * schedules a rebind.
     */
    @Override
    public void setShareInfo(@Nullable Map<String, String> ShareInfo) {
        this.mShareInfo = ShareInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock; a setShareInfo during the pass sets a
        // fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Map<String, String> shareInfo = mShareInfo;
        java.lang.String priceViewResourcesGetStringCnyShareInfoGetGoodsPrice = null;
        java.lang.String shareInfoGetGoodsPrice = null;
        java.lang.String shareInfoGetShopImg = null;
        java.lang.String shareInfoGetGoodsCover = null;
        java.lang.String shareInfoGetCurrentPrice = null;
        java.lang.String shareInfoGetShopName = null;
        java.lang.String shareInfoGetGoodsName = null;

        // Both bits lead to the same full refresh, so there is no partial update here.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null map leaves all six values null; a missing key also yields null for that
                // one value.
                if (shareInfo != null) {
                    // read shareInfo.get("goodsPrice")
                    shareInfoGetGoodsPrice = shareInfo.get("goodsPrice");
                    // read shareInfo.get("shopImg")
                    shareInfoGetShopImg = shareInfo.get("shopImg");
                    // read shareInfo.get("goodsCover")
                    shareInfoGetGoodsCover = shareInfo.get("goodsCover");
                    // read shareInfo.get("goodsCurrentPrice")
                    shareInfoGetCurrentPrice = shareInfo.get("goodsCurrentPrice");
                    // read shareInfo.get("shopName")
                    shareInfoGetShopName = shareInfo.get("shopName");
                    // read shareInfo.get("goodsName")
                    shareInfoGetGoodsName = shareInfo.get("goodsName");
                }

                // read (priceView.resources.getString(R.string.cny)) + (shareInfo.get("goodsPrice"))
                priceViewResourcesGetStringCnyShareInfoGetGoodsPrice = (priceView.getResources().getString(R.string.cny)) + (shareInfoGetGoodsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price text is the R.string.cny string followed by goodsPrice: "19.9" shows as
            // that prefix plus "19.9", and a missing price shows it plus "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewResourcesGetStringCnyShareInfoGetGoodsPrice);
            // The cover is loaded with placeholder 0, which means no placeholder resource.
            ImageBindingAdapter.loadImage(this.coverImage, shareInfoGetGoodsCover, 0, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPriceView, shareInfoGetCurrentPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, shareInfoGetGoodsName);
            // The shop image uses R.mipmap.head as its placeholder.
            ImageBindingAdapter.loadImage(this.shopImage, shareInfoGetShopImg, R.mipmap.head, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shareInfoGetShopName);
        }
    }

    /**
     * No observable is registered (local field count 0), so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
