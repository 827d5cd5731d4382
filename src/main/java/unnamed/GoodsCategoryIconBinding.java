/*
 * Binds a GoodsCategory to a LinearLayout holding an ImageView and a TextView: the image is loaded
 * from the category's goodsClassIcon and the text shows its className. setCategory (or setVariable
 * with BR.entity) stores the object, observes it and sets bit 0x1. onFieldChange turns property
 * notifications into narrower bits. executeBindings takes the bits and clears them under the lock,
 * then refreshes only the views whose mask they hit. Flag access is synchronized on the binding,
 * while the view updates run outside the lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class GoodsCategoryIconBinding extends GoodsCategoryIconBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;

    public GoodsCategoryIconBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 bound views into an array indexed 0 to 2,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsCategoryIconBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the category registered in
        // setCategory.
        super(bindingComponent, root, 1
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view has been captured in a field.
        this.mRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 instead of ORing. 0x8 is in both view masks (0xb and
                // 0xd), so the next pass reloads the icon and resets the text.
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
            // Only BR.entity is accepted; any other id returns false, so the caller can tell the
            // variable does not belong to this layout.
            if (BR.entity == variableId) {
                setCategory((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable GoodsCategory category) {
        // Registering under local id 0 routes later property changes of this category to
        // onFieldChange; a new object or null replaces the previous registration.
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
        // BR._all means any property may have changed, so it is treated like a new category (0x1),
        // which passes both view masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // Category.goodsClassIcon
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
            // Category.className
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids return false and leave the views unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CategoryGoodsClassIcon = null;
        java.lang.String CategoryClassName = null;

        com.melvotec.yiqishun.entity.GoodsCategory Category = this.category;

        // 0xf covers all four flag bits; with none set, nothing is read from the category.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x8|0x2|0x1: a full refresh, a new category or an icon change. Example: a
                // className change sets only 0x4, and 0x4 & 0xb is 0, so the image is not
                // reloaded.
                if ((dirtyFlags & 0xbL) != 0) {
                    // With a null category both strings stay null, so the image and text adapters
                    // receive null.
                    if (Category != null) {
                        // read Category.goodsClassIcon
                        CategoryGoodsClassIcon = Category.getGoodsClassIcon();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Category != null) {
                        // read Category.className
                        CategoryClassName = Category.getClassName();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The three zeros and false are passed unchanged to ImageBindingAdapter.loadImage,
            // which decides what they mean.
            ImageBindingAdapter.loadImage(this.iconView, CategoryGoodsClassIcon, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd is 0x8|0x4|0x1, so the name text is reset on a full refresh, a new category or a
            // className change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, CategoryClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): Category.goodsClassIcon
        flag 2 (0x4L): Category.className
        flag 3 (0x8L): null
    flag mapping end*/
}
