/*
 * Renders a goods row from a GoodEntity: image, name, price, computed earning, sales volume, an
 * unavailable hint and a status badge. setGood registers the entity, and onChangeGood maps each
 * observed property to a bit from 0x1 to 0x40, with 0x80 meaning invalidate everything.
 * executeBindings snapshots the bits, computes only the values whose masks hit, then sets each
 * view under the same mask. Bits from 0x100 upward exist only in the local copy and record branch
 * outcomes for the status badge.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemOuSelfBindingImpl extends ItemOuSelfBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 8, 9 and 10 are found by id; the constructor clears tags only on views from slots 0 to
    // 7.
    sViewsWithIds.put(R.id.ou_self_iv_del, 8);
    sViewsWithIds.put(R.id.item_ou_self_rel_dis, 9);
    sViewsWithIds.put(R.id.home_good_tv_edit, 10);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  @NonNull
  private final TextView disableHint;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView volumeText;

  @NonNull
  private final TextView earnText;

  private long mDirtyFlags = -1;

  public ItemOuSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemOuSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the abstract constructor: editText, statusText, priceText,
    // disableLayout, image and deleteIcon, taken from slots 10, 7, 4, 9, 1 and 8.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[9], (com.melvotec.base.widget.NiceImageView) bindings[1], (android.widget.ImageView) bindings[8]);
    this.statusText.setTag(null);
    this.priceText.setTag(null);
    this.image.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.disableHint = (android.widget.TextView) bindings[2];
    this.disableHint.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.volumeText = (android.widget.TextView) bindings[5];
    this.volumeText.setTag(null);
    this.earnText = (android.widget.TextView) bindings[6];
    this.earnText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every view mask, so a full invalidation redraws every view.
        mDirtyFlags = 0x80L;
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
    if (BR.sgooddetail == variableId) {
      setGood((com.melvotec.yiqishun.entity.GoodEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGood(@Nullable com.melvotec.yiqishun.entity.GoodEntity _good) {
    // Observer slot 0 is the only one declared to super, so this entity's property changes reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, _good);
    this.good = _good;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sgooddetail);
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
  /**
   * Each recognised property sets its own bit, and returning true asks for a rebind; ids not
   * listed return false and mark nothing.
   */
  private boolean onChangeGood(com.melvotec.yiqishun.entity.GoodEntity good, int fieldId) {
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
    else if (fieldId == 24) {
      // sales-without-goods flag
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 7) {
      // goods name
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
    else if (fieldId == 376) {
      // sales volume
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 479) {
      // cost price status
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change arriving during binding raises new bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodEntity good = this.good;
    int disableHintVisibility;
    String priceString;
    String earnString;
    String goodsName;
    int costPriceStatus;
    boolean costPriceChecking;
    boolean costPriceNotPassed;
    String imagePath;
    String volumeString;

    if ((dirtyFlags & 0xffL) != 0) {
        // Mask 0x85 combines entity replacement, the flag bit 0x4 and invalidation. A flag value
        // of 1 shows the hint, and any other value, or a null good, hides it with GONE.
        if ((dirtyFlags & 0x85L) != 0) {
                // read good.isSalesNoGoods == 1
                boolean salesNoGoods = ((good != null) ? good.getIsSalesNoGoods() : 0) == 1;
                if (salesNoGoods) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                disableHintVisibility = salesNoGoods ? View.VISIBLE : View.GONE;
        } else {
                disableHintVisibility = 0;
        }
        // Price and earning share mask 0x91, so a current-price change recomputes both. Commission
        // has no bit of its own and shows up only after replacement or invalidation.
        if ((dirtyFlags & 0x91L) != 0) {
                double commission;
                String goodsCurrentPrice;
                if (good != null) {
                    commission = good.getCommission();
                    goodsCurrentPrice = good.getGoodsCurrentPrice();
                } else {
                    commission = 0.0;
                    goodsCurrentPrice = null;
                }
                // With commission 5.0, commissionString is "5.0"; a null good yields "0.0" and a
                // null price.
                String commissionString = String.valueOf(commission);
                priceString = this.priceText.getResources().getString(R.string.cny) + goodsCurrentPrice;
                // earning = price * commission / 100, two decimals
                String earning = MathUtil.setScale(2, MathUtil.multiply(goodsCurrentPrice, MathUtil.multiply("0.01", commissionString)));
                earnString = this.earnText.getResources().getString(R.string.promoting_earn) + earning;
        } else {
                earnString = null;
                priceString = null;
        }
        goodsName = ((dirtyFlags & 0x89L) != 0 && good != null) ? good.getGoodsName() : null;
        // Cost status 0 counts as checking and sets 0x200, otherwise 0x100. Status 1 counts as
        // passed and sets 0x40000, otherwise 0x80000. These bits steer the badge steps below.
        if ((dirtyFlags & 0xc1L) != 0) {
                costPriceStatus = (good != null) ? good.getCostPriceStatus() : 0;
                costPriceChecking = costPriceStatus == 0;
                costPriceNotPassed = costPriceStatus != 1;
                if (costPriceChecking) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                if (costPriceNotPassed) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
        } else {
                costPriceStatus = 0;
                costPriceChecking = false;
                costPriceNotPassed = false;
        }
        imagePath = ((dirtyFlags & 0x83L) != 0 && good != null) ? good.getImagePath() : null;
        if ((dirtyFlags & 0xa1L) != 0) {
                String goodsSaleNum = (good != null) ? good.getGoodsSaleNum() : null;
                volumeString = this.volumeText.getResources().getString(R.string.volume) + goodsSaleNum;
        } else {
                volumeString = null;
        }
    } else {
        volumeString = null;
        disableHintVisibility = 0;
        earnString = null;
        priceString = null;
        goodsName = null;
        costPriceStatus = 0;
        costPriceChecking = false;
        costPriceNotPassed = false;
        imagePath = null;
    }

    boolean costPriceFailed;
    // Reached for any cost status other than 0. A status of -1 marks failure (0x20000); anything
    // else sets 0x10000 so the goods-status text is chosen.
    if ((dirtyFlags & 0x100L) != 0) {
            costPriceFailed = costPriceStatus == -1;
            if (costPriceFailed) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
    } else {
            costPriceFailed = false;
    }

    int goodsStatus;
    Drawable statusBackground;
    // Only a passed cost status picks the badge background from goods status: 1 gives
    // bg_aco_25_corners, anything else bg_ye_25_corners.
    if ((dirtyFlags & 0x40000L) != 0) {
            goodsStatus = (good != null) ? good.getGoodsStatus() : 0;
            boolean goodsStatusOne = goodsStatus == 1;
            if ((dirtyFlags & 0x10000L) != 0) {
                if (goodsStatusOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (goodsStatusOne) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            statusBackground = getDrawableFromResource(this.statusText,
                    goodsStatusOne ? R.drawable.bg_aco_25_corners : R.drawable.bg_ye_25_corners);
    } else {
            goodsStatus = 0;
            statusBackground = null;
    }
    // Any cost status other than 1 overrides the background with bg_d4_25_corners. Example: status
    // 0 ends with bg_d4; status 1 with goods status 1 keeps bg_aco.
    if ((dirtyFlags & 0xc1L) != 0) {
            if (costPriceNotPassed) {
                statusBackground = getDrawableFromResource(this.statusText, R.drawable.bg_d4_25_corners);
            }
    } else {
            statusBackground = null;
    }

    String statusString;
    // Runs only when cost status is neither 0 nor -1. Goods status 1 shows add_2_shop and anything
    // else down_goods; a null good falls back to the earlier goodsStatus value.
    if ((dirtyFlags & 0x10000L) != 0) {
            int currentGoodsStatus = (good != null) ? good.getGoodsStatus() : goodsStatus;
            boolean goodsStatusOne = currentGoodsStatus == 1;
            if (goodsStatusOne) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (goodsStatusOne) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            statusString = this.statusText.getResources().getString(
                    goodsStatusOne ? R.string.add_2_shop : R.string.down_goods);
    } else {
            statusString = null;
    }
    // Text is layered: failed (-1) overwrites it with check_fail, then checking (0) with checking.
    // Status 0 leaves 0x100 clear, so this else branch nulls the text before the checking step
    // fills it.
    if ((dirtyFlags & 0x100L) != 0) {
            if (costPriceFailed) {
                statusString = this.statusText.getResources().getString(R.string.check_fail);
            }
    } else {
            statusString = null;
    }
    if ((dirtyFlags & 0xc1L) != 0) {
            if (costPriceChecking) {
                statusString = this.statusText.getResources().getString(R.string.checking);
            }
    } else {
            statusString = null;
    }

    // Goods status has no bit of its own, so the badge follows it only after replacement, a
    // cost-status change or invalidation.
    if ((dirtyFlags & 0xc1L) != 0) {
        ViewBindingAdapter.setBackground(this.statusText, statusBackground);
        TextViewBindingAdapter.setText(this.statusText, statusString);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, priceString);
        TextViewBindingAdapter.setText(this.earnText, earnString);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        ImageBindingAdapter.loadImage(this.image, imagePath, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0x85L) != 0) {
        this.disableHint.setVisibility(disableHintVisibility);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, goodsName);
    }
    // Volume text is the volume string resource followed by getGoodsSaleNum; it refreshes on bit
    // 0x20, replacement or invalidation.
    if ((dirtyFlags & 0xa1L) != 0) {
        TextViewBindingAdapter.setText(this.volumeText, volumeString);
    }
  }
}
