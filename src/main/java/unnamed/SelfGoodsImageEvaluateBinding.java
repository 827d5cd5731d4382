/*
 * Binds one evaluation image cell the same way as the goods image cell, but with the
 * add_image_evaluate mipmap resource. setImageBean stores the bean, sets bit 1 and requests a
 * rebind. executeBindings hands the bean's image path to ImageBindingAdapter.loadImage, using null
 * when there is no bean. Value 2 is the invalidate-all flag set during construction, so the first
 * pass runs before any bean arrives. The delete icon is found by id and left unbound.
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

public class SelfGoodsImageEvaluateBinding extends SelfGoodsImageEvaluateBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
       private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout layoutRoot;
    static {
        // Places the unbound R.id.iv_del view in bindings slot 2, so the constructor can hand it
        // to the base class as deleteView.
        sparseIntArray.put(R.id.iv_del, 2);
    }

    public SelfGoodsImageEvaluateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private SelfGoodsImageEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,( ImageView) bindings[1],( ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.image.setTag((Object) null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.setRootTag(root);
        // Overwrites the initial -1 with value 2, so the first pass calls loadImage even when no
        // bean has been set.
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
        // Any other id is refused with false.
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
            // Snapshots and clears the flags under the lock, so a concurrent setImageBean marks
            // bits for the next pass.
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
            ImageBindingAdapter.loadImage(this.image, tmpImagePath, R.mipmap.add_image_evaluate, 0, 0, false);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so only a new setImageBean call triggers a
        // refresh.
        return false;
    }
}
