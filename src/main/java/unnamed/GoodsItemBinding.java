/*
 * Shows one goods entry as an image, a name and a price inside a linear layout, read from an
 * observed goods entity. setGoods stores the entity and sets bit 0x1. Property notifications from
 * the entity set narrower bits, so executeBindings reads and writes only the views whose bits are
 * pending. invalidateAll sets bit 0x10, which is part of every view's mask, so it forces all three
 * views to refresh.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class GoodsItemBinding extends AbstractGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView goodsImage;
    /**
     * Bits: 0x1 is the whole goods object, 0x2 the image, 0x4 the name, 0x8 the price and 0x10 a
     * full refresh, as the masks in executeBindings combine them.
     */
    private long dirtyFlags = -1L;

    public GoodsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private GoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // One local field for the goods object registered at id 0; the parent constructor takes no
        // views, so all four are held here.
        super(bindingComponent, root, 1
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.goodsImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.good == variableId) {
            setGoods((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new entity re-registers the listener on local field 0 and drops the one on the previous
     * entity; with null nothing is observed, and the next pass passes null values to all three
     * views.
     */
    public void setGoods(@Nullable GoodEntity Goods) {
        updateRegistration(0, Goods);
        this.good = Goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsChange((GoodEntity) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object notification sets 0x1, which refreshes all three views; field ids 426, 7 and
     * 181 set only 0x2, 0x4 and 0x8, refreshing just the image, the name or the price; any other
     * id returns false and changes nothing.
     */
    private boolean onGoodsChange(GoodEntity Goods, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 426: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 181: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GoodEntity Goods = this.good;
        java.lang.String GoodsGoodsName = null;
        java.lang.String GoodsGoodsCurrentPrice = null;
        java.lang.String GoodsImagePath = null;

        // 0x1f is the union of all five bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a notification with field id 181 leaves the flags at 0x8; 0x8 & 0x19 is
            // nonzero, so the price is read, while 0x8 & 0x13 and 0x8 & 0x15 are zero, so the
            // image and the name are left alone.
            if (((dirtyFlags & 0x19L) != 0)) {

                if (Goods != null) {
                    // read Goods.goodsCurrentPrice
                    GoodsGoodsCurrentPrice = Goods.getGoodsCurrentPrice();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (Goods != null) {
                    // read Goods.imagePath
                    GoodsImagePath = Goods.getImagePath();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (Goods != null) {
                    // read Goods.goodsName
                    GoodsGoodsName = Goods.getGoodsName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
           // Runs only for bits 0x1, 0x2 or 0x10, so a change to the name or the price never
           // reloads the image.
           ImageBindingAdapter.loadImage(this.goodsImage , GoodsImagePath , R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, GoodsGoodsName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, GoodsGoodsCurrentPrice);
        }
    }

}
