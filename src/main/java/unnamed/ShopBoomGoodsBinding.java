/*
 * Binds a ShopBoomGoods to a LinearLayout card with an image and three TextViews for the name, the
 * price and the sales count. setGoods does not register the goods for change callbacks, and
 * onFieldChange always returns false. So the views update only through setGoods, setVariable or
 * invalidateAll. Any pass with a bit set reads every property and rewrites all four views
 * together.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopBoomGoods;

public class ShopBoomGoodsBinding extends ShopBoomGoodsBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view without a binding expression, found by id into slot 5 and exposed as countView.
        sViewsWithIds.put(R.id.item_temp_d_tv_top, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView imageView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView salesView;

    public ShopBoomGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopBoomGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.imageView = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.salesView = (android.widget.TextView) bindings[4];
        this.salesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it and the goods bit 0x1 both pass mask 0x3.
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
            if (BR.shopBoomGoods == variableId) {
                setGoods((ShopBoomGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable ShopBoomGoods goods) {
        // With no updateRegistration call, later property changes inside goods do not trigger a
        // rebind.
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopBoomGoods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSalesViewAndroidStringVolumeGoodsSalesCount = null;
        java.lang.String salesViewResourcesGetStringR_stringVolume = null;
        java.lang.String GoodsGoodsCurrentPrice = null;
        java.lang.String GoodsGoodsName = null;
        java.lang.String GoodsImagePath = null;
        java.lang.String GoodsSalesCount = null;

        com.melvotec.yiqishun.entity.ShopBoomGoods Goods = this.goods;

        // 0x3 covers both bits, so new goods and a full refresh do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods, the image path, the name, the price and the count all stay
                // null.
                if (Goods != null) {
                    // read Goods.goodsCurrentPrice
                    GoodsGoodsCurrentPrice = Goods.getGoodsCurrentPrice();
                    // read Goods.goodsName
                    GoodsGoodsName = Goods.getGoodsName();
                    // read Goods.imagePath
                    GoodsImagePath = Goods.getImagePath();
                    // read Goods.salesCount
                    GoodsSalesCount = Goods.getSalesCount();
                }


                // read salesView.getResources().getString(R.string.volume)
                salesViewResourcesGetStringR_stringVolume = salesView.getResources().getString(R.string.volume);

                // read salesView.getResources().getString(R.string.volume) + Goods.salesCount
                androidxDatabindingViewDataBindingSafeUnboxSalesViewAndroidStringVolumeGoodsSalesCount = salesViewResourcesGetStringR_stringVolume + GoodsSalesCount;
        }
        // The sales text is the volume resource string followed by salesCount through Java string
        // concatenation. With a null count, or null goods, the word null is appended: a label V
        // gives Vnull.
        if ((dirtyFlags & 0x3L) != 0) {

            // The zeros and false are passed unchanged to ImageBindingAdapter.loadImage, which
            // decides what they mean.
            ImageBindingAdapter.loadImage(this.imageView, GoodsImagePath, 0, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, GoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, GoodsGoodsCurrentPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, androidxDatabindingViewDataBindingSafeUnboxSalesViewAndroidStringVolumeGoodsSalesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
