/*
 * Binds a HomeBigBrand to a layout with a LinearLayout root and one banner image view, loading the
 * brand's ad image. setBrand registers the brand as observed field 0 and marks bit 0x1.
 * executeBindings then reads getAdImage and calls ImageBindingAdapter.loadImage, with the
 * remaining arguments fixed at 0 and false.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.home_page.entity.HomeBigBrand;

public class HomeBigBrandBinding extends BaseHomeBigBrandBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView mBannerImage;

    public HomeBigBrandBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeBigBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBannerImage = (com.melvotec.base.widget.NiceImageView) bindings[1];
        this.mBannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so invalidation reloads the banner.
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
        // Only BR.homeBigBrand is accepted; other ids return false.
        if (BR.homeBigBrand == variableId) {
            setBrand((HomeBigBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed brand, marks 0x1, notifies under BR.homeBigBrand and requests a rebind.
     * Null is allowed and results in a null URL being loaded.
     */
    public void setBrand(@Nullable HomeBigBrand Brand) {
        updateRegistration(0, Brand);
        this.brand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeBigBrand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBrandChanged((HomeBigBrand) object, fieldId);
        }
        return false;
    }
    private boolean onBrandChanged(HomeBigBrand Brand, int fieldId) {
        // Only a whole-object notification marks the brand dirty. A single-property notification
        // returns false and triggers no rebind, so a new ad image appears only after setBrand or a
        // whole-object change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.melvotec.yiqishun.home_page.entity.HomeBigBrand brand = this.brand;
        java.lang.String brandAdImage = null;

        // Mask 0x3 combines the brand bit and the invalidate bit, so either one re-reads
        // getAdImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brand != null) {
                    // read brand.getAdImage()
                    brandAdImage = brand.getAdImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.mBannerImage, brandAdImage, 0, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
