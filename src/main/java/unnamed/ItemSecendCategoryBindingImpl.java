/*
 * Displays a GoodsCategory's class name in one TextView and colours that text by whether the
 * category is selected. setCategory registers the category as observed slot 0, so its
 * property-change events reach onFieldChange and onCategoryChanged, which turn them into dirty
 * bits. executeBindings then clears the bits and updates the text, the colour or both, depending
 * on which bits were set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class ItemSecendCategoryBindingImpl extends GoodsCategoryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView classNameText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll reduces it to 0x8, so the
     * first pass writes both the text and the colour.
     */
    private long mDirtyFlags = -1L;

    public ItemSecendCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSecendCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                1
        );
        this.classNameText = (TextView) bindings[0];
        this.classNameText.setTag(null);
        setRootTag(root);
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
            if (BR.entity == variableId) {
                setCategory((GoodsCategory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(@Nullable GoodsCategory Category) {
        // Registering before the field is replaced moves the change listener from any previous
        // category to this one; passing null drops the old listener.
        updateRegistration(0, Category);
        this.entity = Category;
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
            // A change with id BR._all means any property may have changed, so the whole-category
            // bit is set, and the masks below treat that bit as dirtying both the text and the
            // colour.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // className
            case 401: {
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
        // Returning false for other property ids tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryClassName = null;
        int categorySelectedViewColorRedTextViewColorTextColor = 0;
        boolean categorySelected = false;
        GoodsCategory category = this.entity;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1, so the text is re-read only after an invalidate, a new or wholly
            // changed category, or a className change. For example, if only selected changed,
            // dirtyFlags is 0x4, 0x4 & 0xb is 0, and the text is left as it is.
            if ((dirtyFlags & 0xbL) != 0) {
                if (category != null) {
                    // read Category.className
                    categoryClassName = category.getClassName();
                }
            }
            // 0xd is 0x8|0x4|0x1, so the colour skips changes that touch only className. A null
            // category leaves categorySelected false, which picks text_content.
            if ((dirtyFlags & 0xdL) != 0) {
                if (category != null) {
                    // read Category.selected
                    categorySelected = category.isSelected();
                }
                if(categorySelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read Category.selected ? @color/red_text : @color/text_content
                categorySelectedViewColorRedTextViewColorTextColor = categorySelected ? getColorFromResource(classNameText, R.color.red_text) : getColorFromResource(classNameText, R.color.text_content);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.classNameText, categoryClassName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.classNameText.setTextColor(categorySelectedViewColorRedTextViewColorTextColor);
        }
    }
        /* flag mapping
            flag 0 (0x1L): category._all
            flag 1 (0x2L): category.className
            flag 2 (0x4L): category.selected
            flag 3 (0x8L): null
        flag mapping end*/
}
