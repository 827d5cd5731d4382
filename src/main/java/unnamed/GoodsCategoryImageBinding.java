/*
 * Binds a GoodsCategory to a LinearLayout cell: the icon is loaded from getGoodsClassIcon and the
 * name comes from getClassName. setGoodsCategory registers the category as observable local field
 * 0. Its property changes come through onFieldChange to onGoodsCategoryChanged, which sets bits in
 * mDirtyFlags. executeBindings snapshots and clears them, then updates the icon, the name or both.
 * Bit 0x1 is a new object or BR._all, 0x2 is fieldId 163, 0x4 is fieldId 401 and 0x8 is
 * invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class GoodsCategoryImageBinding extends GoodsCategoryImageBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;

    private long mDirtyFlags = -1L;
    public GoodsCategoryImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tag-found slots: 0 root, 1 icon, 2 name view. sViewsWithIds is null, so nothing is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private GoodsCategoryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NiceImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both the 0xb and 0xd masks, so invalidation reloads the image and
                // resets the name.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The category is accepted only under BR.categoryGood; every other id returns false.
        if (BR.categoryGood == variableId) {
            setGoodsCategory((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsCategory(@Nullable GoodsCategory GoodsCategory) {
        // Registering before assignment moves the property listener to the new category, or
        // removes it when null is passed.
        updateRegistration(0, GoodsCategory);
        this.mGoodsCategory = GoodsCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryGood);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsCategoryChanged((GoodsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsCategoryChanged(GoodsCategory GoodsCategory, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fieldId 163 sets 0x2, which only the 0xb mask includes, so just the icon is
            // reloaded.
            case 163: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // fieldId 401 sets 0x4, which only 0xd includes, so just the name text is reset.
            case 401: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        java.lang.String goodsCategoryClassName = null;
        java.lang.String goodsCategoryGoodsClassIcon = null;
        com.melvotec.yiqishun.entity.GoodsCategory goodsCategory = mGoodsCategory;

        if ((dirtyFlags & 0xfL) != 0) {


                // For example, dirtyFlags 0x2 gives 0x2 & 0xd == 0, so the name is not read and
                // nameView is not touched below.
                if (((dirtyFlags & 0xdL) != 0) && (goodsCategory != null)) {
                        // read goodsCategory.className
                        goodsCategoryClassName = goodsCategory.getClassName();
                }


                if (((dirtyFlags & 0xbL) != 0) && (goodsCategory != null)) {
                        // read goodsCategory.goodsClassIcon
                        goodsCategoryGoodsClassIcon = goodsCategory.getGoodsClassIcon();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null category passes a null path to ImageBindingAdapter.loadImage; the remaining
            // arguments are fixed.
            ImageBindingAdapter.loadImage(this.icon, goodsCategoryGoodsClassIcon, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null category the name is null and the view's text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsCategoryClassName);
        }
    }
}
