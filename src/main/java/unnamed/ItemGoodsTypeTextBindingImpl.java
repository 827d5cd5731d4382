/*
 * Shows a GoodsCategory's class name in one TextView that is the layout root. setCategory
 * registers the category for change callbacks and sets bit 0x1, a change of field 401 sets 0x2,
 * and invalidateAll sets 0x4. executeBindings takes and clears these bits under the lock; if any
 * of the three is set it calls getClassName and writes the result, or null when no category is
 * bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class ItemGoodsTypeTextBindingImpl extends AbstractGoodsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mName;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsTypeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One entry: index 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGoodsTypeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mName = (android.widget.TextView) bindings[0];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone is enough for the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // The layout variable BR.entity is stored into category; other ids return false.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setCategory((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable GoodsCategory Category) {
        // Moves local field 0's observation to the new category so its property changes reach
        // onCategoryChanged.
        updateRegistration(0, Category);
        this.category = Category;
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
                return onCategoryChanged((GoodsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(GoodsCategory Category, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 401 sets 0x2, which only ever leads to rereading the class name.
            case 401: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String categoryClassName = null;
        com.melvotec.yiqishun.entity.GoodsCategory category = this.category;

        // Mask 0x7 covers all three bits, so any change rereads the name; for example flags 0x2
        // give 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (category != null) {
                    // read category.className
                    categoryClassName = category.getClassName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, categoryClassName);
        }
    }
}
