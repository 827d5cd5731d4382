/*
 * Binds a SelectEntity's name into a single TextView, labelView, which the base class holds.
 * setEntity registers the entity and sets bit 0x1, a BR.name change sets 0x4, and invalidateAll
 * sets 0x8. executeBindings checks mask 0xd, exactly these three bits, and rewrites the label from
 * getName, or with null when no entity is bound. setVariable also accepts BR.textStr, which goes
 * to setLabel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.SelectEntity;

public class SelectEntityBinding extends SelectBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SelectEntityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One entry: index 0 is the root TextView, handed to the base class as labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectEntityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x8 alone matches the 0xd mask.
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
        // Two variables are accepted: BR.entity goes to setEntity and BR.textStr to setLabel; any
        // other id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((SelectEntity) variable);
        }
        else if (BR.textStr == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable SelectEntity Entity) {
        // Moves local field 0's observation to the new entity so its name changes reach
        // onEntityChanged.
        updateRegistration(0, Entity);
        this.selectEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        // stored only, the layout does not bind it
        this.selectText = Label;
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
            // A name change sets 0x4, one of the three bits in the 0xd mask.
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
        // Flags are copied and cleared under the lock so changes made during the pass stay pending
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        com.melvotec.yiqishun.entity.SelectEntity entity = this.selectEntity;

        // 0xd is 0x1 | 0x4 | 0x8; for example a name change alone gives 0x4 & 0xd = 0x4, so the
        // name is reread.
        if ((dirtyFlags & 0xdL) != 0) {
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no entity bound the label is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, entityName);
        }
    }
}
