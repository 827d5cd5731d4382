/*
 * Binds the shop screen to two MineStoreType objects and a MineShopViewModel: the first store type
 * supplies descriptionText, the second supplies the image path loaded into storeIcon, and the view
 * model supplies backImage's click command and, through its observable showBack flag, backImage's
 * visibility. Setters and change callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes the bits and runs only the steps whose mask matches. titleBar's top
 * padding is set to the status bar height only on a full rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * Dirty bits: 0x1 firstStoreType, 0x2 showBack, 0x4 secondStoreType, 0x8 shop view model, 0x10
 * and 0x20 a single property of the first and second store type, 0x40 full rebind.
 */
public class MineShopBindingImpl extends MineShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views 5 to 16 carry no binding expression and are located by resource id, while 0 to 4
        // are found by binding tags, which is why only those five get setTag(null) in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_title, 5);
        sViewsWithIds.put(R.id.mine_shop_rel_main, 6);
        sViewsWithIds.put(R.id.mine_shop_srl, 7);
        sViewsWithIds.put(R.id.mine_shop_nsv_main, 8);
        sViewsWithIds.put(R.id.mine_shop_ll_main, 9);
        sViewsWithIds.put(R.id.mine_shop_type_rv, 10);
        sViewsWithIds.put(R.id.mine_shop_goods_rv, 11);
        sViewsWithIds.put(R.id.pop_mine_shop_rel, 12);
        sViewsWithIds.put(R.id.pop_mine_shop_ll, 13);
        sViewsWithIds.put(R.id.pop_mine_shop_iv_left, 14);
        sViewsWithIds.put(R.id.pop_mine_shop_iv_right, 15);
        sViewsWithIds.put(R.id.mine_shop_tv_open, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout shopLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final com.melvotec.base.widget.NiceImageView storeIcon;

    /**
     * mapBindings fills a seventeen-entry array, indexes 0 to 16, from the binding tags and the id
     * table above.
     */
    public MineShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 firstStoreType, 1 showBack, 2 secondStoreType.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );

        // Each setTag(null) clears the tag mapBindings read; descriptionText and titleBar are
        // declared in the base class but bound here, so their tags are cleared too.
        this.shopLayout = (android.widget.LinearLayout) bindings[0];
        this.shopLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.storeIcon = (com.melvotec.base.widget.NiceImageView) bindings[3];
        this.storeIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.titleBar.setTag(null);

        // setRootTag ties root to this binding, and invalidateAll then sets the full-rebind bit
        // for the first pass once every view field exists.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of ORing: it is part of every mask (0x51, 0x64, 0x4a, 0x48) and is
        // the only bit that applies titleBar's padding, so the next pass redoes every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Three variable ids are accepted and any other returns false; a value of the wrong type
        // fails the setter's cast with ClassCastException.
        boolean variableSet = true;
        if (BR.minestoretypedialog == variableId) {
            setFirstStoreType((com.melvotec.yiqishun.entity.MineStoreType) variable);
        }
        else if (BR.minegoodtype == variableId) {
            setSecondStoreType((com.melvotec.yiqishun.entity.MineStoreType) variable);
        }
        else if (BR.viewModel == variableId) {
            setShopViewModel((com.melvotec.yiqishun.mine_shop.vm.MineShopViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration moves slot 0 from the old store type to the new one before the field is
     * written, so property changes on a replaced object stop marking this binding. Bit 0x1 lies
     * only in mask 0x51, so only descriptionText is refreshed.
     */
    public void setFirstStoreType(@Nullable com.melvotec.yiqishun.entity.MineStoreType FirstStoreType) {
        updateRegistration(0, FirstStoreType);
        this.firstStoreType = FirstStoreType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minestoretypedialog);
        super.requestRebind();
    }
    /**
     * Same pattern on slot 2 with bit 0x4, which only mask 0x64 reads, so a new second store type
     * calls loadImage for storeIcon and touches no other view.
     */
    public void setSecondStoreType(@Nullable com.melvotec.yiqishun.entity.MineStoreType SecondStoreType) {
        updateRegistration(2, SecondStoreType);
        this.secondStoreType = SecondStoreType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minegoodtype);
        super.requestRebind();
    }
    public void setShopViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.MineShopViewModel ShopViewModel) {
        // The view model itself is not observed; only its showBack field is, and that is
        // registered during executeBindings.
        this.shopViewModel = ShopViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that a bit was set and a rebind is due; the slot numbers
     * match the updateRegistration calls in the setters and in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstStoreTypeChange((com.melvotec.yiqishun.entity.MineStoreType) object, fieldId);
            case 1 :
                return onShowBackChange((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondStoreTypeChange((com.melvotec.yiqishun.entity.MineStoreType) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and property id 372 sets 0x10; both are read only by mask
     * 0x51, and any other property id returns false.
     */
    private boolean onFirstStoreTypeChange(com.melvotec.yiqishun.entity.MineStoreType objfirstStoreType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBackChange(android.databinding.ObservableBoolean objshowBack, int fieldId) {
        // ObservableBoolean sends BR._all from set; bit 0x2 is in mask 0x4a but not 0x48, so a
        // showBack toggle redoes backImage's visibility and leaves its click command as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the first store type on slot 2: BR._all sets 0x4 and property id 275 sets 0x20, both
     * read only under mask 0x64.
     */
    private boolean onSecondStoreTypeChange(com.melvotec.yiqishun.entity.MineStoreType objsecondStoreType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving during the pass survives
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shopViewModelShowBackGetBackImageViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean shopViewModelShowBack = null;
        com.melvotec.yiqishun.mine_shop.vm.MineShopViewModel shopViewModel = this.shopViewModel;
        boolean shopViewModelShowBackGet = false;
        java.lang.String firstStoreTypeFunctionDescription = null;
        java.lang.String secondStoreTypeFunctionImagePath = null;
        com.melvotec.yiqishun.entity.MineStoreType firstStoreType = this.firstStoreType;
        BindingCommand shopViewModelBackCommand = null;
        com.melvotec.yiqishun.entity.MineStoreType secondStoreType = this.secondStoreType;

            // 0x51 is the first store type replaced, property 372 changed, or a full rebind; a
            // null store type leaves the description text null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (firstStoreType != null) {
                        // read firstStoreType.functionDescription
                        firstStoreTypeFunctionDescription = firstStoreType.getFunctionDescription();
                    }
            }


            // 0x64 is the same for the second store type with property 275; a null store type
            // sends a null path to loadImage.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (secondStoreType != null) {
                        // read secondStoreType.functionImagePath
                        secondStoreTypeFunctionImagePath = secondStoreType.getFunctionImagePath();
                    }
            }
        // 0x4a is showBack, view model or full rebind; the click command is read only under the
        // narrower 0x48.
        if ((dirtyFlags & 0x4aL) != 0) {


            if ((dirtyFlags & 0x48L) != 0) {


                    // read shopViewModel.backCommand
                    shopViewModelBackCommand = ((shopViewModel != null) ? (shopViewModel.backCommand) : (null));
            }
                        // read shopViewModel.showBack
                        shopViewModelShowBack = ((shopViewModel != null) ? (shopViewModel.showBack) : (null));
                        // Moves slot 1 to the current view model's showBack flag; a missing view
                        // model or flag reads as false.
                        updateRegistration(1, shopViewModelShowBack);


                        // read shopViewModel.showBack.get()
                        shopViewModelShowBackGet = ((shopViewModelShowBack != null) ? shopViewModelShowBack.get() : false);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(shopViewModelShowBackGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read shopViewModel.showBack.get() ? View.VISIBLE : View.GONE
                shopViewModelShowBackGetBackImageViewVISIBLEViewGONE = ((shopViewModelShowBackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // backImage is VISIBLE while showBack is true and GONE otherwise.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.backImage.setVisibility(shopViewModelShowBackGetBackImageViewVISIBLEViewGONE);
        }
        // Example: setShopViewModel sets 0x8, which matches both 0x4a and 0x48, so backImage gets
        // a new visibility and command; a showBack toggle sets only 0x2 and matches 0x4a alone.
        if ((dirtyFlags & 0x48L) != 0) {

            ClickBindingAdapter.onClickCommand(this.backImage, shopViewModelBackCommand, false);
        }
        // loadImage is called each time 0x64 matches, whether or not the path differs from the
        // last pass.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageBindingAdapter.loadImage(this.storeIcon, secondStoreTypeFunctionImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, firstStoreTypeFunctionDescription);
        }
        // Only the full-rebind bit applies the status bar height, so a later change in that height
        // reaches titleBar only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleBar, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
