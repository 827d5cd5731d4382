/*
 * Binds a recommendation row of eleven views to two best-selling goods, two brand entries and a
 * view model, and redraws only the parts whose inputs changed. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind; the observable goods and brand objects also report
 * changes through onFieldChange, which sets the same bits. executeBindings later takes and clears
 * the flags under the lock, reads the values it needs, and touches only the views whose own bit,
 * or the full-bind bit 0x20, is set. Clicks reach the view model through its commands or through
 * onItemClick, which is keyed by listener source id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.entity.HomeBigBrand;

public class RecommendGoodsBinding extends HomeDataBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Both are null: the layout has no included bindings and no views found only by id, so
     * mapBindings collects just the 11 tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView topImage;
    @NonNull
    private final android.widget.RelativeLayout topContainer;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView leftImage;
    @NonNull
    private final android.widget.TextView leftPrice;
    @NonNull
    private final android.widget.RelativeLayout leftContainer;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView rightImage;
    @NonNull
    private final android.widget.TextView rightPrice;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView bottomImage;
    /**
     * These four click listeners are created once in the constructor. The number in each name is
     * the source id given to its ItemClickListener and matched in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and returns an array of 11 views indexed by their layout tags, and
     * the private constructor unpacks that array.
     */
    public RecommendGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecommendGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, that updateRegistration uses for the two
        // goods and two brand objects; the view model has no slot.
        super(bindingComponent, root, 4
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, so the layout's binding markers do not
        // stay on the views.
        this.mboundView1.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        // topImage sits at index 10, out of declaration order, so if the layout changes, index and
        // field must stay paired.
        this.topImage = (com.melvotec.base.widget.NiceImageView) bindings[10];
        this.topImage.setTag(null);
        this.topContainer = (android.widget.RelativeLayout) bindings[2];
        this.topContainer.setTag(null);
        this.leftImage = (com.melvotec.base.widget.NiceImageView) bindings[3];
        this.leftImage.setTag(null);
        this.leftPrice = (android.widget.TextView) bindings[4];
        this.leftPrice.setTag(null);
        this.leftContainer = (android.widget.RelativeLayout) bindings[5];
        this.leftContainer.setTag(null);
        this.rightImage = (com.melvotec.base.widget.NiceImageView) bindings[6];
        this.rightImage.setTag(null);
        this.rightPrice = (android.widget.TextView) bindings[7];
        this.rightPrice.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.bottomImage = (com.melvotec.base.widget.NiceImageView) bindings[9];
        this.bottomImage.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    /**
     * Only the 0x20 bit is set, not all bits. Every block in executeBindings tests its own bit
     * together with 0x20, so this one bit redraws everything, including the click listeners, which
     * no other bit reattaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings; the flags are read under the same
     * lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.weekTopb == variableId) {
            setBestSellItemSecond((HomeBestSellGood) variable);
        }
        else if (BR.weekTopa == variableId) {
            setBestSellItem((HomeBestSellGood) variable);
        }
        else if (BR.weekBrandb == variableId) {
            setBigBrandSecond((HomeBigBrand) variable);
        }
        else if (BR.weekBranda == variableId) {
            setBigBrand((HomeBigBrand) variable);
        }
        else if (BR.viewModel == variableId) {
            setRecommendVM((com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestSellItemSecond(@Nullable HomeBestSellGood BestSellItemSecond) {
        // Moves slot 0 onto the new item, so change events from the old item stop arriving and
        // those from the new one reach onFieldChange. The next three setters do the same with
        // slots 1 to 3.
        updateRegistration(0, BestSellItemSecond);
        this.mBestSellItemSecond = BestSellItemSecond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weekTopb);
        super.requestRebind();
    }
    @Override
    public void setBestSellItem(@Nullable HomeBestSellGood BestSellItem) {
        updateRegistration(1, BestSellItem);
        this.mBestSellItem = BestSellItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weekTopa);
        super.requestRebind();
    }
    @Override
    public void setBigBrandSecond(@Nullable HomeBigBrand BigBrandSecond) {
        updateRegistration(2, BigBrandSecond);
        this.mBigBrandSecond = BigBrandSecond;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.weekBrandb);
        super.requestRebind();
    }
    @Override
    public void setBigBrand(@Nullable HomeBigBrand BigBrand) {
        updateRegistration(3, BigBrand);
        this.mBigBrand = BigBrand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weekBranda);
        super.requestRebind();
    }
    @Override
    public void setRecommendVM(@Nullable com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM RecommendVM) {
        // The view model is not registered for observation, so changes inside it go unseen. Only
        // assigning a new reference sets bit 0x10 and rebinds its commands.
        this.mRecommendVM = RecommendVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result tells the library the
     * binding is dirty and must rebind, and slots other than 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBestSellItemSecond((HomeBestSellGood) object, fieldId);
            case 1 :
                return onChangeBestSellItem((HomeBestSellGood) object, fieldId);
            case 2 :
                return onChangeBigBrandSecond((HomeBigBrand) object, fieldId);
            case 3 :
                return onChangeBigBrand((HomeBigBrand) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBestSellItemSecond(HomeBestSellGood BestSellItemSecond, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for a single
        // property returns false and leaves the views as they are. The three handlers below follow
        // the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestSellItem(HomeBestSellGood BestSellItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigBrandSecond(HomeBigBrand BigBrandSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigBrand(HomeBigBrand BigBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a rebind request. Example: after setBigBrand alone, the flags are 0x8, so only
     * the 0x28 tests pass; bottomImage reloads, and the other views and the listeners are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // sets its bit on the cleared value and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftPriceandroidStringCNYForMBestSellItemGetGoodsCurrentPrice = null;
        BindingCommand mRecommendVMBrandCommand = null;
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter replaces a field partway through.
        com.melvotec.yiqishun.home_page.entity.HomeBestSellGood BestSellItemSecond = mBestSellItemSecond;
        java.lang.String BestSellItemSecondGetGoodsCurrentPrice = null;
        java.lang.String BestSellItemSecondImagePath = null;
        java.lang.String mBigBrandSecondAdImage = null;
        com.melvotec.yiqishun.home_page.entity.HomeBestSellGood BestSellItem = mBestSellItem;
        java.lang.String BestSellItemImagePath = null;
        java.lang.String rightPriceandroidStringCNYForMBestSellItemSecondGetGoodsCurrentPrice = null;
        com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM mRecommendVM = this.mRecommendVM;
        java.lang.String BestSellItemGetGoodsCurrentPrice = null;
        java.lang.String mBigBrandAdImage = null;
        BindingCommand mRecommendVMWeekHotCommand = null;
        com.melvotec.yiqishun.home_page.entity.HomeBigBrand BigBrandSecond = mBigBrandSecond;
        com.melvotec.yiqishun.home_page.entity.HomeBigBrand BigBrand = mBigBrand;

        // Runs on bit 0x1 or the full-bind bit 0x20. With a null item, the image path and price
        // stay null, but the currency prefix is still read from resources and joined to the price
        // text for rightPrice.
        if ((dirtyFlags & 0x21L) != 0) {



                if (BestSellItemSecond != null) {
                    // read BestSellItemSecond.imagePath
                    BestSellItemSecondImagePath = BestSellItemSecond.getImagePath();
                    // read BestSellItemSecond.getGoodsCurrentPrice()
                    BestSellItemSecondGetGoodsCurrentPrice = BestSellItemSecond.getGoodsCurrentPrice();
                }


                // read @string/cny
            rightPriceandroidStringCNYForMBestSellItemSecondGetGoodsCurrentPrice = rightPrice.getResources().getString(R.string.cny);


                // read @string/cny + BestSellItemSecond.getGoodsCurrentPrice()
            rightPriceandroidStringCNYForMBestSellItemSecondGetGoodsCurrentPrice = rightPriceandroidStringCNYForMBestSellItemSecondGetGoodsCurrentPrice + BestSellItemSecondGetGoodsCurrentPrice;
        }
        // Does the same for the first goods item on bit 0x2; this item feeds the left image and
        // the left price.
        if ((dirtyFlags & 0x22L) != 0) {



                if (BestSellItem != null) {
                    // read BestSellItem.getGoodsCurrentPrice()
                    BestSellItemGetGoodsCurrentPrice = BestSellItem.getGoodsCurrentPrice();
                    // read BestSellItem.imagePath
                    BestSellItemImagePath = BestSellItem.getImagePath();
                }


                // read @string/cny
                leftPriceandroidStringCNYForMBestSellItemGetGoodsCurrentPrice = leftPrice.getResources().getString(R.string.cny);


                // read @string/cny + BestSellItem.getGoodsCurrentPrice()
            leftPriceandroidStringCNYForMBestSellItemGetGoodsCurrentPrice = leftPriceandroidStringCNYForMBestSellItemGetGoodsCurrentPrice + BestSellItemGetGoodsCurrentPrice;
        }
        // The second brand, on bit 0x4, supplies the ad image shown in topImage.
        if ((dirtyFlags & 0x24L) != 0) {



                if (BigBrandSecond != null) {
                    // read BigBrandSecond.adImage
                    mBigBrandSecondAdImage = BigBrandSecond.getAdImage();
                }


        }
        // The first brand, on bit 0x8, supplies the ad image shown in bottomImage.
        if ((dirtyFlags & 0x28L) != 0) {



                if (BigBrand != null) {
                    // read BigBrand.adImage
                    mBigBrandAdImage = BigBrand.getAdImage();
                }


        }
        // Runs on bit 0x10 or 0x20. A null view model leaves both commands null, and they are
        // handed to the click adapter as null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (mRecommendVM != null) {
                    // read RecommendVM.brandCommand
                    mRecommendVMBrandCommand = mRecommendVM.brandCommand;
                    // read RecommendVM.weekHotCommand
                    mRecommendVMWeekHotCommand = mRecommendVM.weekHotCommand;
                }
        }
        // weekHotCommand is attached to topLayout and brandCommand to bottomLayout.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingAdapter.onClickCommand(this.topLayout, mRecommendVMWeekHotCommand, false);
            ClickBindingAdapter.onClickCommand(this.bottomLayout, mRecommendVMBrandCommand, false);
        }
        // The item listeners are attached only on a full bind, because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.topImage.setOnClickListener(mCallback4);
            this.topContainer.setOnClickListener(mCallback1);
            this.leftContainer.setOnClickListener(mCallback2);
            this.bottomImage.setOnClickListener(mCallback3);
        }
        // Each image load gets a null path when its source object is null, plus the shared
        // placeholder drawable.
        if ((dirtyFlags & 0x24L) != 0) {

            ImageBindingAdapter.loadImage(this.topImage, mBigBrandSecondAdImage, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
        // The left image and price both come from the first goods item, so they refresh together.
        if ((dirtyFlags & 0x22L) != 0) {

            ImageBindingAdapter.loadImage(this.leftImage, BestSellItemImagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftPrice, leftPriceandroidStringCNYForMBestSellItemGetGoodsCurrentPrice);
        }
        // The right image and price both come from the second goods item.
        if ((dirtyFlags & 0x21L) != 0) {

            ImageBindingAdapter.loadImage(this.rightImage, BestSellItemSecondImagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightPrice, rightPriceandroidStringCNYForMBestSellItemSecondGetGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ImageBindingAdapter.loadImage(this.bottomImage, mBigBrandAdImage, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to an entry index one lower: 1 from topContainer gives 0, 2 from
        // leftContainer gives 1, 3 from bottomImage gives 2, and 4 from topImage gives 3. Ids
        // outside 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // recommendVM
                com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM recommendVM = mRecommendVM;
                // recommendVM != null
                boolean recommendVMJavaLangObjectNull = false;
                // recommendVM
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                // A click that arrives before a view model is set, or after it is set to null,
                // does nothing.
                if (recommendVMJavaLangObjectNull) {


                    recommendVM.onEntryClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // recommendVM
                com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM recommendVM = mRecommendVM;
                // recommendVM != null
                boolean recommendVMJavaLangObjectNull = false;
                // recommendVM
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                if (recommendVMJavaLangObjectNull) {


                    recommendVM.onEntryClick(1);
                }
                break;
            }
            // The third entry index comes from bottomImage, even though bottomLayout around it
            // runs brandCommand.
            case 3: {
                // localize variables for thread safety
                // recommendVM
                com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM recommendVM = mRecommendVM;
                // recommendVM != null
                boolean recommendVMJavaLangObjectNull = false;
                // recommendVM
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                if (recommendVMJavaLangObjectNull) {


                    recommendVM.onEntryClick(2);
                }
                break;
            }
            // The fourth entry index comes from topImage, which lies inside topLayout, the view
            // bound to weekHotCommand.
            case 4: {
                // localize variables for thread safety
                // recommendVM
                com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM recommendVM = mRecommendVM;
                // recommendVM != null
                boolean recommendVMJavaLangObjectNull = false;
                // recommendVM
                recommendVMJavaLangObjectNull = (recommendVM) != (null);
                if (recommendVMJavaLangObjectNull) {


                    recommendVM.onEntryClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bestSellItemSecond
        flag 1 (0x2L): bestSellItem
        flag 2 (0x4L): bigBrandSecond
        flag 3 (0x8L): bigBrand
        flag 4 (0x10L): recommendVM
        flag 5 (0x20L): null
    flag mapping end*/
}
