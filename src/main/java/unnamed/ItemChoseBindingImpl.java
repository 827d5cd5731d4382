/*
 * Fills a goods row from a GoodEntity through Android data binding. setGood or setVariable stores
 * the entity, subscribes to its property changes and marks dirty bits, and onChangeGood turns each
 * reported property into its own bit. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match, so one field change touches one view. Bit
 * 0x20 from invalidateAll is in every mask and forces a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemChoseBindingImpl extends ItemChoseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_chose_iv_chose, 6);
    sViewsWithIds.put(R.id.item_ou_shop_tv_down, 7);
    sViewsWithIds.put(R.id.item_ou_shop_tv_up, 8);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final NiceImageView image;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView priceText;

  @NonNull
  private final TextView currentPriceText;

  @NonNull
  private final TextView differentPriceText;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
   */
  private long mDirtyFlags = -1;

  public ItemChoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemChoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared only on the six views read from slots 0 to 5; the id-mapped views passed to
    // super keep theirs.
    this.layoutRoot.setTag(null);
    this.image = (com.melvotec.base.widget.NiceImageView) bindings[1];
    this.image.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.priceText = (android.widget.TextView) bindings[3];
    this.priceText.setTag(null);
    this.currentPriceText = (android.widget.TextView) bindings[4];
    this.currentPriceText.setTag(null);
    this.differentPriceText = (android.widget.TextView) bindings[5];
    this.differentPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x20 alone already matches every mask in executeBindings,
        // so all five views refresh.
        mDirtyFlags = 0x20L;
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
    // Only the gooddetail id is accepted; any other id leaves state untouched and returns false so
    // the caller can tell.
    if (BR.gooddetail == variableId) {
      setGood((com.melvotec.yiqishun.entity.GoodEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGood(@Nullable com.melvotec.yiqishun.entity.GoodEntity _good) {
    // Registers the entity in observer slot 0, the only slot declared to super, so its property
    // changes arrive in onFieldChange with localFieldId 0.
    updateRegistration(0, _good);
    this.good = _good;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a new entity refreshes all five views, and a null entity sets
      // each text to null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gooddetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGood((com.melvotec.yiqishun.entity.GoodEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGood(com.melvotec.yiqishun.entity.GoodEntity good, int fieldId) {
    // Returning true tells the caller a rebind is needed; field ids not listed return false and
    // mark nothing.
    if (fieldId == BR._all) {
      // whole object changed
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 426) {
      // image path
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 7) {
      // goods name
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.goodsPrice) {
      // goods price
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 181) {
      // current price
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a change that lands during binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodEntity good = this.good;
    String differentPriceDesc;
    String goodsCurrentPrice;
    String imagePath;
    String goodsPrice;
    String goodsName;

    // Example: a current-price change sets 0x10. 0x10 & 0x31 is nonzero, so getGoodsCurrentPrice
    // is read, while masks 0x21, 0x23, 0x25 and 0x29 miss, so those values stay null and are not
    // applied.
    if ((dirtyFlags & 0x3fL) != 0) {
                differentPriceDesc = ((dirtyFlags & 0x21L) != 0 && good != null) ? good.getDifferentPriceDesc() : null;
                goodsCurrentPrice = ((dirtyFlags & 0x31L) != 0 && good != null) ? good.getGoodsCurrentPrice() : null;
                goodsPrice = ((dirtyFlags & 0x29L) != 0 && good != null) ? good.getGoodsPrice() : null;
                goodsName = ((dirtyFlags & 0x25L) != 0 && good != null) ? good.getGoodsName() : null;
                imagePath = ((dirtyFlags & 0x23L) != 0 && good != null) ? good.getImagePath() : null;
    } else {
                goodsName = null;
                goodsPrice = null;
                goodsCurrentPrice = null;
                imagePath = null;
                differentPriceDesc = null;
    }
    if ((dirtyFlags & 0x23L) != 0) {
        ImageBindingAdapter.loadImage(this.image, imagePath, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, goodsName);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, goodsPrice);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.currentPriceText, goodsCurrentPrice);
    }
    // differentPriceText has no field bit of its own, so it updates only when the entity is
    // replaced or all bindings are invalidated.
    if ((dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setText(this.differentPriceText, differentPriceDesc);
    }
  }
}
