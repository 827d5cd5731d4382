/*
 * Binds an ExtensionType to a RelativeLayout with a level-name label and a count text, appending a
 * colon string resource to the label. Setters and property-change notifications record what
 * changed as bits in dirtyFlags and request a rebind. executeBindings swaps those bits out under
 * the lock and updates only the affected texts. The entity is watched through local slot 0, the
 * single local field given to the superclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionType;

public class ExtensionTypeLevelBinding extends ExtensionTypeLevelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // dirty flag bits: 0x1 extensionType, 0x2 level name, 0x4 count, 0x8 invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView levelNameText;
    @NonNull
    private final TextView countText;

    public ExtensionTypeLevelBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views, the root layout and two text views, with no included layouts and no id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }

    private ExtensionTypeLevelBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelNameText = (TextView) bindings[1];
        this.levelNameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit, which both masks contain, so the first pass writes
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Only BR.entity is accepted and other ids return false. A value that is not an
        // ExtensionType fails the cast.
        switch (variableId) {
            case BR.entity:
                setExtensionType((ExtensionType) variable);
                return true;
        }
        return false;
    }

    public void setExtensionType(@Nullable ExtensionType extensionType) {
        // Re-points the slot-0 change listener to the new entity; passing null only unregisters
        // the old one.
        updateRegistration(0, extensionType);
        this.extensionType = extensionType;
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
                return onExtensionTypeChanged((ExtensionType) object, fieldId);
        }
        return false;
    }

    private boolean onExtensionTypeChanged(ExtensionType extensionType, int fieldId) {
        // BR._all sets the entity bit shared by both masks. Field id 167 sets only the level-name
        // bit and 77 only the count bit. Other ids return false, so no rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 77: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps bits raised by another
        // thread during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExtensionType extensionType = this.extensionType;
        String levelNameExtensionType = null;
        String countExtensionType = null;
        String levelNameWithColon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb joins the entity, level-name and invalidate-all bits.
            if ((dirtyFlags & 0xbL) != 0) {
                if (extensionType != null) {
                    // read extensionType.getLevelName()
                    levelNameExtensionType = extensionType.getLevelName();
                }
                // The colon is read from resources on every such pass. With a null entity the
                // level name is null, and Java concatenation gives the text "null" followed by the
                // colon.
                levelNameWithColon = levelNameExtensionType
                        + levelNameText.getResources().getString(R.string.colon);
            }
            // 0xd joins the entity, count and invalidate-all bits. The null check sits in the
            // condition, so a missing entity leaves the count null and blanks its text.
            if ((dirtyFlags & 0xdL) != 0 && extensionType != null) {
                // read extensionType.getCount()
                countExtensionType = extensionType.getCount();
            }
        }
        // Example: a field-77 change leaves the flags at 0x4. 0x4 & 0xb is 0, so the label stays,
        // while 0x4 & 0xd is 4, so only the count is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.levelNameText, levelNameWithColon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countExtensionType);
        }
    }
}
