/*
 * Shows a SelectEntity as a row, with its name in a TextView and a selected or unselected icon in
 * an ImageView. setSelectEntity stores the entity and observes it in slot 0, so later property
 * changes flow through onFieldChange to onSelectEntityChanged. That method records name changes in
 * bit 0x2, selected changes in 0x4 and whole-object changes in 0x1. executeBindings takes those
 * bits, together with the 0x8 bit from invalidateAll, and refreshes the text, the icon or both.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;

public class ItemSelectBindingImpl extends SelectEntityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView imageView;

    private long mDirtyFlags = -1L;

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps three bound views, the root RelativeLayout at index 0, the name TextView
        // at 1 and the ImageView at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the queued first binding pass has
        // views to write into.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.selectEntity is accepted; other ids return false and leave state unchanged.
            if (BR.selectEntity == variableId) {
                setSelectEntity((SelectEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSelectEntity(@Nullable SelectEntity SelectEntity) {
        // Moves the listener from the previously bound entity to this one before the field is
        // replaced; passing null unregisters the old one.
        updateRegistration(0, SelectEntity);
        this.selectEntity = SelectEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onSelectEntityChanged((SelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onSelectEntityChanged(SelectEntity SelectEntity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // selected
            case BR.selected: {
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
        // Reading and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectEntityName = null;
        boolean selectEntitySelected = false;
        Drawable selectEntitySelectedViewDrawableSelectedViewDrawableUnSelected = null;
        SelectEntity selectEntity = this.selectEntity;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb (0x8|0x2|0x1) re-reads the name, and 0xd (0x8|0x4|0x1) below re-reads the
            // selected state. For example, a change to the name alone leaves 0x2, so 0x2 & 0xd is
            // 0 and the icon is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {
                if (selectEntity != null) {
                    // read selectEntity.name
                    selectEntityName = selectEntity.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null entity the name stays null and selected stays false, so the
                // unselected drawable is shown.
                if (selectEntity != null) {
                    // read selectEntity.selected
                    selectEntitySelected = selectEntity.isSelected();
                }
                if(selectEntitySelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read selectEntity.selected ? @drawable/selected : @drawable/un_selected
                selectEntitySelectedViewDrawableSelectedViewDrawableUnSelected = selectEntitySelected ? getDrawableFromResource(imageView, R.drawable.selected) : getDrawableFromResource(imageView, R.drawable.un_selected);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, selectEntityName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, selectEntitySelectedViewDrawableSelectedViewDrawableUnSelected);
        }
    }
        /* flag mapping
            flag 0 (0x1L): selectEntity._all
            flag 1 (0x2L): selectEntity.name
            flag 2 (0x4L): selectEntity.selected
            flag 3 (0x8L): null
        flag mapping end*/
}
