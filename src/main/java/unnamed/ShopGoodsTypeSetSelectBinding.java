/*
 * Binds a selectable list row from one ShopGoodsTypeSetEntity: its show flag picks a selected or
 * unselected drawable for the icon, and its class name fills the text. setEntity stores and
 * observes the entity, and onEntityFieldChanged turns property changes into bits of mDirtyFlags:
 * 0x1 whole entity, 0x2 show, 0x4 class name, 0x8 invalidateAll. executeBindings reads and clears
 * them to update only the affected view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ShopGoodsTypeSetSelectBinding extends ShopGoodsTypeSetBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    private long mDirtyFlags = -1L;

    public ShopGoodsTypeSetSelectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views at indexes 0 to 2; no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopGoodsTypeSetSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the entity that setEntity registers at slot 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks 0xb and 0xd, so the icon and the name are both
                // rebound.
                mDirtyFlags = 0x8L;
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
        if (BR.entity == variableId) {
            setEntity((com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity) {
        updateRegistration(0, Entity);
        // The entity is kept in the inherited shopGoodsTypeSet field, which is the field
        // executeBindings reads; the notification still uses BR.entity.
        this.shopGoodsTypeSet = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityFieldChanged((com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityFieldChanged(com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity, int fieldId) {
        // The whole-entity id and the two listed properties each set one bit and return true; any
        // unlisted property returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // show
            case 332: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // className
            case 401: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringClassName = null;
        android.graphics.drawable.Drawable iconViewAndroidDrawableDrawableSelectedIconViewAndroidDrawableDrawableUnSelected = null;
        boolean entityShow = false;
        com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity = this.shopGoodsTypeSet;


        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x2 (show), 0x1 or 0x8. Example: show true gives the selected drawable;
            // show false, or a null entity, gives un_selected.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Entity != null) {
                    // read Entity.show
                    entityShow = Entity.isShow();
                }
                if(entityShow) {
                        // These branch bits go to the local copy only and are not checked again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read Entity.show ? @drawable/selected : @drawable/un_selected
                iconViewAndroidDrawableDrawableSelectedIconViewAndroidDrawableDrawableUnSelected = ((entityShow) ? (getDrawableFromResource(iconView, R.drawable.selected))
                    : (getDrawableFromResource(iconView, R.drawable.un_selected)));
            }
            // Mask 0xd is the className bit 0x4 plus 0x1 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Entity != null) {
                    // read Entity.className
                    javaLangStringClassName = Entity.getClassName();
                }
            }
        }
        // A show-only change (0x2) gives 0x2 & 0xb = 2 and 0x2 & 0xd = 0, so only the icon is
        // replaced.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableDrawableSelectedIconViewAndroidDrawableDrawableUnSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null entity passes a null name to the text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringClassName);
        }
    }
}
