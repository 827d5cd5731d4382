/*
 * Binds a GoodEntity to a goods list item: an image, the visibility of the price area, a name, a
 * current price, a sales count line, a difference price and the plain goods price. setGood
 * registers the entity as observable slot 0 and marks it dirty, and each property change reported
 * through onFieldChange sets its own bit. executeBindings takes and clears the bits under the
 * lock, reads only the properties whose mask overlaps them and writes the matching views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodEntity;

public class ItemHomeGoodsBindingImpl extends GoodItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Three views are located by id at slots 8, 9 and 10; slots 0 to 7 come from binding tags,
        // making eleven slots in all.
        viewIdMap.put(R.id.item_home_good_fl, 8);
        viewIdMap.put(R.id.home_good_tv_owner_tag, 9);
        viewIdMap.put(R.id.home_good_tv_join, 10);
    }

    @NonNull
    private final LinearLayout container2;

    @NonNull
    private final TextView priceView;

    @NonNull
    private final TextView ownerView;

    @NonNull
    private final TextView salesView;

    @NonNull
    private final TextView saleNumView;

    @NonNull
    private final TextView discountView;

    /**
     * Bits: 0x1 means good was replaced or all changed, 0x2 is field 426, 0x4 is field 24, 0x8 is
     * field 7, 0x10 is field 181, 0x20 is goodsPrice, 0x40 is field 376 and 0x80 is full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public ItemHomeGoodsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, includedLayouts, viewIdMap));
    }

    private ItemHomeGoodsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives the LinearLayout at slot 10 as container, slot 9 as tagView,
        // slot 8 as flagFrame, slot 1 as imageView and slot 5 as joinView; the other views stay
        // private here.
        super(component, root, 1
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[8]
                , (NiceImageView) bindings[1]
                , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.ownerView = (TextView) bindings[3];
        this.ownerView.setTag(null);
        this.salesView = (TextView) bindings[4];
        this.salesView.setTag(null);
        this.saleNumView = (TextView) bindings[6];
        this.saleNumView.setTag(null);
        this.discountView = (TextView) bindings[7];
        this.discountView.setTag(null);
        // The id-mapped views at slots 8 to 10 are not passed to setTag(null); only the tag-mapped
        // views are.
        this.joinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id accepted here is gooddetail, not entity, and setGood notifies under that
        // same id.
        if (BR.gooddetail == variableId) {
            setGood((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(@Nullable GoodEntity good) {
        // Moves listening to the new entity, so its property changes reach onFieldChange as slot
        // 0.
        updateRegistration(0, good);
        this.good = good;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gooddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodChange((GoodEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Each known field id sets exactly one bit and returns true; unknown ids return false and set
     * nothing.
     */
    private boolean onGoodChange(GoodEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.goodsPrice) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 376) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits raised by another thread during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodEntity good = this.good;
        String goodGoodsCurrentPrice = null;
        String goodGoodsName = null;
        String goodGoodsPrice = null;
        int goodIsSalesNoGoods = 0;
        boolean salesNoGoods = false;
        int priceViewVisibility = 0;
        String goodDifferentPrice = null;
        String goodImagePath = null;
        java.lang.String TextViewAndroidStringMoneyAndGoodDifferentPrice = null;
        java.lang.String TextViewAndroidStringHadSalesAndGoodGoodsSaleNum = null;
        java.lang.String goodGoodsSaleNum = null;
        java.lang.String goodGoodsCurrentPriceJavaLangStringValueOfGoodGoodsCurrentPrice = null;

        // 0xff covers every bit, so any pending work enters this block; each inner mask is 0x80 |
        // 0x1 plus at most one property bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x81 has no property bit, so the difference text is rebuilt only after setGood or
            // invalidateAll. A null good or null value yields the cny string followed by the text
            // null.
            if ((dirtyFlags & 0x81L) != 0) {
                if (good != null) {
                    // read good.differentPrice
                    goodDifferentPrice = good.getDifferentPrice();
                }


                // read @string/cny + good.differentPrice
                TextViewAndroidStringMoneyAndGoodDifferentPrice = discountView.getResources().getString(R.string.cny) + goodDifferentPrice;
            }
            // Example: a notification for field 24 sets 0x4, and 0x4 & 0x85 is nonzero, so
            // isSalesNoGoods is reread. A value of 1 makes priceView VISIBLE; any other value
            // makes it GONE, including the 0 used when good is null.
            if ((dirtyFlags & 0x85L) != 0) {

                if (good != null) {
                    // read good.isSalesNoGoods
                    goodIsSalesNoGoods = good.getIsSalesNoGoods();
                }


                // read good.isSalesNoGoods == 1
                salesNoGoods = (goodIsSalesNoGoods) == (1);
                // mark which branch of the condition was taken
                if ((dirtyFlags & 0x85L) != 0) {
                    if (salesNoGoods) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read good.isSalesNoGoods == 1 ? View.VISIBLE : View.GONE
                priceViewVisibility = salesNoGoods ? View.VISIBLE : View.GONE;
            }
            // salesView gets goodsCurrentPrice through String.valueOf, so a null value shows as
            // the text null.
            if ((dirtyFlags & 0x91L) != 0) {
                if (good != null) {
                    // read good.goodsCurrentPrice
                    goodGoodsCurrentPrice = good.getGoodsCurrentPrice();
                }


                // read String.valueOf(good.goodsCurrentPrice)
                goodGoodsCurrentPriceJavaLangStringValueOfGoodGoodsCurrentPrice = String.valueOf(goodGoodsCurrentPrice);
            }
            // The had_sales resource is used as a format string, with the sale number as its only
            // argument.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (good != null) {
                    // read good.goodsSaleNum
                    goodGoodsSaleNum = good.getGoodsSaleNum();
                }


                // read String.format(@string/had_sales, good.goodsSaleNum)
                TextViewAndroidStringHadSalesAndGoodGoodsSaleNum = String.format(saleNumView.getResources().getString(R.string.had_sales), goodGoodsSaleNum);
            }
            // joinView receives goodsPrice unchanged, driven by bit 0x20.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (good != null) {
                    // read good.goodsPrice
                    goodGoodsPrice = good.getGoodsPrice();
                }
            }
            // The name goes to ownerView and is refreshed on bit 0x8 (field 7).
            if ((dirtyFlags & 0x89L) != 0) {
                if (good != null) {
                    // read good.goodsName
                    goodGoodsName = good.getGoodsName();
                }
            }
            // The image path is reread on bit 0x2 (field 426) and passed with zero resource ids,
            // unlike the placeholder drawable used in GoodPriceBinding.
            if ((dirtyFlags & 0x83L) != 0) {
                if (good != null) {
                    // read good.imagePath
                    goodImagePath = good.getImagePath();
                }
            }
        }
        // Writes happen after all reads, each under the same mask as its read, so no view is set
        // from a value that was not reread in this pass.
        if ((dirtyFlags & 0x83L) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, goodImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.priceView.setVisibility(priceViewVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.ownerView, goodGoodsName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.salesView, goodGoodsCurrentPriceJavaLangStringValueOfGoodGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.saleNumView, TextViewAndroidStringHadSalesAndGoodGoodsSaleNum);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.discountView, TextViewAndroidStringMoneyAndGoodDifferentPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.joinView, goodGoodsPrice);
        }
    }
}
