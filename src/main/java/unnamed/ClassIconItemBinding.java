/*
 * Binds a ClassIcon to a row that has an image view and a text view. setClassIcon, or setVariable
 * with the BR.category key, stores the item, observes it in slot 0 and marks it dirty. Change
 * callbacks from the item add narrower bits through onFieldChange. executeBindings takes and
 * clears the bits under the lock, then refreshes only the views whose mask matches. Setters and
 * observers therefore just record bits, and views change only during the bind pass that
 * requestRebind schedules.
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

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ClassIcon;

public class ClassIconItemBinding extends ClassIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: 1 means the item was replaced, 2 and 4 mean single item fields changed,
     * and 8 means a full refresh. The field starts with every bit set, so bindings count as
     * pending before the constructor finishes.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NiceImageView icon;
    @NonNull
    private final TextView name;
    @NonNull
    private final LinearLayout root;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ClassIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views in a fixed order (0 root, 1 icon, 2 name),
        // and the private constructor casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ClassIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which the ClassIcon uses as slot 0.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so that tag no longer
        // sits on the view.
        this.root.setTag((Object) null);
        this.icon = (NiceImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.name = (TextView) bindings[2];
        this.name.setTag((Object) null);
        this.setRootTag(root);
        // Without this call the first bind pass would leave both views unset.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 0xb and 0xd, so a full refresh reloads the icon and resets
            // the name.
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
        if (BR.category == variableId) {
            this.setClassIcon((ClassIcon) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClassIcon(@Nullable ClassIcon classIcon) {
        // Moves the change listener of slot 0 from the previous item to this one; a null item only
        // drops the old listener.
        this.updateRegistration(0, classIcon);
        this.classIcon = classIcon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only slot 0 is observed, so any other slot returns false and requests no rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeClassIcon((ClassIcon) object, fieldId);
        }
    }

    private boolean onChangeClassIcon(ClassIcon classIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            // Unknown field ids return false, so the binding does not rebind for them.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps changes that arrive during
            // this pass as bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClassIcon classIcon = this.classIcon;
        String classIconClassIconPath = null;
        String classIconClassName = null;

        // With a null item both values stay null and are passed on as null.
        if ((0xfL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0xdL) != 0L) {
                if (classIcon != null) {
                    classIconClassName = classIcon.getClassName();
                }
            }

            if ((dirtyFlags & 0xbL) != 0L) {
                if (classIcon != null) {
                    classIconClassIconPath = classIcon.getClassIconPath();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            // Example: after setClassIcon the bits are 1, and 1 & 0xb is non-zero, so the path is
            // loaded with zeros for the other numeric arguments.
            ImageBindingAdapter.loadImage(this.icon, classIconClassIconPath, 0, 0, 0, false);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.name, classIconClassName);
        }

    }
}
