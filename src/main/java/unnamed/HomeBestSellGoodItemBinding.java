/*
 * Renders one HomeBestSellGood into an image, a name, a current price, a sales count, a
 * currency-prefixed difference price and a price text. setHomeGood, or setVariable with newGood,
 * stores the item, registers it for change notifications and marks bit 0x1. onHomeGoodChange
 * reacts only to whole-object notifications. executeBindings treats the item as a single unit, so
 * any pending bit re-reads every getter and rewrites all six bound views in one pass.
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
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;

public class HomeBestSellGoodItemBinding extends HomeBestSellGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views carry no bound value and are found by resource id into slots 7 and 8,
        // after the tagged slots 0–6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_good_tv_owner_tag, 7);
        sViewsWithIds.put(R.id.home_new_good_ll_join, 8);
    }

    /**
     * Two bits are used: 0x1 for a new or wholly changed item and 0x2 for a full invalidate; -1
     * covers both until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView image;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView currentPriceView;
    @NonNull
    private final TextView salesView;
    @NonNull
    private final TextView cnyView;

    public HomeBestSellGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 image, 2 name, 3 current price, 4 price, 5 sales, 6 currency text,
        // 7 owner tag, 8 join layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeBestSellGoodItemBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The base class gets the owner tag, join layout and price views from slots 7, 8 and 4.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (NiceImageView) bindings[1];
        this.image.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.currentPriceView = (TextView) bindings[3];
        this.currentPriceView.setTag(null);
        this.salesView = (TextView) bindings[5];
        this.salesView.setTag(null);
        this.cnyView = (TextView) bindings[6];
        this.cnyView.setTag(null);
        // Only the tagged views have their tags cleared; the id-located owner tag and join layout
        // are left untouched.
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable id other than newGood is rejected with false and leaves the bound item
        // unchanged.
        if (BR.newGood == variableId) {
            setHomeGood((HomeBestSellGood) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeGood(@Nullable HomeBestSellGood homeGood) {
        updateRegistration(0, homeGood);
        this.homeGood = homeGood;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newGood);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHomeGoodChange((HomeBestSellGood) object, fieldId);
        }
        return false;
    }

    private boolean onHomeGoodChange(HomeBestSellGood HomeGood, int fieldId) {
        // Individual property notifications return false here, so only a whole-object change
        // triggers a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBestSellGood homeGood = this.homeGood;
        String goodGoodsName = null;
        String goodGoodsPrice;
        String stringFormatHomeGoodGoodsSaleNum;
        String bindingGoodGoodsCurrentPrice;
        String bindingCnyViewResourcesGetStringRIdCnyHomeGoodDifferentPrice;
        String homeGoodImagePath;
        if ((dirtyFlags & 0x3L) != 0) {
            int homeGoodGoodsSaleNum;
            String homeGoodGoodsCurrentPrice;
            String bindingGoodDifferentPrice = null;
            // With a null item the getters are skipped and the sale count falls back to 0.
            if (homeGood != null) {
                homeGoodImagePath = homeGood.getImagePath();
                homeGoodGoodsSaleNum = homeGood.getGoodsSaleNum();
                goodGoodsPrice = homeGood.getGoodsPrice();
                goodGoodsName = homeGood.getGoodsName();
                bindingGoodDifferentPrice = homeGood.getDifferentPrice();
                homeGoodGoodsCurrentPrice = homeGood.getGoodsCurrentPrice();
            } else {
                homeGoodGoodsCurrentPrice = null;
                homeGoodImagePath = null;
                goodGoodsName = null;
                goodGoodsPrice = null;
                homeGoodGoodsSaleNum = 0;
            }
            // The boxed sale count is the single argument to the had_sales format resource, read
            // through the sales view's resources.
            stringFormatHomeGoodGoodsSaleNum = String.format(salesView.getResources().getString(R.string.had_sales), Integer.valueOf(homeGoodGoodsSaleNum));
            // The currency view shows the cny resource text directly followed by the difference
            // price, with no separator.
            bindingCnyViewResourcesGetStringRIdCnyHomeGoodDifferentPrice = cnyView.getResources().getString(R.string.cny) + bindingGoodDifferentPrice;
            bindingGoodGoodsCurrentPrice = String.valueOf(homeGoodGoodsCurrentPrice);
        } else {
            bindingGoodGoodsCurrentPrice = null;
            stringFormatHomeGoodGoodsSaleNum = null;
            bindingCnyViewResourcesGetStringRIdCnyHomeGoodDifferentPrice = null;
            goodGoodsPrice = null;
            homeGoodImagePath = null;
        }
        // The same 0x3 mask guards both computing and applying, so all six views are written
        // together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, homeGoodImagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.nameView, goodGoodsName);
            TextViewBindingAdapter.setText(this.currentPriceView, bindingGoodGoodsCurrentPrice);
            TextViewBindingAdapter.setText(this.salesView, stringFormatHomeGoodGoodsSaleNum);
            TextViewBindingAdapter.setText(this.cnyView, bindingCnyViewResourcesGetStringRIdCnyHomeGoodDifferentPrice);
            TextViewBindingAdapter.setText(this.priceView, goodGoodsPrice);
        }
    }
}
