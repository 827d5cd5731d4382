/*
 * Binds an ExtensionLevel's name into a row that also holds an image view. setLevel and observable
 * field changes set bits in a synchronized dirtyFlags mask. executeBindings then takes a snapshot
 * of the mask, clears it and writes the level name into the text view. The image view is only
 * exposed through the superclass and receives no bound value here.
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
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionLevel;

public class ExtensionLevelImageBinding extends ExtensionLevelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        // The image has an id but no bound expression, so it occupies fixed slot 2 of the 3-slot
        // array from mapBindings.
        idToIndex.put(R.id.img, 2);
    }

    /**
     * Bit 0x1 means the level object changed, 0x2 a change of field 167, and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView levelNameText;

    public ExtensionLevelImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the name text at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, idToIndex));
    }
    private ExtensionLevelImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.levelNameText = (TextView) bindings[1];
        this.levelNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside the 0x7 mask, so a full rebind refreshes the name text.
            dirtyFlags = 0x4L;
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
        // Only the layout variable named entity is accepted. Any other id returns false.
        if (BR.entity == variableId) {
            setLevel((ExtensionLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(@Nullable ExtensionLevel Level) {
        // Registers the new level at local slot 0 so its property changes are routed to
        // onFieldChange. The value is stored in the inherited field that executeBindings reads.
        updateRegistration(0, Level);
        this.extensionLevel = Level;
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
        // Whole-object notifications and field 167 both return true to request a rebind. Other
        // field ids are ignored and return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshot and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String levelLevelName = null;
        com.melvotec.yiqishun.mine.entity.ExtensionLevel level = this.extensionLevel;

        // Every bit in the 0x7 mask leads to the same single view update. A null level leaves the
        // name null, and the text is set with that null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (level != null) {
                    // read level.levelName
                    levelLevelName = level.getLevelName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.levelNameText, levelLevelName);
        }
    }

}
