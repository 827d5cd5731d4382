/*
 * Binds one BannerSetEntity to a banner row: the image view gets the entity's banner path, the
 * title view gets its goods name, and the delete image is only exposed as a field. setBannerSet or
 * setVariable stores the entity, registers it as observable local field 0 and raises a dirty bit.
 * Property changes on the entity come back through onFieldChange as narrower bits. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Every read or
 * write of the dirty bits happens under the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BannerSetEntity;

public class BannerItemBinding extends BannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the delete image is located by id, into slot 3. It has no binding expression, so unlike
   * the other views its tag is not reset below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_delete, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are filled as 0 root, 1 banner image, 2 title and 3 delete image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field is reserved, matching updateRegistration(0, ...) in setBannerSet.
    super(bindingComponent, root, 1
        , (NiceImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    // Views that carry binding expressions have their tags reset to null once they are mapped.
    this.bannerImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bannerTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills both views even if no entity is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It is part of both masks in executeBindings, so the image
        // and the title are both rebound.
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
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (BR.entity == variableId) {
      setBannerSet((BannerSetEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBannerSet(@Nullable BannerSetEntity BannerSet) {
    // Moves the change listener onto the new entity before it is stored and marked dirty.
    updateRegistration(0, BannerSet);
    this.mBannerSet = BannerSet;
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
        return onChangeBannerSet((BannerSetEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBannerSet(BannerSetEntity BannerSet, int fieldId) {
    // A whole-object notification raises the same bit as replacing the entity, so both views are
    // refreshed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 364) { // bannerPath
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 7) { // goodsName
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Unknown property ids raise no bit and return false, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a change that arrives while views are being
    // updated raises fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerSetEntity bannerSet = mBannerSet;
    String bannerSetBannerPath = null;
    String bannerSetGoodsName = null;

    // 0xb covers entity, bannerPath or full refresh. Example: if only goodsName is notified, the
    // flags are 0x4; 0x4 & 0xb is 0, so the image is not reloaded, while 0x4 & 0xd is 4, so the
    // title is reset.
    if ((dirtyFlags & 0xbL) != 0) {

        if (bannerSet != null) {
          // read bannerSet.bannerPath
          bannerSetBannerPath = bannerSet.getBannerPath();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        if (bannerSet != null) {
          // read bannerSet.goodsName
          bannerSetGoodsName = bannerSet.getGoodsName();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // With a null entity the null path is still passed, together with the add_banner drawable
      // resource.
      ImageBindingAdapter.loadImage(this.bannerImage, bannerSetBannerPath, R.drawable.add_banner, 0, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.bannerTitle, bannerSetGoodsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bannerSet
      flag 1 (0x2L): bannerSet.bannerPath
      flag 2 (0x4L): bannerSet.goodsName
      flag 3 (0x8L): null
    flag mapping end*/
}
