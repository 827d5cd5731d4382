/*
 * Binds a GoodEntity to a layout with an image, a name, a current price, and a price prefixed by
 * the cny string resource. setGoodEntity registers the entity as observable slot 0 and marks it
 * dirty. Property changes then arrive through onFieldChange, which maps each field id to its own
 * bit. executeBindings snapshots and clears those bits under the lock and updates only the views
 * whose mask overlaps them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class GoodPriceBinding extends GoodImageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;

    /**
     * Bits: 0x1 means the entity was replaced or all its properties changed, 0x2 is field 426, 0x4
     * is field 7, 0x8 is field 181, 0x10 is goodsPrice and 0x20 is full invalidation. Each view's
     * mask is 0x20 | 0x1 plus the bit of its own property.
     */
    private long dirtyFlags = -1L;

    public GoodPriceBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: 0 container, 1 image, 2 name, 3 current price, 4 prefixed price; slots 1 and
        // 4 go to the base class fields.
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private GoodPriceBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
        if (BR.entity == variableId) {
            setGoodEntity((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodEntity(@Nullable GoodEntity entity) {
        // Switches listening to the new entity before storing it, so changes on the old entity no
        // longer land in onFieldChange.
        updateRegistration(0, entity);
        this.good = entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodEntityChange((GoodEntity) object, fieldId);
        }
        return false;
    }

    private boolean onGoodEntityChange(GoodEntity entity, int fieldId) {
        // Each recognised id sets a single bit and returns true; an unknown id returns false and
        // leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.goodsPrice) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised while this pass runs are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodEntity entity = this.good;
        String entityGoodsName = null;
        String entityGoodsCurrentPrice = null;
        String entityGoodsPrice = null;
        String entityImagePath = null;
        java.lang.String textViewAndroidStringCmyAndEntityGoodsPrice = null;

        // 0x3f covers every bit, so this block runs whenever anything is pending; the inner masks
        // choose which getters to call.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (entity != null) {
                    // read entity.goodsCurrentPrice
                    entityGoodsCurrentPrice = entity.getGoodsCurrentPrice();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (entity != null) {
                    // read entity.goodsName
                    entityGoodsName = entity.getGoodsName();
                }
            }
            // Example: a goodsPrice notification sets 0x10, and 0x10 & 0x31 is nonzero while 0x10
            // & 0x29, 0x25 and 0x23 are all 0, so only the prefixed price is rebuilt and only
            // textView is set. A null entity or price makes the concatenation append the text
            // null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (entity != null) {
                    // read entity.goodsPrice
                    entityGoodsPrice = entity.getGoodsPrice();
                }


                // read @string/cny + entity.goodsPrice
                textViewAndroidStringCmyAndEntityGoodsPrice = textView.getResources().getString(R.string.cny) + entityGoodsPrice;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (entity != null) {
                    // read entity.imagePath
                    entityImagePath = entity.getImagePath();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, entityImagePath, com.melvotec.base.R.drawable.img_placeholder_h, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, entityGoodsName);
        }
        // priceView shows goodsCurrentPrice and is refreshed on bit 0x8 (field 181); textView
        // shows goodsPrice instead.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, entityGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewAndroidStringCmyAndEntityGoodsPrice);
        }
    }
}
