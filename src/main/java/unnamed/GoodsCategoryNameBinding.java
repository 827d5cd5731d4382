/*
 * Binds a GoodsCategory to a single TextView: the text is the category's className, and the text
 * color depends on whether the category is selected. setCategory stores and observes the object,
 * and onFieldChange gives className and selected notifications separate bits. executeBindings
 * clears the bits under the lock and updates the text and the color independently. So a change to
 * the selection recolors the view without resetting its text, and a name change does not touch the
 * color.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class GoodsCategoryNameBinding extends GoodsCategoryNameBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView textView;

    public GoodsCategoryNameBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root itself is the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsCategoryNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the category.
        super(bindingComponent, root, 1
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is in both masks 0xb and 0xd, so the first pass
                // after construction sets both the text and the color.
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
            if (BR.entity == variableId) {
                setCategory((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable GoodsCategory category) {
        // Bit 0x1 passes both masks, so a new or null category refreshes both the text and the
        // color.
        updateRegistration(0, category);
        this.category = category;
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
                return onChangeCategory((GoodsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(GoodsCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
            // Category.className
            synchronized(this) {
                    // 0x2 is only in mask 0xb, so a className change resets the text but not the
                    // color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // Category.selected
            synchronized(this) {
                    // 0x4 is only in mask 0xd, so a selection change recomputes just the color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CategoryClassName = null;
        // Selected defaults to false, so a null category gets the text_content color and null
        // text.
        boolean Selected = false;
        int TextViewAndroidColorColorBgBtOkPressedTextViewAndroidColorTextContent = 0;

        com.melvotec.yiqishun.entity.GoodsCategory Category = this.category;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                    if (Category != null) {
                        // read Category.className
                        CategoryClassName = Category.getClassName();
                    }
                }
                // 0xd is 0x8|0x4|0x1. Example: selected becomes true and sets 0x4; 0x4 & 0xd is
                // nonzero, so the color becomes bg_bt_ok_pressed; 0x4 & 0xb is 0, so setText is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Category != null) {
                            // read Category.selected
                            Selected = Category.isSelected();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(Selected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read Category.selected ? @color/bg_bt_ok_pressed : @color/text_content
                    TextViewAndroidColorColorBgBtOkPressedTextViewAndroidColorTextContent = Selected ? getColorFromResource(textView, R.color.bg_bt_ok_pressed) : getColorFromResource(textView, R.color.text_content);
                }
        }
        // 0xb is 0x8|0x2|0x1: a full refresh, a new category or a className change.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, CategoryClassName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The color int is resolved from resources through this TextView during the pass, not
            // cached between passes.
            this.textView.setTextColor(TextViewAndroidColorColorBgBtOkPressedTextViewAndroidColorTextContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): Category.className
        flag 2 (0x4L): Category.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): Category.selected ? @color/bg_bt_ok_pressed : @color/text_content (false)
        flag 5 (0x20L): Category.selected ? @color/bg_bt_ok_pressed : @color/text_content (true)
    flag mapping end*/
}
