/*
 * Binds a layout whose root is a linear layout holding one image view, which is located by
 * resource id. The public constructor maps the inflated views into an array, and the private one
 * hands slot 1 to the base as the goods image. Pending work is kept as bits in mDirtyFlags.
 * setVariable routes the goods variable id to setGoods, and whole-object change notices for
 * observed slot 0 set bit 0x1. executeBindings takes and clears the bits under the lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.SemGoods;

public class GoodsImageBinding extends GoodsImageBaseBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Makes mapBindings put the view with this id into slot 1, which the private constructor
        // casts to the image view.
        sViewsWithIds.put(R.id.item_sem_goods_iv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GoodsImageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones start value is replaced by the single
        // full-refresh bit 0x2 before the first scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.semgood == variableId) {
            setGoods((SemGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setGoods(@Nullable SemGoods goods) {
            this.goods = goods;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsChanged((SemGoods) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(SemGoods Goods, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by another thread during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
        flag mapping end*/
}
