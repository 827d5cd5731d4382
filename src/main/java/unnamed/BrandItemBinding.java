/*
 * Binds a BrandEntity's ad image into a row's image view. setBrand or setVariable registers the
 * entity as observable local field 0 and raises bit 0x1. adImage and whole-object notifications
 * come back through onFieldChange as bits. executeBindings takes and clears the bits, then reloads
 * the image if any of the three bits is set.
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
import com.melvotec.yiqishun.entity.BrandEntity;

public class BrandItemBinding extends BrandBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There are no id-only views: both slots hold views with binding expressions, so both have their
   * tags reset.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public BrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots are 0 root layout and 1 brand image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (NiceImageView) bindings[1]);
    this.brandImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit; it falls inside mask 0x7 in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false.
    if (BR.entity == variableId) {
      setBrand((BrandEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBrand(@Nullable BrandEntity Brand) {
    // Moves the change listener to the new entity before it is stored and bit 0x1 is raised.
    updateRegistration(0, Brand);
    this.mBrand = Brand;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeBrand((BrandEntity) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBrand(BrandEntity Brand, int fieldId) {
    // A whole-object notification and replacing the entity share bit 0x1.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 105) { // adImage
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Other property ids raise nothing and return false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandEntity brand = mBrand;
    String brandAdImage = null;

    // 0x7 spans entity, adImage and full refresh, so any recorded change reloads the image. A null
    // brand passes a null path.
    if ((dirtyFlags & 0x7L) != 0) {

      if (brand != null) {
        // read Brand.adImage
        brandAdImage = brand.getAdImage();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The img_placeholder_v resource comes from the base module's R class, as imported above.
      ImageBindingAdapter.loadImage(this.brandImage, brandAdImage, R.drawable.img_placeholder_v, 0, 0, false);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Brand
      flag 1 (0x2L): Brand.adImage
      flag 2 (0x4L): null
    flag mapping end*/
}
