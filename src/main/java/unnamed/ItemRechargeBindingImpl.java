/*
 * Draws one selectable row from a SelectEntity: an icon from a resource id, a name, and a check
 * image that switches between the selected and un_selected drawables. setEntity, or setVariable
 * with BR.selectEntity, registers the entity in slot 0 so its property notifications reach
 * onEntityChanged and set per-field bits. executeBindings then re-reads only the getters whose
 * bits, the whole-entity bit 0x1L or the refresh bit 0x10L are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ItemRechargeBindingImpl extends SelectItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits 0x1L to 0x8L mark entity changes and 0x10L marks a full refresh. The 0x20L and 0x40L
     * bits are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final ImageView checkView;

    public ItemRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views are the root LinearLayout (0), icon (1), name (2) and check (3). Index 0
        // goes to the base as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.checkView = (ImageView) bindings[3];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is in every view mask, so this alone refreshes icon, name and check.
                mDirtyFlags = 0x10L;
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
        if (BR.selectEntity == variableId) {
            setEntity((com.melvotec.yiqishun.entity.SelectEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.SelectEntity entity) {
        // Slot 0 holds the current entity. Replacing it moves the listener, so notifications from
        // the old entity stop marking this binding dirty.
        updateRegistration(0, entity);
        this.entity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.melvotec.yiqishun.entity.SelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.melvotec.yiqishun.entity.SelectEntity Entity, int fieldId) {
        // BR._all means the whole entity changed and sets 0x1L, which every mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 486) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        android.graphics.drawable.Drawable checkViewAndroidRDrawableSelectedCheckViewAndroidRDrawableUn_selected = null;
        int entityResureId = 0;
        java.lang.String entityName = null;
        boolean entitySelected = false;
        com.melvotec.yiqishun.entity.SelectEntity entity = this.entity;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x13L = 0x10L | 0x2L | 0x1L. The icon refreshes only on a full refresh, a new
                // entity or a resureId change.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (entity != null) {
                            // read entity.resureId
                            entityResureId = entity.getResureId();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (entity != null) {
                            // read entity.name
                            entityName = entity.getName();
                        }
                }


                // With a null entity, entitySelected stays false, so the un_selected drawable is
                // shown.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (entity != null) {
                            // read entity.selected
                            entitySelected = entity.isSelected();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(entitySelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read entity.selected ? @drawable/selected : @drawable/un_selected
                        checkViewAndroidRDrawableSelectedCheckViewAndroidRDrawableUn_selected = ((entitySelected) ? (getDrawableFromResource(checkView, R.drawable.selected)) : (getDrawableFromResource(checkView, R.drawable.un_selected)));
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image argument is null and resureId is passed as the fifth argument. A null
            // entity passes resource id 0.
            ImageBindingAdapter.loadImage(this.iconView, null, 0, 0, entityResureId, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Drawn under the same 0x19L mask that loaded the drawable, so the check image always
            // matches the selected value read in this pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkView, checkViewAndroidRDrawableSelectedCheckViewAndroidRDrawableUn_selected);
        }
    }


    /* flag mapping
        flag 0 (0x1L): entity._all
        flag 1 (0x2L): entity.resureId
        flag 2 (0x4L): entity.name
        flag 3 (0x8L): entity.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): entity.selected is false
        flag 6 (0x40L): entity.selected is true
    flag mapping end*/
}
