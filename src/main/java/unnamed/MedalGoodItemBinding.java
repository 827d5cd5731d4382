/*
 * Renders one GoodEntity, set via setMedalGood or the entity variable, into a NiceImageView, a
 * name, a current price and a currency-prefixed label. setMedalGood registers the entity and marks
 * 0x1, and property notifications land in onMedalGoodChange. executeBindings consumes the flag
 * snapshot and updates each view only when its own mask overlaps it.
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

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class MedalGoodItemBinding extends MedalGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // img_medal has no bound value and is found by id into slot 5, after tagged slots 0–4; it
        // becomes the base class's image field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_medal, 5);
    }

    /**
     * 0x1 whole entity, 0x2/0x4/0x8 field ids 426, 7 and 181, 0x10 goodsPrice, 0x20 full
     * invalidate.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final NiceImageView medalImage;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;

    public MedalGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 the NiceImageView, 2 name, 3 current price, 4 label, 5 the
        // id-located image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MedalGoodItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The base image field is the id-located slot 5, so it is not tag-cleared; the picture is
        // loaded into medalImage from slot 1 instead.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.medalImage = (NiceImageView) bindings[1];
        this.medalImage.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.label.setTag(null);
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
        // Only the entity id binds; any other id returns false without touching the current good.
        if (BR.entity == variableId) {
            setMedalGood((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedalGood(@Nullable GoodEntity goodEntity) {
        // Registration at local field 0 moves change observation to the new entity before the
        // field is replaced and bit 0x1 is set.
        updateRegistration(0, goodEntity);
        this.good = goodEntity;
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
                return onMedalGoodChange((GoodEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true asks for a rebind; field ids outside the five listed return false and change
     * nothing.
     */
    private boolean onMedalGoodChange(GoodEntity MedalGood, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so notifications during the view writes mark bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodEntity medalGood = this.good;
        String bindingMedalGoodGoodsCurrentPrice;
        String bindingMedalGoodGoodsName;
        String bindingLabelPriceText;
        String bindingMedalGoodImagePath;
        // 0x3f covers all six bits; a value is read only when its view's mask is hit, otherwise it
        // stays null and is not applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            bindingMedalGoodGoodsCurrentPrice = ((dirtyFlags & 0x29L) != 0 && medalGood != null) ? medalGood.getGoodsCurrentPrice() : null;
            bindingMedalGoodGoodsName = ((dirtyFlags & 0x25L) != 0 && medalGood != null) ? medalGood.getGoodsName() : null;
            // Example: a goodsPrice notification sets 0x10; 0x10 & 0x31 is non-zero, so the label
            // is rebuilt as the cny text followed by the price, while masks 0x23, 0x25 and 0x29
            // give 0.
            if ((dirtyFlags & 0x31L) != 0) {
                String medalGoodGoodsPrice = (medalGood != null) ? medalGood.getGoodsPrice() : null;
                bindingLabelPriceText = label.getResources().getString(R.string.cny) + medalGoodGoodsPrice;
            } else {
                bindingLabelPriceText = null;
            }
            bindingMedalGoodImagePath = ((dirtyFlags & 0x23L) != 0 && medalGood != null) ? medalGood.getImagePath() : null;
        } else {
            bindingMedalGoodGoodsCurrentPrice = null;
            bindingMedalGoodGoodsName = null;
            bindingLabelPriceText = null;
            bindingMedalGoodImagePath = null;
        }
        // Field id 426 reaches the image load through mask 0x23, and field id 7 reaches the name
        // through 0x25.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindingAdapter.loadImage(this.medalImage, bindingMedalGoodImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, bindingMedalGoodGoodsName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, bindingMedalGoodGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.label, bindingLabelPriceText);
        }
    }
}
