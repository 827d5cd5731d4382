/*
 * Binds a three-item goods strip. For list positions 0, 1 and 2 it shows an image, an original
 * price and a current price, and each price is built from the cny string plus MathUtil.setInt of
 * the value. setGoods stores the list, sets bit 0x8 and requests a rebind, and each good read
 * during binding is registered in an observable slot whose whole-object change sets its own bit.
 * executeBindings first compares the list size with each position and reads a good only when that
 * position exists. It writes empty strings to the views of a missing position and rewrites an
 * item's views only when its mask matches.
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

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;

import java.util.List;

public class LayoutFishBindingImpl extends LayoutFishBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the good at index 2 (slot 0), 0x2 is index 0 (slot 1), 0x4 is index 1 (slot 2),
     * 0x8 is the list and 0x10 is invalidateAll. Higher bits are added during executeBindings to
     * pick which values to compute.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NiceImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final NiceImageView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final NiceImageView mboundView7;
    @NonNull
    private final TextView mboundView9;

    static {
        // Ids 10 to 12 are the three item containers found by id; slots 0 to 9 come from binding
        // tags.
        sViewsWithIds.put(R.id.layout_fish_ll_goods_a, 10);
        sViewsWithIds.put(R.id.layout_fish_ll_goods_b, 11);
        sViewsWithIds.put(R.id.layout_fish_ll_goods_c, 12);
    }

    public LayoutFishBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 13 slots: ten tagged views plus the three id lookups.
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private LayoutFishBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Three observable slots are reserved, one per item; slots 2, 5 and 8 become the
        // base-class price views goodsPriceA, goodsPriceB and goodsPriceC.
        super(component, view, 3, (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[8]);
        goodsPriceA.setTag(null);
        goodsPriceB.setTag(null);
        goodsPriceC.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (NiceImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (NiceImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (NiceImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three item masks, so it forces every item to be recomputed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the fishGoods id is accepted; any other id returns false.
        if (BR.fishGoods == variableId) {
            setGoods((List) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setGoods(@Nullable List<HomeBestSellGood> goods) {
        this.goods = goods;
        synchronized (this) {
            // 0x8 is also in all three item masks, so replacing the list refreshes every position.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.fishGoods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is index 2, 1 is index 0 and 2
        // is index 1.
        switch (localFieldId) {
            case 0:
                return onChangeThirdGood((HomeBestSellGood) object, fieldId);
            case 1:
                return onChangeFirstGood((HomeBestSellGood) object, fieldId);
            case 2:
                return onChangeSecondGood((HomeBestSellGood) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeThirdGood(HomeBestSellGood good, int fieldId) {
        // A change reported for a single property returns false; only BR._all marks the third item
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstGood(HomeBestSellGood good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondGood(HomeBestSellGood good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and cleared together under the lock, so later changes mark a
            // new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<HomeBestSellGood> goods = this.goods;
        int hasFirst;
        int hasThird;
        int hasSecond;
        if ((0x1fL & dirtyFlags) != 0L) {
            int size;
            if (goods != null) {
                // A null list counts as size 0, so every position is treated as missing.
                size = goods.size();
            } else {
                size = 0;
            }
            // 0x1a is the first item's bit plus the list and full-rebind bits.
            long firstFlags = dirtyFlags & 0x1aL;
            if (firstFlags != 0L) {
                if (size > 0) {
                    hasFirst = 1;
                } else {
                    hasFirst = 0;
                }
                if (firstFlags != 0L) {
                    if (hasFirst != 0) {
                        // When the first item exists, 0x40, 0x100000 and 0x400000 request its
                        // image, current price and original price below. For example, a one-item
                        // list sets these and leaves the second and third items as missing.
                        dirtyFlags = dirtyFlags | 0x40L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80000L | 0x200000L;
                    }
                }
            } else {
                hasFirst = 0;
            }
            long thirdFlags = dirtyFlags & 0x19L;
            if (thirdFlags != 0L) {
                // size > 2 means index 2 is readable; for example, size 2 gives hasThird 0 and the
                // third item's read is skipped.
                if (size > 2) {
                    hasThird = 1;
                } else {
                    hasThird = 0;
                }
                if (thirdFlags != 0L) {
                    if (hasThird != 0) {
                        // 0x400, 0x4000 and 0x40000 request the third item's original price,
                        // current price and image.
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x20000L;
                    }
                }
            } else {
                hasThird = 0;
            }
            long secondFlags = dirtyFlags & 0x1cL;
            if (secondFlags != 0L) {
                if (size > 1) {
                    hasSecond = 1;
                } else {
                    hasSecond = 0;
                }
                if (secondFlags != 0L) {
                    if (hasSecond != 0) {
                        // 0x100, 0x1000 and 0x10000 request the second item's current price,
                        // original price and image.
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x8000L;
                    }
                }
            } else {
                hasSecond = 0;
            }
        } else {
            // Without any item bit, nothing below uses these values.
            hasSecond = 0;
            hasFirst = 0;
            hasThird = 0;
        }
        String thirdCurrentPrice;
        String thirdImage;
        String thirdPrice;
        // This is reached only when hasThird set one of its bits, so get(2) runs only when the
        // list has at least three items.
        if ((0x44400L & dirtyFlags) != 0L) {
            HomeBestSellGood good;
            if (goods != null) {
                good = goods.get(2);
            } else {
                good = null;
            }
            // Registers the good in slot 0 so that its later whole-object change calls
            // onChangeThirdGood.
            updateRegistration(0, good);
            if ((dirtyFlags & 0x4000L) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsCurrentPrice() : null);
                // The cny string from the view's resources prefixes whatever MathUtil.setInt
                // returns for the current price.
                thirdCurrentPrice = mboundView9.getResources().getString(R.string.cny) + value;
            } else {
                thirdCurrentPrice = null;
            }
            // The image path is read only when bit 0x40000 was set, and it stays null for a null
            // good.
            thirdImage = (dirtyFlags & 0x40000L) != 0L && good != null ? good.getImagePath() : null;
            if ((0x400L & dirtyFlags) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsPrice() : null);
                thirdPrice = goodsPriceC.getResources().getString(R.string.cny) + value;
            } else {
                thirdPrice = null;
            }
        } else {
            thirdImage = null;
            thirdPrice = null;
            thirdCurrentPrice = null;
        }
        String firstPrice;
        String firstImage;
        String firstCurrentPrice;
        // 0x500040 covers the first item's image, current-price and price bits, which are set only
        // when size > 0.
        if ((0x500040L & dirtyFlags) != 0L) {
            HomeBestSellGood good;
            if (goods != null) {
                good = goods.get(0);
            } else {
                good = null;
            }
            // Slot 1 ties later changes of this good to onChangeFirstGood and bit 0x2.
            updateRegistration(1, good);
            if ((0x400000L & dirtyFlags) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsPrice() : null);
                firstPrice = goodsPriceA.getResources().getString(R.string.cny) + value;
            } else {
                firstPrice = null;
            }
            if ((0x100000L & dirtyFlags) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsCurrentPrice() : null);
                firstCurrentPrice = this.mboundView3.getResources().getString(R.string.cny) + value;
            } else {
                firstCurrentPrice = null;
            }
            firstImage = (0x40L & dirtyFlags) != 0L && good != null ? good.getImagePath() : null;
        } else {
            firstCurrentPrice = null;
            firstImage = null;
            firstPrice = null;
        }
        String secondPrice;
        String secondCurrentPrice;
        String secondImage;
        // 0x11100 covers the second item's three bits, so get(1) runs only for a list of two or
        // more items.
        if ((0x11100L & dirtyFlags) != 0L) {
            HomeBestSellGood good;
            if (goods != null) {
                good = goods.get(1);
            } else {
                good = null;
            }
            // Slot 2 ties this good to onChangeSecondGood and bit 0x4.
            updateRegistration(2, good);
            if ((0x1000L & dirtyFlags) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsPrice() : null);
                secondPrice = goodsPriceB.getResources().getString(R.string.cny) + value;
            } else {
                secondPrice = null;
            }
            if ((0x100L & dirtyFlags) != 0L) {
                String value = MathUtil.setInt(good != null ? good.getGoodsCurrentPrice() : null);
                secondCurrentPrice = mboundView6.getResources().getString(R.string.cny) + value;
            } else {
                secondCurrentPrice = null;
            }
            secondImage = (0x10000L & dirtyFlags) != 0L && good != null ? good.getImagePath() : null;
        } else {
            secondImage = null;
            secondCurrentPrice = null;
            secondPrice = null;
        }
        // The masks are taken again from the updated dirtyFlags; only high bits were added above,
        // so the item bits they test are unchanged.
        long firstFlags = dirtyFlags & 0x1aL;
        String firstPriceText;
        String firstImageUrl;
        String firstCurrentPriceText;
        if (firstFlags != 0L) {
            // A missing first item gets empty strings for both prices and the image URL, so its
            // views are blanked.
            firstPriceText = hasFirst != 0 ? firstPrice : "";
            firstImageUrl = hasFirst == 0 ? "" : firstImage;
            firstCurrentPriceText = hasFirst == 0 ? "" : firstCurrentPrice;
        } else {
            firstCurrentPriceText = null;
            firstPriceText = null;
            firstImageUrl = null;
        }
        long secondFlags = dirtyFlags & 0x1cL;
        String secondImageUrl;
        if (secondFlags != 0L) {
            if (hasSecond == 0) {
                // secondCurrentPrice and secondPrice are overwritten in place with empty strings
                // when the second item is missing.
                secondCurrentPrice = "";
            }
            if (hasSecond == 0) {
                secondPrice = "";
            }
            secondImageUrl = hasSecond == 0 ? "" : secondImage;
        } else {
            // These nulls are never written, since the second write block tests the same 0x1c
            // mask.
            secondCurrentPrice = null;
            secondPrice = null;
            secondImageUrl = null;
        }
        long thirdFlags = dirtyFlags & 0x19L;
        String thirdPriceText;
        String thirdImageUrl;
        // Worked case: a two-item list sets hasThird to 0, so goodsPriceC, view 7 and view 9
        // receive empty strings.
        if (thirdFlags != 0L) {
            thirdPriceText = hasThird != 0 ? thirdPrice : "";
            if (hasThird == 0) {
                thirdCurrentPrice = "";
            }
            thirdImageUrl = hasThird != 0 ? thirdImage : "";
        } else {
            thirdPriceText = null;
            thirdCurrentPrice = null;
            thirdImageUrl = null;
        }
        if (firstFlags != 0L) {
            TextViewBindingAdapter.setText(goodsPriceA, firstPriceText);
            // The first item's image goes to view 1, with img_placeholder from the base module as
            // the placeholder argument.
            ImageBindingAdapter.loadImage(mboundView1, firstImageUrl, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView3, firstCurrentPriceText);
        }
        if (secondFlags != 0L) {
            // Second item: price goes to goodsPriceB, image to view 4 and current price to view 6.
            TextViewBindingAdapter.setText(goodsPriceB, secondPrice);
            ImageBindingAdapter.loadImage(mboundView4, secondImageUrl, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView6, secondCurrentPrice);
        }
        if (thirdFlags != 0L) {
            // Third item: price goes to goodsPriceC, image to view 7 and current price to view 9.
            TextViewBindingAdapter.setText(goodsPriceC, thirdPriceText);
            ImageBindingAdapter.loadImage(mboundView7, thirdImageUrl, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView9, thirdCurrentPrice);
        }
    }
}
