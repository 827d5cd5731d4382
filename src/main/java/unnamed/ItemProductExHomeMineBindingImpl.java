/*
 * Binds an experience apply bean to a row that shows one image. setApplyBean registers the bean as
 * observed local field 0, stores it, marks bit 0x1 and requests a rebind. A BR._all notification
 * from the bean marks the same bit, while notifications for any single field are ignored.
 * executeBindings loads the bean's image path into the image view, with the base module's
 * placeholder.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.base.R;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;

public class ItemProductExHomeMineBindingImpl extends ExperienceApplyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, both views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final NiceImageView imageView;
    private long mDirtyFlags = -1;

    public ItemProductExHomeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private ItemProductExHomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the apply bean.
        super(bindingComponent, root, 1);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((NiceImageView) bindings[1]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, and the mask 0x3 in executeBindings covers it
            // together with the setter bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.productExRecord is the only id accepted; others return false, and a value of another
        // type throws ClassCastException at the cast.
        if (BR.productExRecord == variableId) {
            setApplyBean((ExperienceApplyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplyBean(@Nullable ExperienceApplyBean applyBean) {
        // Puts this bean into observed local field 0, so its notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, applyBean);
        this.applyBean = applyBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productExRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onApplyBeanChanged((ExperienceApplyBean) object, fieldId);
        }
        return false;
    }

    private boolean onApplyBeanChanged(ExperienceApplyBean ApplyBean, int fieldId) {
        // Only a whole-object change marks the binding dirty. A change to one field, the image
        // path included, returns false and leaves the image as it is until the bean is set again
        // or BR._all is sent.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while the image loads
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = null;

        java.lang.String applyBeanImagePath = null;
        com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean applyBean = this.applyBean;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the path null, and that null is still passed to loadImage.
            if (applyBean != null) {
                // read applyBean.imagePath
                applyBeanImagePath = applyBean.getImagePath();
            }
            imagePath = (applyBeanImagePath);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imagePath, R.drawable.img_placeholder, 0, 0, false);
        }
    }
}
