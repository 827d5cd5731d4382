/*
 * Binds one goods image cell. setImageBean, or setVariable with BR.selfGoodsImageBean, stores the
 * bean, sets bit 1 and requests a rebind. executeBindings then passes the bean's image path to
 * ImageBindingAdapter.loadImage together with the add_img mipmap resource; the path is null when
 * no bean is set. Value 2 is the invalidate-all flag set by the constructor, so the first pass
 * runs even with no bean. The delete icon is located by id, not bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;

public class SelfGoodsImageBinding extends SelfGoodsImageBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
       private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout layoutRoot;
    static {
        // The delete icon has no binding expression, so this id map places the view with
        // R.id.iv_del in slot 2 of the bindings array, where the constructor picks it up as
        // deleteView.
        sparseIntArray.put(R.id.iv_del, 2);
    }

    public SelfGoodsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the bound image, and 2 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private SelfGoodsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,( ImageView) bindings[1],( ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.image.setTag((Object) null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Any id other than BR.selfGoodsImageBean is refused with false.
        if (BR.selfGoodsImageBean == variableId) {
            this.setImageBean((com.melvotec.yiqishun.entity.SelfGoodsImageBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setImageBean(@Nullable SelfGoodsImageBean imageBean) {

        this.imageBean = imageBean;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.selfGoodsImageBean);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set by a concurrent
            // setImageBean survive for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelfGoodsImageBean imageBean = this.imageBean;
        String tmpImagePath = null;
        // Mask 3 matches either the bean bit or the invalidate bit; a null bean leaves the path
        // null.
        if ((3L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 3L) != 0L && imageBean != null) {
                tmpImagePath = imageBean.getImagePath();
            }

        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.loadImage(this.image, tmpImagePath, R.mipmap.add_img, 0, 0, false);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not registered as an observable, so only a new setImageBean call refreshes
        // the image.
        return false;
    }
}
