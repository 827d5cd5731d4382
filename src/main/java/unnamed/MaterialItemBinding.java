/*
 * Shows one material entity in an item layout: its hour, sales count, prices, title, icon, name,
 * share text, goods photo and description. Calling setMaterial stores the entity and watches it
 * for changes. It then sets a dirty bit and asks for a rebind. Later, executeBindings reads every
 * getter in a single pass and writes the values into the cached views. The dirty bits in
 * mDirtyFlags are shared under a lock on the binding. The setters set bits, and executeBindings
 * takes a snapshot of the bits and clears them, so a change that arrives during a pass waits for
 * the next one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MaterialEntity;

public class MaterialItemBinding extends MaterialItemBaseBinding {
    /**
     * There are no included sub-layouts to bind, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    /**
     * Maps the IDs of views that carry an ID but no binding expression to slots 12 through 18 of
     * the bindings array. Slots 0 through 11 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_time, 12);
        viewsWithIds.put(R.id.iv_time, 13);
        viewsWithIds.put(R.id.recyclerView, 14);
        viewsWithIds.put(R.id.rl_jump_detail, 15);
        viewsWithIds.put(R.id.iv_material, 16);
        viewsWithIds.put(R.id.tv_material_cny, 17);
        viewsWithIds.put(R.id.ll_material_share, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final NiceImageView iconImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView shareDescriptionText;
    @NonNull
    private final NiceImageView photoImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView currentPriceText;

    public MaterialItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 19 is the length of the bindings array, so it must exceed the highest slot used. Slot 18
        // is the highest one here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private MaterialItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object: the material, registered
        // as local field 0. The views that have only an ID go to the base class.
        super(bindingComponent, root, 1
                ,(android.widget.ImageView) bindings[16]
                ,(android.widget.ImageView) bindings[13]
                ,(android.widget.LinearLayout) bindings[18]
                ,(android.widget.LinearLayout) bindings[12]
                ,(android.support.v7.widget.RecyclerView) bindings[14]
                ,(android.widget.RelativeLayout) bindings[15]
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.TextView) bindings[17]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views by their tag, so each tag is cleared once that view is
        // cached.
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[10];
        this.salesText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[11];
        this.priceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconImage = (com.melvotec.base.widget.NiceImageView) bindings[4];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.shareDescriptionText = (android.widget.TextView) bindings[6];
        this.shareDescriptionText.setTag(null);
        this.photoImage = (com.melvotec.base.widget.NiceImageView) bindings[7];
        this.photoImage.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[8];
        this.goodsNameText.setTag(null);
        this.currentPriceText = (android.widget.TextView) bindings[9];
        this.currentPriceText.setTag(null);
        // This view belongs to the base class, so its tag can only be cleared after the super call
        // has stored it.
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Calling this forces the first pass to bind every view, even before any material is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 instead of adding to them. executeBindings tests the
     * mask 0x3, so 0x2 rebinds as fully as a new material does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between any change and the next executeBindings, because only that method
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.material is accepted, and any other ID returns false. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.material == variableId) {
            setMaterial((com.melvotec.yiqishun.entity.MaterialEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(@Nullable com.melvotec.yiqishun.entity.MaterialEntity Material) {
        // Moves the observer for local field 0 onto the new entity. Its later notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Material);
        this.material = Material;
        synchronized(this) {
            // Bit 0x1 marks the material as changed. It is set under the same lock that
            // executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleMaterialChange((com.melvotec.yiqishun.entity.MaterialEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty. A notification for a single
     * property returns false and causes no rebind.
     */
    private boolean handleMaterialChange(com.melvotec.yiqishun.entity.MaterialEntity Material, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialEntity material = this.material;
        int materialGoodsSaleNum = 0;
        java.lang.String materialWenzi = null;
        java.lang.String materialGoodsName = null;
        java.lang.String materialGoodsMainPhoto = null;
        java.lang.String materialHour = null;
        java.lang.String materialMaterialIcon = null;
        java.lang.String materialDifferentPrice = null;
        java.lang.String materialGoodsCurrentPrice = null;
        java.lang.String materialMaterialName = null;
        java.lang.String materialGoodsShareDescription = null;
        java.lang.String materialDescription = null;
        java.lang.String salesTextGot = null;
        int descriptionVisibility = 0;

        // This is true for a new material (0x1) or for invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null material, every string stays null and the sales count stays 0. The
                // views are then cleared rather than left showing an older item.
                if (material != null) {
                    materialWenzi = material.getWenzi();
                    materialGoodsName = material.getGoodsName();
                    materialGoodsMainPhoto = material.getGoodsMainPhoto();
                    materialHour = material.getHour();
                    materialMaterialIcon = material.getMaterialIcon();
                    materialDifferentPrice = material.getDifferentPrice();
                    materialGoodsCurrentPrice = material.getGoodsCurrentPrice();
                    materialMaterialName = material.getMaterialName();
                    materialGoodsShareDescription = material.getGoodsShareDescription();
                    materialGoodsSaleNum = material.getGoodsSaleNum();
                    materialDescription = material.getDescription();
                }

                // The sales count is boxed and formatted into the had_sales string. For example, a
                // count of 25 is passed as Integer 25, and a null material is passed as 0.
                salesTextGot = java.lang.String.format(salesText.getResources().getString(R.string.had_sales), java.lang.Integer.valueOf(materialGoodsSaleNum));
                // TextUtils.isEmpty is true for both null and an empty string, so either value
                // hides the description view.
                boolean materialDescriptionIsEmpty = TextUtils.isEmpty(materialDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(materialDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the description line is hidden when there is no description
                descriptionVisibility = materialDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Every view is written again whenever either bit is set. No single field is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, materialHour);
            TextViewBindingAdapter.setText(this.salesText, salesTextGot);
            TextViewBindingAdapter.setText(this.priceText, materialDifferentPrice);
            TextViewBindingAdapter.setText(this.titleText, materialWenzi);
            // The icon and the goods photo go through the same image loader with the same extra
            // arguments. Only the view and the URL differ.
            ImageBindingAdapter.loadImage(this.iconImage, materialMaterialIcon, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.nameText, materialMaterialName);
            TextViewBindingAdapter.setText(this.shareDescriptionText, materialGoodsShareDescription);
            ImageBindingAdapter.loadImage(this.photoImage, materialGoodsMainPhoto, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.goodsNameText, materialGoodsName);
            TextViewBindingAdapter.setText(this.currentPriceText, materialGoodsCurrentPrice);
            TextViewBindingAdapter.setText(this.descriptionText, materialDescription);
            // Visibility is set after the text, so an empty description is both cleared and
            // hidden.
            this.descriptionText.setVisibility(descriptionVisibility);
        }
    }
    /**
     * This starts with all bits set. Field initialisers run before the constructor body, so the
     * constructor's invalidateAll then replaces the bits with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
