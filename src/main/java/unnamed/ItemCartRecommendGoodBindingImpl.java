/*
 * Renders a CartEntity as a recommended-good row: an image, a badge shown only when isNew is 1,
 * the name, a sale-count line and the current price. setCartEntity registers the entity as
 * observable local field 0, so its property notifications reach onCartEntityChanged. That method
 * maps each field id to one bit of mDirtyFlags. executeBindings snapshots and clears the bits and
 * touches only views whose mask matches. The bits are 0x1 for a new object or BR._all, 0x2 for id
 * 426, 0x4 for id 7, 0x8 for id 181, 0x10 for id 376 and 0x20 for invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.CartEntity;

public class ItemCartRecommendGoodBindingImpl extends ItemCartRecommendGoodBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final NiceImageView image;
    @NonNull
    private final TextView newBadge;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView volume;

    private long mDirtyFlags = -1L;
    public ItemCartRecommendGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tag-found slots: 0 container, 1 image, 2 new badge, 3 name, 4 current price, 5
        // volume. Nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }
    private ItemCartRecommendGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as the public currentPrice; the other views stay private
        // here.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (NiceImageView) bindings[1];
        this.image.setTag(null);
        this.newBadge = (TextView) bindings[2];
        this.newBadge.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.volume = (TextView) bindings[5];
        this.volume.setTag(null);
        this.currentPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is in every mask below, so invalidation refreshes all five views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.good == variableId) {
            setCartEntity((CartEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartEntity(@Nullable CartEntity CartEntity) {
        // Registration precedes assignment, so the listener moves to the new entity, or is dropped
        // for null.
        updateRegistration(0, CartEntity);
        this.mCartEntity = CartEntity;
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
                return onCartEntityChanged((CartEntity) object, fieldId);
        }
        return false;
    }
    private boolean onCartEntityChanged(CartEntity CartEntity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fieldId 426 sets 0x2, which only mask 0x23 contains, so just the image reloads.
            case 426: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // fieldId 7 sets 0x4, which only 0x25 contains, so just the name text is reset.
            case 7: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // fieldId 181 sets 0x8, which only 0x29 contains, so just the price text is reset.
            case 181: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // fieldId 376 sets 0x10, which only 0x31 contains, so just the volume line is rebuilt.
            case 376: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent notification's bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int isNewCartEntity1 = 0;
        java.lang.String cartEntityGoodsSaleNum = null;
        java.lang.String voluemCartEntityGoodsSaleNum = null;
        java.lang.String cartEntityGoodsCurrentPrice = null;
        java.lang.String cartEntityGoodsName = null;
        int VISIBLEIsNewCartEntity1 = 0;
        java.lang.String cartEntityImagePath = null;
        com.melvotec.yiqishun.entity.CartEntity cartEntity = mCartEntity;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The volume text is the volume string resource followed by the sale number. A null
            // entity or null sale number gives that text followed by "null", since Java string
            // concatenation renders a null reference that way.
            if ((dirtyFlags & 0x31L) != 0) {
                if (cartEntity != null) {
                    // read cartEntity.goodsSaleNum
                    cartEntityGoodsSaleNum = cartEntity.getGoodsSaleNum();
                }
                    // read @string/volume + cartEntity.goodsSaleNum
                    voluemCartEntityGoodsSaleNum = volume.getResources().getString(R.string.volume) + cartEntityGoodsSaleNum;
            }


                // For example, with dirtyFlags 0x8, 0x8 & 0x29 is nonzero, so the price is read;
                // 0x8 & 0x25 is 0, so the name is skipped.
                if (((dirtyFlags & 0x29L) != 0) && (cartEntity != null)) {
                    // read cartEntity.goodsCurrentPrice
                    cartEntityGoodsCurrentPrice = cartEntity.getGoodsCurrentPrice();
                }


                if (((dirtyFlags & 0x25L) != 0) && (cartEntity != null)) {
                    // read cartEntity.goodsName
                    cartEntityGoodsName = cartEntity.getGoodsName();
                }


                if (((dirtyFlags & 0x23L) != 0) && (cartEntity != null)) {
                    // read cartEntity.imagePath
                    cartEntityImagePath = cartEntity.getImagePath();
                }
            // Mask 0x21 holds only the whole-object and invalidation bits, so the badge is
            // recomputed only when the entity is replaced, BR._all fires, or invalidateAll runs.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (cartEntity != null) {
                        // read cartEntity.isNew
                        isNewCartEntity1 = cartEntity.getIsNew();
                    }
                // An isNew of 1 shows the badge. 0, any other value, or a null entity (which
                // leaves isNewCartEntity1 at 0) hides it with GONE.
                if(isNewCartEntity1 == 1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                    // read cartEntity.isNew == 1 ? View.VISIBLE : View.GONE
                    VISIBLEIsNewCartEntity1 = ((isNewCartEntity1 == 1) ? View.VISIBLE : View.GONE);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The image path goes to ImageBindingAdapter.loadImage with fixed trailing arguments;
            // a null entity passes a null path.
            ImageBindingAdapter.loadImage(this.image, cartEntityImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.newBadge.setVisibility(VISIBLEIsNewCartEntity1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, cartEntityGoodsName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.volume, voluemCartEntityGoodsSaleNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // currentPrice is the base-class view; its text is the entity's goodsCurrentPrice
            // string as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentPrice, cartEntityGoodsCurrentPrice);
        }
    }
}
