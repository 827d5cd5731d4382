/*
 * Binds one GoodEntity into an image, a name, a current price and a label made of the currency
 * text plus the price. setGood, or setVariable with the entity id, stores the entity, registers it
 * for change notifications and sets a dirty bit. Property notifications then arrive through
 * onFieldChange and onGoodChange, which set narrower bits. executeBindings snapshots and clears
 * mDirtyFlags and updates only the views whose mask overlaps that snapshot.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public class GoodImageItemBinding extends GoodImageItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work: 0x1 the whole entity, 0x2/0x4/0x8 field ids 426, 7 and 181, 0x10
     * goodsPrice, 0x20 a full invalidate; starts at -1 so every bit is set before the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;

    public GoodImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the layout tags: slot 0 the root LinearLayout,
        // 1 the image, 2 the name, 3 the current price, 4 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodImageItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.image.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.label.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Only the entity variable id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.entity == variableId) {
            setGood((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(@Nullable GoodEntity good) {
        // Registering under local field 0 routes the entity's later change notifications to
        // onFieldChange case 0; replacing the entity moves the registration to the new object.
        updateRegistration(0, good);
        this.good = good;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodChange((GoodEntity) object, fieldId);
        }
        return false;
    }

    private boolean onGoodChange(GoodEntity Good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.goodsPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so changes arriving during the view
        // updates set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodEntity good = this.good;
        String bindingGoodGoodsCurrentPrice;
        String bindingGoodGoodsName;
        String bindingLabelPriceText;
        String bindingGoodImagePath;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the invalidate bit, the whole-entity bit and one field bit: 0x29 =
            // 0x20|0x8|0x1, so a change to field id 181 refreshes only the current price view.
            bindingGoodGoodsCurrentPrice = ((dirtyFlags & 0x29L) != 0 && good != null) ? good.getGoodsCurrentPrice() : null;
            bindingGoodGoodsName = ((dirtyFlags & 0x25L) != 0 && good != null) ? good.getGoodsName() : null;
            // The label is the cny string resource followed by the price; a change reported for
            // goodsPrice (0x10) reaches here through mask 0x31.
            if ((dirtyFlags & 0x31L) != 0) {
                String goodGoodsPrice = (good != null) ? good.getGoodsPrice() : null;
                bindingLabelPriceText = label.getResources().getString(R.string.cny) + goodGoodsPrice;
            } else {
                bindingLabelPriceText = null;
            }
            bindingGoodImagePath = ((dirtyFlags & 0x23L) != 0 && good != null) ? good.getImagePath() : null;
        } else {
            bindingGoodGoodsCurrentPrice = null;
            bindingGoodGoodsName = null;
            bindingLabelPriceText = null;
            bindingGoodImagePath = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A change to field id 426 (0x2) reaches the image through mask 0x23 and reloads it
            // with the path from getImagePath.
            ImageBindingAdapter.loadImage(this.image, bindingGoodImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, bindingGoodGoodsName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, bindingGoodGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.label, bindingLabelPriceText);
        }
    }
}
