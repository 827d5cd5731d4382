/*
 * Binds a shop goods type entry with an edit toggle from one ShopGoodsTypeSetEntity. The entity's
 * icon path goes to the image and its class name to a text view, and its show flag picks both the
 * text and the background of the toggle view. setEntity and onEntityFieldChanged set bits in
 * mDirtyFlags: 0x1 whole entity, 0x2 icon path, 0x4 class name, 0x8 show, 0x10 invalidateAll.
 * executeBindings reads and clears them to redo only the affected views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ShopGoodsTypeSetEditBinding extends AbstractShopGoodsTypeSetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with this id sits at index 4 and is passed to the base class as titleView; this
        // class sets no value on it.
        sViewsWithIds.put(R.id.tv_edit, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameView;
    private long mDirtyFlags = -1L;

    public ShopGoodsTypeSetEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopGoodsTypeSetEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes imageView, index 4 titleView and index 3 editView; index 0 is the
        // CardView root and index 2 is the name text.
        super(bindingComponent, root, 1
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        // editView is the tagged view at index 3, so its tag is cleared like the others;
        // titleView, found by id, is not reset here.
        this.editView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches the masks 0x13, 0x15 and 0x19, so the next pass rebinds every
                // view this class fills.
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
        if (BR.entity == variableId) {
            setEntity((com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity) {
        // Switches observation to the new entity at local field 0, so its property changes reach
        // onEntityFieldChanged.
        updateRegistration(0, Entity);
        this.entity = Entity;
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
    /**
     * Returns true for the whole-entity id and the three listed properties, each of which sets its
     * own bit; any other property is ignored.
     */
    private boolean onEntityFieldChanged(com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // classIconPath
            case 3: {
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
            // show
            case 332: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Flags are copied and zeroed under the lock, so changes made during this pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String entityClassIconPath = null;
        android.graphics.drawable.Drawable editViewBackground = null;
        java.lang.String entityClassName = null;
        java.lang.String editViewText = null;
        boolean entityShow = false;
        com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity Entity = entity;


        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for the show bit 0x8, a new entity (0x1) or invalidateAll (0x10); a null entity
            // leaves entityShow false, which gives the yellow background and the show string.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Entity != null) {
                    // read Entity.show
                    entityShow = Entity.isShow();
                }
                // Example: when show is true, the toggle gets bg_blue_left_bottom_r4 and the hide
                // string; when it is false, it gets bg_yellow_left_bottom_r4 and the show string.
                if(entityShow) {
                        // These branch bits go only into the local copy, never into mDirtyFlags.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }


                // read Entity.show ? @drawable/bg_blue_left_bottom_r4 : @drawable/bg_yellow_left_bottom_r4
                editViewBackground = ((entityShow) ? (getDrawableFromResource(editView, R.drawable.bg_blue_left_bottom_r4))
                    : (getDrawableFromResource(editView, R.drawable.bg_yellow_left_bottom_r4)));
                // read Entity.show ? @string/hide : @string/show
                editViewText = ((entityShow) ? (editView.getResources().getString(R.string.hide))
                    : (editView.getResources().getString(R.string.show)));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (Entity != null) {
                    // read Entity.classIconPath
                    entityClassIconPath = Entity.getClassIconPath();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (Entity != null) {
                    // read Entity.className
                    entityClassName = Entity.getClassName();
                }
            }
        }
        // A className-only change (0x4) gives 0x4 & 0x13 = 0 and 0x4 & 0x19 = 0, so only nameView
        // is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, entityClassIconPath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityClassName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Text and background come from the same show value in one pass, so they always agree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editView, editViewText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.editView, editViewBackground);
        }
    }
}
