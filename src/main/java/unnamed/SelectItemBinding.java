/*
 * Shows an entity's name in one text view, colored red when the entity is selected and white
 * otherwise. The entity is observed at local field 0. setSelect sets bit 0x1, name and selected
 * notifications set 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings writes the text only
 * when 0x1, 0x2 or 0x8 is pending, and the color only when 0x1, 0x4 or 0x8 is pending.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.SelectEntity;

public class SelectItemBinding extends SelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final TextView nameText;
    private long dirtyFlags = -1L;

    public SelectItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the text view is itself the root, so index 0 is both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    private SelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // The id checked is entity rather than select; a value that is not a SelectEntity throws
        // ClassCastException.
        if (BR.entity == variableId) {
            setSelect((SelectEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelect(@Nullable SelectEntity Select) {
        updateRegistration(0, Select);
        this.select = Select;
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
                return onSelectChange((SelectEntity) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object notification marks both the text and the color, a name or selected
     * notification marks just one of them, and any other property id returns false and causes no
     * rebind.
     */
    private boolean onSelectChange(SelectEntity Select, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.name: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.selected: {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null entity the name stays null and selected stays false, so the text view is
        // given null and the color falls back to white.
        final SelectEntity Select = this.select;
        java.lang.String SelectName = null;
        boolean SelectSelected = false;
        int SelectSelectedInt1RedTextInt1White = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (Select != null) {
                    // read Select.name
                    SelectName = Select.getName();
                }
            }
            // Example: a selected notification leaves 0x4; 0x4 & 0xd is nonzero, so selected is
            // read and the color is rewritten, while 0x4 & 0xb is zero, so the name is neither
            // read nor set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Select != null) {
                    // read Select.selected
                    SelectSelected = Select.isSelected();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (SelectSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // Resolves the color through the text view's resources; red_text comes from
                    // the imported R class and white from another package's R class.
                    SelectSelectedInt1RedTextInt1White = SelectSelected ? getColorFromResource(this.nameText, R.color.red_text) : getColorFromResource(this.nameText, com.just.agentweb.R.color.white);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, SelectName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nameText.setTextColor(SelectSelectedInt1RedTextInt1White);
        }
    }

}
