/*
 * Binds an ExtensionLevel to a row of two texts, the level name and the free count followed by a
 * string resource. The setter and observable field changes set bits in a synchronized dirtyFlags
 * mask. executeBindings snapshots and clears the mask, reads only the properties whose bits are
 * set, and updates just the matching text views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionLevel;

public class ExtensionLevelTextBinding extends ItemOpenBusinessTBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * No id-only views exist, so every bound view is found through its binding tag and there is no
     * id table.
     */
    private static final SparseIntArray idToIndex = null;

    /**
     * Bit 0x1 means the level object changed, 0x2 a change of field 167, 0x4 a change of field
     * 309, and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView freeCountText;

    @NonNull
    private final TextView levelNameText;

    public ExtensionLevelTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, idToIndex));
    }
    private ExtensionLevelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the observable level at slot 0. The views are
        // unpacked from the 3-slot array below.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.levelNameText = (TextView) bindings[1];
        this.levelNameText.setTag(null);
        this.freeCountText = (TextView) bindings[2];
        this.freeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both the 0xb and 0xd masks, so a full rebind refreshes both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setLevel((ExtensionLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(@Nullable ExtensionLevel level) {
        // Rebinds the change listener from the old level to the new one before storing it in the
        // inherited field that executeBindings reads.
        updateRegistration(0, level);
        this.level = level;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLevelChanged((ExtensionLevel) object, fieldId);
        }
        return false;
    }
    private boolean onLevelChanged(ExtensionLevel level, int fieldId) {
        // Whole-object notifications set 0x1 and refresh both texts. The two specific field ids
        // each set one bit, so only one text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String levelLevelName = null;
        java.lang.String levelFreeCountOne = null;
        com.melvotec.yiqishun.mine.entity.ExtensionLevel level = this.level;
        java.lang.String levelFreeCount = null;

        // 0xf covers every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1, the bits that affect the level name.
            if ((dirtyFlags & 0xbL) != 0) {
                if (level != null) {
                    // read level.levelName
                    levelLevelName = level.getLevelName();
                }
            }
            // 0xd is 0x8, 0x4 and 0x1. For example, a freeCount of "3" becomes "3" followed by the
            // text of the string resource named one.
            if ((dirtyFlags & 0xdL) != 0) {
                if (level != null) {
                    // read level.freeCount
                    levelFreeCount = level.getFreeCount();
                }
                // read (level.freeCount) + (R.string.one)
                levelFreeCountOne = (levelFreeCount) + (this.freeCountText.getResources().getString(R.string.one));
            }
        }
        // The name text is written only when its own bits are set, so a free-count-only change
        // leaves it untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.levelNameText, levelLevelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.freeCountText, levelFreeCountOne);
        }
    }

}
