/*
 * Binds the home page header: a root LinearLayout, two text views showing grade level time, the
 * views the base class exposes, and four included layouts. Setters for the grade time, the goods
 * list and the view model store the value, OR a dirty bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, writes the grade text, passes
 * the list and view model down to the included bindings, and finally executes those bindings. Bit
 * 0x400, set by invalidateAll, is part of every mask, so a full invalidation refreshes every
 * output.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GradeLevelTime;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.youth.banner.Banner;

import java.util.List;

public class HomeFragmentBinding extends HomeFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized 16 like the array mapBindings fills; the four layouts
        // included under the root (slot 0) land in slots 3 to 6 in the order listed, which the
        // constructor's casts rely on.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_new_fish", "layout_week_brand", "layout_daily_recommend", "layout_new_recommend"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_new_fish, R.layout.layout_week_brand, R.layout.layout_daily_recommend,
                    R.layout.layout_new_recommend});
        // Views found by id fill slots 7 to 15; slots 1 and 2 are the two text views the layout
        // binds without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_home_fl_grade, 7);
        sViewsWithIds.put(R.id.header_home_grade_iv_know, 12);
        sViewsWithIds.put(R.id.header_home_grade_tv_day, 8);
        sViewsWithIds.put(R.id.header_home_grade_tv_hour, 9);
        sViewsWithIds.put(R.id.header_home_grade_tv_minute, 10);
        sViewsWithIds.put(R.id.header_home_grade_tv_sec, 11);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.header_home_rv_quick_ad, 14);
        sViewsWithIds.put(R.id.header_home_iv_hot, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // status bit map of changed values
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match cases 0 to 6 in onFieldChange. Each cast takes the slot
        // assigned in the static tables, so changing a layout id or the include order means
        // changing the index here too.
        super(bindingComponent, root, 7
                , (Banner) bindings[13]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[15]
                , (RecyclerView) bindings[14]
                , (HeaderRecommendBoomBinding) bindings[5]
                , (HeaderHomeFishBinding) bindings[3]
                , (NewGoodsListBinding) bindings[6]
                , (HomeDataBinding) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view; the constructor ends with
        // invalidateAll so the first pass binds every value.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, then invalidates each included
                // binding so they also rebind on the next pass.
                mDirtyFlags = 0x400L;
        }
        layoutFish.invalidateAll();
        layoutBrand.invalidateAll();
        layoutExplosive.invalidateAll();
        layoutRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first and then each included binding in turn, returning at the
            // first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFish.hasPendingBindings()) {
            return true;
        }
        if (layoutBrand.hasPendingBindings()) {
            return true;
        }
        if (layoutExplosive.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated BR id; an object of the wrong type for its id throws
        // ClassCastException at the cast, and an unknown id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.sellFirst == variableId) {
            setRecommendGood((HomeBestSellGood) variable);
        }
        else if (BR.sellsecond == variableId) {
            setBrandGood((HomeBestSellGood) variable);
        }
        else if (BR.boomGoods == variableId) {
            setNewFishList((List<HomeBestSellGood>) variable);
        }
        else if (BR.sellthird == variableId) {
            setDailyGood((HomeBestSellGood) variable);
        }
        else if (BR.gradeLevelTime == variableId) {
            setGradeLevelTime((GradeLevelTime) variable);
        }
        else if (BR.viewModel == variableId) {
            setRecommendVM((RecommendGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendGood(@Nullable HomeBestSellGood recommendGood) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mRecommendGood = recommendGood;
    }

    public void setBrandGood(@Nullable HomeBestSellGood brandGood) {
        // Like setRecommendGood, leaves the dirty flags untouched.
        this.mBrandGood = brandGood;
    }

    public void setNewFishList(@Nullable List<HomeBestSellGood> newFishList) {
        this.mNewFishList = newFishList;
        synchronized(this) {
                // 0x80 selects the branch that hands this list to layoutExplosive (mask 0x480).
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.boomGoods);
        // The rebind is requested after the flag is set, so the scheduled executeBindings sees bit
        // 0x80.
        super.requestRebind();
    }

    public void setDailyGood(@Nullable HomeBestSellGood dailyGood) {
        this.mDailyGood = dailyGood;
    }

    public void setGradeLevelTime(@Nullable GradeLevelTime gradeLevelTime) {
        this.mGradeLevelTime = gradeLevelTime;
        synchronized(this) {
                // Bit 0x100 pairs with 0x400 in mask 0x500, which rebuilds both grade text views.
                mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.gradeLevelTime);
        super.requestRebind();
    }

    public void setRecommendVM(@Nullable RecommendGoodsVM recommendVM) {
        this.mRecommendVM = recommendVM;
        synchronized(this) {
                // Bit 0x200 pairs with 0x400 in mask 0x600, which pushes the view model into all
                // four included bindings.
                mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFish.setLifecycleOwner(lifecycleOwner);
        layoutBrand.setLifecycleOwner(lifecycleOwner);
        layoutExplosive.setLifecycleOwner(lifecycleOwner);
        layoutRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 each go to one handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendGood((HomeBestSellGood) object, fieldId);
            case 1 :
                return onChangeHomeData((HomeDataBinding) object, fieldId);
            case 2 :
                return onChangeBrandGood((HomeBestSellGood) object, fieldId);
            case 3 :
                return onChangeNewGoodsList((NewGoodsListBinding) object, fieldId);
            case 4 :
                return onChangeDailyGood((HomeBestSellGood) object, fieldId);
            case 5 :
                return onChangeDailyRecommend((HeaderRecommendBoomBinding) object, fieldId);
            case 6 :
                return onChangeHeaderHomeFish((HeaderHomeFishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendGood(HomeBestSellGood recommendGood, int fieldId) {
        // Each handler reacts only to BR._all, the id meaning every property changed, by ORing its
        // own bit (0x1 up to 0x40) and returning true so a rebind follows; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeData(HomeDataBinding homeDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandGood(HomeBestSellGood brandGood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewGoodsList(NewGoodsListBinding newGoodsListBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyGood(HomeBestSellGood dailyGood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyRecommend(HeaderRecommendBoomBinding dailyRecommendBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderHomeFish(HeaderHomeFishBinding headerHomeFishBinding, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock lets setters running during the pass
            // leave new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        List<HomeBestSellGood> newFishList = mNewFishList;
        GradeLevelTime gradeLevelTime = mGradeLevelTime;
        RecommendGoodsVM recommendVM = mRecommendVM;
        String javaLangStringPeriodOrderNum = null;
        String gradeLevelTimeDescription = null;
        int gradeLevelTimePeriodOrderNum = 0;

        // Example: a GradeLevelTime with period number 3 yields the text "3" plus its description;
        // a null one leaves the description null and the number text "0".
        if ((dirtyFlags & 0x500L) != 0) {
                if (gradeLevelTime != null) {
                    // read gradeLevelTime.periodOrderNum
                    gradeLevelTimePeriodOrderNum = gradeLevelTime.getPeriodOrderNum();
                    // read gradeLevelTime.description
                    gradeLevelTimeDescription = gradeLevelTime.getDescription();
                }

                // The string conversion runs even when gradeLevelTime is null, so the number view
                // never receives null.
                javaLangStringPeriodOrderNum = "" + gradeLevelTimePeriodOrderNum;
        }

        if ((dirtyFlags & 0x480L) != 0) {
            // The list set as newFishList is what layoutExplosive receives as its goodsList.
            this.layoutExplosive.setGoodsList(newFishList);
        }
        // The view model goes to all four included bindings; two take it through setViewModel and
        // two through setRecommendVM.
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutExplosive.setViewModel(recommendVM);
            this.layoutFish.setRecommendVM(recommendVM);
            this.layoutRecommend.setViewModel(recommendVM);
            this.layoutBrand.setRecommendVM(recommendVM);
        }
        // Uses the same mask as the computation above, so the values written here are always the
        // ones just computed.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, gradeLevelTimeDescription);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPeriodOrderNum);
        }
        // These run on every pass, whatever the flags, so changes pending in an included binding
        // are applied in the same pass as this one.
        executeBindingsOn(this.layoutFish);
        executeBindingsOn(this.layoutBrand);
        executeBindingsOn(this.layoutExplosive);
        executeBindingsOn(this.layoutRecommend);
    }
}
