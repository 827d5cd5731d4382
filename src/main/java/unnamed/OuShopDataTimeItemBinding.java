/*
 * Shows the tag of one OuShopDataTime in a single text view. setOuShopDataTime stores the object
 * and sets bit 0x1, and executeBindings copies and clears the flags under this object's lock and
 * writes the tag when bit 0x1 or the invalidate-all bit 0x2 is set. The object is never registered
 * for change notifications, so an edit to it shows up only after it is set again or the binding is
 * invalidated.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OuShopDataTime;

public class OuShopDataTimeItemBinding extends OuShopDataTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both slots are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OuShopDataTimeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OuShopDataTimeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no property changes are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tagText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the single update mask 0x3, so it alone is enough to rewrite the
                // tag.
                mDirtyFlags = 0x2L;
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
            if (BR.timetype == variableId) {
                setOuShopDataTime((OuShopDataTime) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOuShopDataTime(@Nullable OuShopDataTime OuShopDataTime) {
        this.dataTime = OuShopDataTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timetype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observable slots and so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.entity.OuShopDataTime dataTime = this.dataTime;
        java.lang.String dataTimeTag = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves the tag null, and that null is written to the text view.
                if (dataTime != null) {
                    // read dataTime.tag
                    dataTimeTag = dataTime.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dataTimeTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataTime
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
