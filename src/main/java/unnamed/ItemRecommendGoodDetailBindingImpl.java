/*
 * Fills a recommended-goods row from a CartEntity, setting image, "new" badge visibility, name, a
 * sales line and the price. setEntity, or setVariable with BR.good, registers the entity in slot 0
 * so each property notification sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits and updates only the views whose masks match. Each mask combines the view's own bit
 * with 0x1L (whole entity) and 0x20L (full refresh).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ItemRecommendGoodDetailBindingImpl extends CartBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits 0x1L to 0x10L come from entity changes and 0x20L from invalidateAll. Bits 0x40L and
     * 0x80L are set only on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NiceImageView imageView;
    @NonNull
    private final TextView newBadge;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView volumeView;

    public ItemRecommendGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. The price view is index 4 and is handed to the base as priceView,
        // while index 5 is the volume view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemRecommendGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.newBadge = (TextView) bindings[2];
        this.newBadge.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.volumeView = (TextView) bindings[5];
        this.volumeView.setTag(null);
        // priceView is a base-class field, so its tag is cleared here after the base constructor
        // has assigned it.
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is part of every view mask below, so one call refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (BR.good == variableId) {
            setEntity((com.melvotec.yiqishun.entity.CartEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.CartEntity entity) {
        // Registration moves the listener to the new entity, so changes in a previously bound
        // entity no longer mark this binding dirty.
        updateRegistration(0, entity);
        this.entity = entity;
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
                return onEntityChanged((com.melvotec.yiqishun.entity.CartEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.melvotec.yiqishun.entity.CartEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newBadgeAndroidVisibilityNewBadgeAndroidVisibilityGone = 0;
        java.lang.String stringFormatVolumeVolumeViewGetResourcesGetStringRVolumeEntityGoodsSaleNum = null;
        java.lang.String entityGoodsCurrentPrice = null;
        int entityIsNew = 0;
        java.lang.String entityImagePath = null;
        java.lang.String entityGoodsSaleNum = null;
        com.melvotec.yiqishun.entity.CartEntity entity = this.entity;
        java.lang.String entityGoodsName = null;
        boolean entityIsNewEquals1Int0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {
                        if (entity != null) {
                            // read entity.goodsCurrentPrice
                            entityGoodsCurrentPrice = entity.getGoodsCurrentPrice();
                        }
                }


                // 0x31L = 0x20L | 0x10L | 0x1L. The sales line is rebuilt on a full refresh, a new
                // entity or a goodsSaleNum change.
                if ((dirtyFlags & 0x31L) != 0) {

                            if (entity != null) {
                                // read entity.goodsSaleNum
                                entityGoodsSaleNum = entity.getGoodsSaleNum();
                            }


                            // read @string/volume + entity.goodsSaleNum
                            stringFormatVolumeVolumeViewGetResourcesGetStringRVolumeEntityGoodsSaleNum = volumeView.getResources().getString(R.string.volume) + entityGoodsSaleNum;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (entity != null) {
                            // read entity.imagePath
                            entityImagePath = entity.getImagePath();
                        }
                }


                // Only the refresh and whole-entity bits feed the badge, because no field
                // notification maps to isNew. A change in isNew alone is shown only after BR._all,
                // setEntity or invalidateAll.
                if ((dirtyFlags & 0x21L) != 0) {

                            if (entity != null) {
                                // read entity.isNew
                                entityIsNew = entity.getIsNew();
                            }


                            // read entity.isNew == 1
                            entityIsNewEquals1Int0 = (entityIsNew) == (1);
                    if((dirtyFlags & 0x21L) != 0) {
                        if(entityIsNewEquals1Int0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read entity.isNew == 1 ? View.VISIBLE : View.GONE
                        newBadgeAndroidVisibilityNewBadgeAndroidVisibilityGone = ((entityIsNewEquals1Int0) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (entity != null) {
                            // read entity.goodsName
                            entityGoodsName = entity.getGoodsName();
                        }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Only the path is passed. The placeholder, the other numeric arguments and the flag
            // are all 0 or false.
            ImageBindingAdapter.loadImage(this.imageView, entityImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.newBadge.setVisibility(newBadgeAndroidVisibilityNewBadgeAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityGoodsName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView, stringFormatVolumeVolumeViewGetResourcesGetStringRVolumeEntityGoodsSaleNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, entityGoodsCurrentPrice);
        }
    }


    /* flag mapping
        flag 0 (0x1L): entity._all
        flag 1 (0x2L): entity.imagePath
        flag 2 (0x4L): entity.goodsName
        flag 3 (0x8L): entity.goodsCurrentPrice
        flag 4 (0x10L): entity.goodsSaleNum
        flag 5 (0x20L): null
        flag 6 (0x40L): entity.isNew != 1
        flag 7 (0x80L): entity.isNew == 1
    flag mapping end*/
}
