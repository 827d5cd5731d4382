/*
 * Binds a ClassIcon to a row whose TextView shows the class name, while the selection flag sets
 * that text's color and a second TextView's visibility. Setters and property callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears the bits and
 * writes only the views whose masks match. The ClassIcon is observed at local field slot 0, which
 * is why its property changes arrive in onFieldChange.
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

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ClassIcon;

public class ItemShopTypeTitleBindingImpl extends ItemShopTypeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. Bit 0x1 means a new ClassIcon or _all, 0x2 a change under field
     * id 401, 0x4 a selection change and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView classNameView;
    @NonNull
    private final TextView selectedView;

    /**
     * mapBindings finds 3 tagged views, in the order root, class name and selection marker.
     */
    public ItemShopTypeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShopTypeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classNameView = (TextView) bindings[1];
        this.classNameView.setTag(null);
        this.selectedView = (TextView) bindings[2];
        this.selectedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone rather than ORing it in; both masks in
                // executeBindings include 0x8, so the next pass rewrites every view.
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
        // Only BR.entity is accepted; any other id returns false so the caller knows it was not
        // applied, and a value of another type fails the cast.
        if (BR.entity == variableId) {
            setClassIcon((ClassIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassIcon(@Nullable ClassIcon ClassIcon) {
        // Moves the slot 0 listener from the old object to the new one before storing it, so later
        // property changes of the new ClassIcon reach onFieldChange.
        updateRegistration(0, ClassIcon);
        this.classIcon = ClassIcon;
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
                return onChangeClassIcon((ClassIcon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassIcon(ClassIcon ClassIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
            // A change under id 401 sets 0x2, which only the 0xb mask covers, so it refreshes just
            // the class-name text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // A selection change sets 0x4, which only the 0xd mask covers, so only the color and
            // the visibility are redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classIconClassName = null;
        boolean classIconSelected = false;
        int classNameTextColor = 0;
        int selectedViewVisibility = 0;

        ClassIcon classIcon = this.classIcon;


        // 0xb is 0x1, 0x2 and 0x8. A null ClassIcon leaves the name null, which clears the text.
        if ((dirtyFlags & 0xbL) != 0) {
                if (classIcon != null) {
                    // read classIcon.className
                    classIconClassName = classIcon.getClassName();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8. Example: selected true gives red_text and VISIBLE; false, or a
        // null ClassIcon, gives text_content and INVISIBLE, so the marker keeps its space in the
        // row.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (classIcon != null) {
                        // read classIcon.selected
                        classIconSelected = classIcon.isSelected();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(classIconSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read classIcon.selected ? R.color.red_text : R.color.text_content
                    classNameTextColor = ((classIconSelected) ? (getColorFromResource(this.classNameView, R.color.red_text)) : (getColorFromResource(this.classNameView, R.color.text_content)));
                    // read classIcon.selected ? View.VISIBLE : View.INVISIBLE
                    selectedViewVisibility = ((classIconSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read TextViewBindingAdapter.setText(classNameView, classIcon.className)
            TextViewBindingAdapter.setText(this.classNameView, classIconClassName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.classNameView.setTextColor(classNameTextColor);
            this.selectedView.setVisibility(selectedViewVisibility);
        }
    }
}
