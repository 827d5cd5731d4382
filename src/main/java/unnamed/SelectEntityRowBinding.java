/*
 * Binds a SelectEntity to a row with an icon and a label. The setter, or setVariable with the
 * BR.entity key, stores the entity, observes it in slot 0 and sets bit 1. Field changes reported
 * by the entity come in through onFieldChange as their own bits. executeBindings takes and clears
 * the bits and updates the icon from the entity's resource id and the label from its name, each
 * only when its mask matches.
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

public class SelectEntityRowBinding extends ItemShareManageHoriBinding {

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

    public SelectEntityRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three tagged views in order: 0 root, 1 icon, 2 name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SelectEntityRowBinding.includedLayouts, SelectEntityRowBinding.viewsWithIds));
    }

    private SelectEntityRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which the SelectEntity takes.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.setRootTag(root);
        // Without this call the first bind would leave the row empty.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xb and 0xd, so a full refresh updates the icon and the label.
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
        // Re-points slot 0's listener at this entity; null only detaches the previous one.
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
        // Only slot 0 is observed, so other slots report no change.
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
            // The snapshot is taken and cleared under the lock so that updates made during binding
            // count for the next pass.
            this.dirtyFlags = 0L;
        }

        SelectEntity selectEntity = this.selectEntity;
        // When the entity is null, the resource id 0 and a null name are what get bound.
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
            // The path argument is null, so the icon is chosen only by the resource id in the
            // fifth argument.
            ImageBindingAdapter.loadImage(this.icon, (String) null, 0, 0, selectEntityResureId, false);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // Example: setSelectEntity leaves the bits at 1, which matches both masks, so the icon
            // and the label both refresh.
            TextViewBindingAdapter.setText(this.name, selectEntityName);
        }

    }
}
