/*
 * Renders a GoodsCategory as a RelativeLayout row: the class name sits in a TextView, and the
 * text's color and an icon's visibility follow isSelected. setGoodsCategory registers the category
 * as observable local field 0. Its property changes then arrive through onFieldChange and
 * onGoodsCategoryChanged, which set per-property bits in mDirtyFlags. executeBindings takes and
 * clears those bits and refreshes only the views whose mask matches. Bit 0x1 is a new object or
 * BR._all, 0x2 is fieldId 401, 0x4 is BR.selected and 0x8 is invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsCategory;

public class GoodsCategoryBinding extends GoodsCategoryBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final ImageView selectedIcon;

    private long mDirtyFlags = -1L;
    public GoodsCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come from binding tags: 0 root, 1 name view, 2 selected icon. Nothing is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private GoodsCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the updateRegistration(0, ...) call in setGoodsCategory
        // its slot.
        super(bindingComponent, root, 1
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is inside both the 0xb and 0xd masks, so a full invalidation refreshes text,
                // color and icon.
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
        // The category is accepted only under BR.entity; every other id returns false.
        if (BR.entity == variableId) {
            setGoodsCategory((GoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsCategory(@Nullable GoodsCategory GoodsCategory) {
        // Registration comes first, moving the change listener from any previous category to this
        // one (or dropping it for null) before the field is replaced.
        updateRegistration(0, GoodsCategory);
        this.mGoodsCategory = GoodsCategory;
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
            // A notification with fieldId 401 sets 0x2, which only the 0xb mask includes, so only
            // the name text is refreshed.
            case 401: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A selection change sets 0x4, which only 0xd includes, so the color and icon update
            // while the text is left alone.
            case BR.selected: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock; bits set by a concurrent change after
            // this point start another pass.
            mDirtyFlags = 0;
        }
        int isSelectedColorResourceRedTextTextContent = 0;
        java.lang.String goodsCategoryClassName = null;
        boolean isSelectedGoodsCategory1 = false;
        int isSelectedVISIBLEViewGone = 0;
        com.melvotec.yiqishun.entity.GoodsCategory goodsCategory = mGoodsCategory;

        if ((dirtyFlags & 0xfL) != 0) {


                // For example, after a selection-only change dirtyFlags is 0x4, and 0x4 & 0xb is
                // 0, so the name is not read.
                if (((dirtyFlags & 0xbL) != 0) && (goodsCategory != null)) {
                    // read goodsCategory.className
                    goodsCategoryClassName = goodsCategory.getClassName();
                }
            // Selected means red_text on the name and a VISIBLE icon. Unselected or a null
            // category means text_content and an icon hidden with GONE. The colors come from
            // com.melvotec.base.R.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (goodsCategory != null) {
                        // read goodsCategory.isSelected
                        isSelectedGoodsCategory1 = goodsCategory.isSelected();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isSelectedGoodsCategory1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read isSelected ? @color/red_text : @color/text_content
                isSelectedColorResourceRedTextTextContent = isSelectedGoodsCategory1 ? getColorFromResource(nameView, R.color.red_text) : getColorFromResource(nameView, R.color.text_content);
                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedVISIBLEViewGone = isSelectedGoodsCategory1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsCategoryClassName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The color was resolved through nameView's resources, so it is already a color int
            // ready for setTextColor.
            this.nameView.setTextColor(isSelectedColorResourceRedTextTextContent);
            this.selectedIcon.setVisibility(isSelectedVISIBLEViewGone);
        }
    }
}
