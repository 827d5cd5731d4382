/*
 * Binds one GoodEntity, set through setGood or the gooddetail variable, into a card with an image,
 * five text views and one view whose visibility follows getIsSalesNoGoods. Whole-object changes
 * and each of six observed field ids have their own dirty bit. executeBindings pairs every view
 * with a mask, so a single property change rewrites only the view that reads that property.
 * invalidateAll marks 0x80 so the first pass fills every view.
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

public class HomeGoodItemBinding extends GoodCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views found by resource id take slots 8, 9 and 10, after the tagged slots 0–7;
        // they have no bound value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_good_fl, 8);
        sViewsWithIds.put(R.id.home_good_tv_owner_tag, 9);
        sViewsWithIds.put(R.id.home_good_tv_join, 10);
    }

    /**
     * Bits: 0x1 whole entity, 0x2 id 426, 0x4 id 24, 0x8 id 7, 0x10 id 181, 0x20 id 376, 0x40
     * goodsPrice, 0x80 full invalidate.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mSaleNumView;
    @NonNull
    private final TextView mCurrentPriceView;
    @NonNull
    private final TextView mSalesView;
    @NonNull
    private final TextView mDiffPriceView;

    public HomeGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: 0 root, 1 image, 2–7 tagged text views, 8–10 the id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeGoodItemBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The base class takes the three id-located views plus tagged slots 1 and 6.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[8]
                , (NiceImageView) bindings[1]
                , (TextView) bindings[6]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mSaleNumView = (TextView) bindings[3];
        this.mSaleNumView.setTag(null);
        this.mCurrentPriceView = (TextView) bindings[4];
        this.mCurrentPriceView.setTag(null);
        this.mSalesView = (TextView) bindings[5];
        this.mSalesView.setTag(null);
        this.mDiffPriceView = (TextView) bindings[7];
        this.mDiffPriceView.setTag(null);
        this.joinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Only gooddetail is accepted; other ids return false.
        if (BR.gooddetail == variableId) {
            setGood((GoodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(@Nullable GoodEntity good) {
        // Registration under local field 0 routes this entity's property notifications to
        // onGoodChange.
        updateRegistration(0, good);
        this.good = good;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
     * Returning true for a recognised field tells the framework a rebind is needed; unlisted field
     * ids return false and leave the views as they are.
     */
    private boolean onGoodChange(GoodEntity Good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 376) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.goodsPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodEntity Good = this.good;
        String bindingGoodDifferentPrice;
        int bindingViewVisibility;
        String bindingGoodGoodsCurrentPrice;
        String bindingSalesText;
        String bindingGoodGoodsPrice;
        String bindingGoodGoodsName;
        String bindingGoodImagePath;
        // 0xff is the union of all eight bits, so this branch runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // The difference price has only the whole-entity and invalidate bits in its mask 0x81,
            // so no single-property notification refreshes it.
            bindingGoodDifferentPrice = ((dirtyFlags & 0x81L) != 0 && Good != null) ? Good.getDifferentPrice() : null;
            if ((dirtyFlags & 0x85L) != 0) {
                // A null entity counts as 0, so isSalesNoGoods is true only for a value of exactly
                // 1; for example 1 gives VISIBLE, and 0 or 2 give GONE.
                boolean isSalesNoGoods = ((Good != null) ? Good.getIsSalesNoGoods() : 0) == 1;
                if ((dirtyFlags & 0x85L) != 0) {
                    if (isSalesNoGoods) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                bindingViewVisibility = isSalesNoGoods ? View.VISIBLE : View.GONE;
            } else {
                // The 0 default is never applied, because setVisibility below needs the same 0x85
                // mask that forced the computed branch.
                bindingViewVisibility = 0;
            }
            bindingGoodGoodsCurrentPrice = ((dirtyFlags & 0x91L) != 0 && Good != null) ? Good.getGoodsCurrentPrice() : null;
            if ((dirtyFlags & 0xa1L) != 0) {
                // The sale number is passed as the one format argument of the had_sales resource;
                // a change to field id 376 (0x20) reaches it through mask 0xa1.
                String bindingGoodSaleNum = (Good != null) ? Good.getGoodsSaleNum() : null;
                bindingSalesText = String.format(mSalesView.getResources().getString(R.string.had_sales), bindingGoodSaleNum);
            } else {
                bindingSalesText = null;
            }
            // A goodsPrice notification sets 0x40, and 0xc1 = 0x80|0x40|0x1 routes it to the join
            // view's text only.
            bindingGoodGoodsPrice = ((dirtyFlags & 0xc1L) != 0 && Good != null) ? Good.getGoodsPrice() : null;
            bindingGoodGoodsName = ((dirtyFlags & 0x89L) != 0 && Good != null) ? Good.getGoodsName() : null;
            bindingGoodImagePath = ((dirtyFlags & 0x83L) != 0 && Good != null) ? Good.getImagePath() : null;
        } else {
            bindingGoodDifferentPrice = null;
            bindingSalesText = null;
            bindingGoodGoodsPrice = null;
            bindingGoodGoodsName = null;
            bindingGoodGoodsCurrentPrice = null;
            bindingGoodImagePath = null;
            bindingViewVisibility = 0;
        }
        // Example: field id 426 sets 0x2; 0x2 & 0x83 is non-zero, so only the image reloads, while
        // 0x2 & 0x85 and every other view mask give 0.
        if ((dirtyFlags & 0x83L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, bindingGoodImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mNameView.setVisibility(bindingViewVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mSaleNumView, bindingGoodGoodsName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mCurrentPriceView, bindingGoodGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mSalesView, bindingSalesText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mDiffPriceView, bindingGoodDifferentPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.joinView, bindingGoodGoodsPrice);
        }
    }
}
