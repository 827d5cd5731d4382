/*
 * Binds a HomeEntity to a header that has a class name text and a banner image; the banner comes
 * from the entity's nested advert. Two observable slots are used: slot 0 watches the entity set by
 * setHomeEntity, and slot 1 watches the advert that executeBindings reads from it. Changes on
 * either object therefore arrive in onFieldChange and set bits. executeBindings then reloads the
 * banner or rewrites the class name, depending on which bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.home_page.entity.HomeEntity;

public class HomeHeaderBinding extends BaseHomeEntityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the recycler view is found by id, at slot 3; slots 0 to 2 are found by binding tag.
        viewIdMap.put(R.id.recyclerview, 3);
    }

    @NonNull
    private final TextView classNameView;
    @NonNull
    private final LinearLayout container;

    /**
     * Bits: 0x1 means the entity was replaced or all changed, 0x2 is entity field 216 or a
     * wholesale advert change, 0x4 is entity field 401, 0x8 is advert field 105 and 0x10 is full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public HomeHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private HomeHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Two local slots, 0 for the entity and 1 for its advert; the banner (slot 2) and the
        // recycler view (slot 3) are passed up to the base class.
        super(component, root, 2
                , (NiceImageView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mBanner.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.classNameView = (TextView) bindings[1];
        this.classNameView.setTag(null);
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
        if (BR.entity == variableId) {
            setHomeEntity((HomeEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeEntity(@Nullable HomeEntity entity) {
        updateRegistration(0, entity);
        this.entity = entity;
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
                return onHomeEntityChange((HomeEntity) object, fieldId);
            case 1:
                // Slot 1 is registered by executeBindings with the advert read from the entity.
                return onAdvertChange((HomeAdvert) object, fieldId);
        }
        return false;
    }

    private boolean onHomeEntityChange(HomeEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAdvertChange(HomeAdvert advert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A wholesale advert change reuses bit 0x2, the same bit as entity field 216, so
                // both lead to a banner reload.
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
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
        HomeEntity entity = this.entity;

        String entityClassName = null;
        String entityGcAdvertMapAdImage = null;
        HomeAdvert entityGcAdvertMap = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1; bit 0x4 is left out, so a change of entity field 401
            // rewrites the class name without reloading the banner.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (entity != null) {
                    // read entity.gcAdvertMap
                    entityGcAdvertMap = entity.getGcAdvertMap();
                }
                // Re-registers slot 1 on each pass so that it follows whichever advert the entity
                // now returns; when the entity is null, null is passed here.
                updateRegistration(1, entityGcAdvertMap);


                if (entityGcAdvertMap != null) {
                    // read entity.gcAdvertMap.adImage
                    entityGcAdvertMapAdImage = entityGcAdvertMap.getAdImage();
                }
            }
            // 0x15 is 0x10 | 0x4 | 0x1, so advert changes (0x2, 0x8) never touch the class name.
            if ((dirtyFlags & 0x15L) != 0) {


                if (entity != null) {
                    // read entity.className
                    entityClassName = entity.getClassName();
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            ImageBindingAdapter.loadImage(this.mBanner, entityGcAdvertMapAdImage, com.melvotec.base.R.drawable.img_placeholder_h, 0, 0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.classNameView, entityClassName);
        }
    }
}
