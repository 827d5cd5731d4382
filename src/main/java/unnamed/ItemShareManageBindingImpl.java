/*
 * Binds a SelectEntity to a row with an icon and a name label. setSelectEntity, or setVariable
 * with the BR.entity key, stores the entity in the inherited field, observes it in slot 0 and sets
 * bit 1. Field changes on the entity arrive through onFieldChange as narrower bits.
 * executeBindings takes and clears the bits and then sets the icon from the entity's resource id
 * and the label from its name, each only when its mask matches.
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
import com.melvotec.yiqishun.entity.SelectEntity;

public class ItemShareManageBindingImpl extends ItemShareManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: 1 means the entity was replaced, 2 and 4 mean single entity fields
     * changed, and 8 means a full refresh. The field starts with all bits set.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView name;
    @NonNull
    private final LinearLayout root;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ItemShareManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back from mapBindings in order: 0 root, 1 icon, 2 name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ItemShareManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares a single observable slot, which the SelectEntity uses.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.name = (TextView) bindings[2];
        this.name.setTag((Object) null);
        this.setRootTag(root);
        // Forces the first bind pass to fill the icon and the name.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches both 0xb and 0xd, so both views refresh.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            this.setSelectEntity((SelectEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSelectEntity(@Nullable SelectEntity selectEntity) {
        // Moves the change listener to the new entity; passing null only removes it from the old
        // one.
        this.updateRegistration(0, selectEntity);
        this.selectEntity = selectEntity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 returns false because only the entity is observed.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeSelectEntity((SelectEntity) object, fieldId);
        }
    }

    private boolean onChangeSelectEntity(SelectEntity selectEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 486) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits under the lock lets changes that arrive during this pass queue up
            // for the next one.
            this.dirtyFlags = 0L;
        }

        SelectEntity selectEntity = this.selectEntity;
        // With a null entity the resource id stays 0 and the name stays null.
        int selectEntityResureId = 0;

        String selectEntityName = null;

        if ((0xfL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0xbL) != 0L) {
                if (selectEntity != null) {
                    selectEntityResureId = selectEntity.getResureId();
                }
            }

            if ((dirtyFlags & 0xdL) != 0L) {
                if (selectEntity != null) {
                    selectEntityName = selectEntity.getName();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            // No path is passed; the icon comes only from the resource id in the fifth argument,
            // which is 0 when the entity is null.
            ImageBindingAdapter.loadImage(this.icon, (String) null, 0, 0, selectEntityResureId, false);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // Example: a BR.name change leaves the bits at 4, and 4 & 0xd is non-zero while 4 &
            // 0xb is zero, so only this text is set.
            TextViewBindingAdapter.setText(this.name, selectEntityName);
        }

    }
}
