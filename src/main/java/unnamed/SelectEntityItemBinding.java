/*
 * Binds a SelectEntity to a row with an icon and a name. Bit 0x1 means the entity was set or all
 * its properties changed, 0x2 that field 486 changed, 0x4 that BR.name changed, 0x8 that
 * invalidateAll ran. executeBindings reloads the image from the entity's resureId when mask 0xb
 * matches and rewrites the name when mask 0xd matches, so a name change alone does not reload the
 * image and a 486 change alone does not touch the name.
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
import com.melvotec.yiqishun.entity.SelectEntity;

public class SelectEntityItemBinding extends AbstractSelectEntityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mImage;
    @NonNull
    private final TextView mName;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SelectEntityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: index 0 is the root layout, 1 the ImageView, 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectEntityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mName = (android.widget.TextView) bindings[2];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x8 is in both the image and the name masks, so both
                // refresh.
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
        // Only BR.entity is accepted; other ids return false, and a value that is not a
        // SelectEntity fails the cast.
        if (BR.entity == variableId) {
            setEntity((SelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable SelectEntity Entity) {
        // Moves local field 0's observation to the new entity so its property changes reach
        // onEntityChanged.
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
                return onEntityChanged((SelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(SelectEntity Entity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 486 sets 0x2, which is in the image mask 0xb but not in the name mask 0xd.
            case 486: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.name: {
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
        // Copying and clearing under the lock keeps changes made during the pass pending for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityResureId = 0;
        java.lang.String entityName = null;
        com.melvotec.yiqishun.entity.SelectEntity entity = this.entity;

        // 0xf is the union of all four bits; when it matches, the narrower masks below pick which
        // getters run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8; for example flags 0x4 give 0x4 & 0xb = 0, so resureId is not
            // read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (entity != null) {
                    // read entity.resureId
                    entityResureId = entity.getResureId();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8; for example flags 0x2 give 0x2 & 0xd = 0, so the name is not
            // read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
            }
        }
        // When no entity is bound, the resource id passed to loadImage is 0 and the name written
        // below is null.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageBindingAdapter.loadImage(this.mImage, (java.lang.String) null, 0, 0, entityResureId, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, entityName);
        }
    }
}
