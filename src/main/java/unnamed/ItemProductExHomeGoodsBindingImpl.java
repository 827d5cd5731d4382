/*
 * Binds a product entity to a row with a product image and a price label. setProduct stores the
 * entity and marks bit 0x1, and invalidateAll marks bit 0x2. On either bit, executeBindings reads
 * the price and image path, prefixes the price with the text of R.string.cny, then loads the image
 * and sets the price text. The entity is not registered as observed, so changes inside it appear
 * only after setProduct is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

public class ItemProductExHomeGoodsBindingImpl extends ItemProductExHomeGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The go button has no binding expression, so it is located by this id at slot 3 and
        // passed to the base class instead of being held here.
        sViewsWithIds.put(R.id.item_product_ex_goods_tv_go, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This view is held privately here, while the base class exposes only the go button.
     */
    @NonNull
    private final NiceImageView imageView;
    @NonNull
    private final TextView priceView;
    private long mDirtyFlags = -1;

    public ItemProductExHomeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private ItemProductExHomeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((NiceImageView) bindings[1]);
        this.imageView.setTag(null);
        this.priceView = ((TextView) bindings[2]);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value of another type throws ClassCastException at the
        // cast.
        if (BR.exGoods == variableId) {
            setProduct((ProductExActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable ProductExActivity product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exGoods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a product set while the views are written gets its own
            // pass.
            mDirtyFlags = 0;
        }
        String productPath = null;
        String productPrice = null;
        com.melvotec.yiqishun.productexperience.entity.ProductExActivity product = this.product;

        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                productPrice = product.getPrice();
                productPath = product.getPath();
            }
            // A null price stays null, so the view is cleared instead of showing only the prefix;
            // for example, price "12.5" becomes the R.string.cny text followed by "12.5".
            productPrice = productPrice == null ? null : priceView.getResources().getString(R.string.cny) + productPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null entity the path is null and is still passed to loadImage, together with
            // the base module's placeholder.
            ImageBindingAdapter.loadImage(this.imageView, productPath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            TextViewBindingAdapter.setText(this.priceView, productPrice);
        }
    }
}
