/*
 * Binds a goods-sharing screen's views to a GoodsShareVM using the Android data binding library's
 * dirty-flag scheme. setVm, invalidateAll and the observable change handlers only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads only the view-model values whose masks overlap them, derives text, visibility and
 * drawables, and writes them to the views. Each observable it reads is registered with
 * updateRegistration under a slot number from 0 to 9, and onFieldChange routes changes back by
 * that same slot, so the two must stay in step. Clicks on the two action layouts return through
 * onItemClick, which calls toggle methods on the view model.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * 分享商品界面
 */
public class GoodsShareBindingImpl extends GoodsShareBinding implements ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from other layout
     * files.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps three view ids to binding-array indexes 25, 26 and 27. These views carry no binding
     * expressions here but must still be found by id so the parent constructor receives them.
     * Every index must stay below the 28 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.goods_share_ll_content, 25);
        VIEWS_WITH_IDS.put(R.id.goods_share_iv_qr, 26);
        VIEWS_WITH_IDS.put(R.id.goods_share_rv_plat, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    /**
     * Its top padding is set to the status bar height only in a pass that carries the
     * invalidate-all bit (0x10000).
     */
    @NonNull
    private final android.widget.LinearLayout statusBarLayout;
    /**
     * Loaded from the manage entity's store logo path, with the mipmap head resource passed to the
     * loader as well.
     */
    @NonNull
    private final com.melvotec.base.widget.NiceImageView ivStoreLogo;
    /**
     * Shows the selected or unselected drawable according to vm.differenceExpanded.
     */
    @NonNull
    private final android.widget.ImageView ivSelectIcon;
    /**
     * Built with id 2, the onItemClick case that calls vm.toggleDifference(), and attached to
     * actionOneLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener qrClickListener;
    /**
     * Shares marketPriceVisibility with tvMarketPrice, so both become GONE together when the goods
     * store id is above 1.
     */
    @NonNull
    private final android.widget.LinearLayout secondaryInfoLayout;
    @NonNull
    private final android.widget.LinearLayout actionOneLayout;
    /**
     * Visible only when the goods detail reports getGroupGoods() == 0.
     */
    @NonNull
    private final android.widget.LinearLayout storeInfoLayout;
    /**
     * Receives vm.backCommand through ClickBindingAdapter rather than a listener field.
     */
    @NonNull
    private final android.widget.ImageView ivGroupIcon;
    /**
     * Shows one of two string resources, chosen by whether the goods is group goods.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * Shows the selected or unselected drawable according to vm.rateExpanded.
     */
    @NonNull
    private final android.widget.ImageView ivSaleIcon;
    /**
     * Built with id 1, the onItemClick case that calls vm.toggleRate(), and attached to
     * actionTwoLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @NonNull
    private final android.widget.LinearLayout actionTwoLayout;
    /**
     * Its drawable follows vm.checkedFlag, and it also receives vm.toggleCommand as its click
     * command.
     */
    @NonNull
    private final android.widget.ImageView ivFuliIcon;
    /**
     * Shows the raw recommend price for non-group goods and the raw group price otherwise.
     */
    @NonNull
    private final android.widget.TextView tvGroupPrice;
    /**
     * Visible only when the goods store id is above 1; otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView tvTag;
    /**
     * Holds the same market price text as tvMarketPrice but has no visibility binding of its own.
     */
    @NonNull
    private final android.widget.TextView tvMarketPriceTop;
    @NonNull
    private final android.widget.TextView tvGoodsName;
    @NonNull
    private final android.widget.TextView tvStoreName;
    /**
     * Shows the raw vm.recommendPrice string with no label.
     */
    @NonNull
    private final android.widget.TextView tvFuliValue;
    /**
     * Shows the earn text and becomes INVISIBLE, which keeps its space in the layout, when the
     * store id is above 1.
     */
    @NonNull
    private final android.widget.TextView tvEarnValue;

    /**
     * mapBindings walks the root view and fills a 28-slot array indexed by the layout's numbering,
     * using VIEWS_WITH_IDS for the id-only views; the private constructor then consumes that
     * array.
     */
    public GoodsShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 10 passed to super is the number of observable slots (0 to 9), matching the cases in
     * onFieldChange. The nine views handed to super become the parent's fields (ivBanner,
     * tvStatusTag and the others), so the order must match the parent constructor's parameters.
     */
    private GoodsShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.melvotec.base.widget.NiceImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each view carried for lookup by mapBindings.
        this.ivBanner.setTag(null);
        this.tvStatusTag.setTag(null);
        this.tvShareName.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvPriceSub.setTag(null);
        this.tvShareUrl.setTag(null);
        // Views written only by this class are cast from the array into private fields; an index
        // that does not match the layout's numbering fails here with a ClassCastException.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.statusBarLayout = (android.widget.LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.actionOneLayout = (android.widget.LinearLayout) bindings[10];
        this.actionOneLayout.setTag(null);
        this.ivSelectIcon = (android.widget.ImageView) bindings[11];
        this.ivSelectIcon.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[13];
        this.tvTag.setTag(null);
        this.tvGroupPrice = (android.widget.TextView) bindings[14];
        this.tvGroupPrice.setTag(null);
        this.secondaryInfoLayout = (android.widget.LinearLayout) bindings[15];
        this.secondaryInfoLayout.setTag(null);
        this.tvMarketPriceTop = (android.widget.TextView) bindings[16];
        this.tvMarketPriceTop.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[17];
        this.tvGoodsName.setTag(null);
        this.ivStoreLogo = (com.melvotec.base.widget.NiceImageView) bindings[18];
        this.ivStoreLogo.setTag(null);
        this.tvStoreName = (android.widget.TextView) bindings[19];
        this.tvStoreName.setTag(null);
        this.ivGroupIcon = (android.widget.ImageView) bindings[2];
        this.ivGroupIcon.setTag(null);
        this.storeInfoLayout = (android.widget.LinearLayout) bindings[20];
        this.storeInfoLayout.setTag(null);
        this.tvFuliValue = (android.widget.TextView) bindings[21];
        this.tvFuliValue.setTag(null);
        this.tvEarnValue = (android.widget.TextView) bindings[22];
        this.tvEarnValue.setTag(null);
        this.ivFuliIcon = (android.widget.ImageView) bindings[24];
        this.ivFuliIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.actionTwoLayout = (android.widget.LinearLayout) bindings[4];
        this.actionTwoLayout.setTag(null);
        this.ivSaleIcon = (android.widget.ImageView) bindings[5];
        this.ivSaleIcon.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        qrClickListener = new ItemClickListener(this, 2);
        actionClickListener = new ItemClickListener(this, 1);
        // Sets the invalidate-all bit so that the first pass computes and writes every view.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than ORing it, replacing pending bits with 0x10000. Nothing is lost,
     * because every mask built from stored bits 0 to 16 includes bit 16. For example, a pending
     * 0x400 replaced by 0x10000 still satisfies 0x10401 & 0x10000 != 0. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due; the read takes the same lock that the writers
     * use.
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
     * Only BR.goodsShareVM is accepted, and any other id returns false so the caller knows this
     * layout has no such variable. The value is cast, so an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsShareVM == variableId) {
            setVm((com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 10 (0x400), which every vm-derived mask contains, so
     * the next pass re-reads everything from the view model. There is no equality check, so
     * setting the same instance again still causes a full re-read.
     */
    public void setVm(@Nullable com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.goodsShareVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration for that
     * observable. Returning true reports that the change affects these bindings. Slots outside 0
     * to 9 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onGoodsDetailFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsDetail>) object, fieldId);
            case 3 :
                return onFuliTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onThirdSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onEarnTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStoreEntityFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsManageEntity>) object, fieldId);
            case 7 :
                return onStatusChanged((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onEntityChanged((com.melvotec.yiqishun.entity.GoodsManageEntity) object, fieldId);
            case 9 :
                return onDetailChanged((com.melvotec.yiqishun.entity.GoodsDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (vm.rateExpanded). Only a BR._all notification sets bit 0 (0x1); any other field id
     * is ignored and returns false.
     */
    private boolean onSelectedChanged(android.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (vm.differenceExpanded). A BR._all notification sets bit 1 (0x2), which reaches only
     * the ivSelectIcon mask 0x10402.
     */
    private boolean onSecondSelectedChanged(android.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the holder of the goods detail. BR._all sets 0x4, which reaches every goods-detail
     * mask. BR.goodsPrice sets only 0x800, which is in the price mask 0x10e04. Field id 7 sets
     * only 0x1000, which is in the name and description mask 0x11604. The narrower ids therefore
     * rebuild only their own text.
     */
    private boolean onGoodsDetailFieldChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsDetail> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goodsPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (vm.recommendPrice). Bit 0x8 reaches mask 0x10408 for tvFuliValue and mask 0x1060c
     * for the price sub-text.
     */
    private boolean onFuliTextChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (vm.checkedFlag). Bit 0x10 reaches only the ivFuliIcon drawable mask 0x10410.
     */
    private boolean onThirdSelectedChanged(android.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (vm.differentPrice). Bit 0x20 reaches only the earn text mask 0x10420.
     */
    private boolean onEarnTextChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the holder of the manage entity. BR._all sets 0x40, which is part of all three store
     * masks.
     */
    private boolean onStoreEntityFieldChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsManageEntity> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (vm.shareType). Bit 0x80 reaches mask 0x10684, which controls status tag visibility.
     */
    private boolean onStatusChanged(android.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the manage entity object itself. BR._all sets 0x100 and refreshes both logo and
     * name. Id 423 sets 0x2000, and id 472 sets 0x4000. For example, 0x2000 & 0x12540 != 0 but
     * 0x2000 & 0x14540 == 0, so only the logo reloads.
     */
    private boolean onEntityChanged(com.melvotec.yiqishun.entity.GoodsManageEntity Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the goods detail object itself. Ids 7 and goodsPrice set the same bits as the slot-2
     * handler. Id 140 sets 0x8000, which appears only in the banner mask 0x18604 and the outer
     * 0x19e0c, so only the banner image reloads.
     */
    private boolean onDetailChanged(com.melvotec.yiqishun.entity.GoodsDetail Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.goodsPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the stored bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost. Bits 0 to 16 come from the stored flags.
     * Higher bits are set only in the local dirtyFlags during this pass, to record which side of a
     * condition was taken, and later blocks test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every step of this pass works on the same instance.
        com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM vm = this.vm;
        // The locals start as null, false or 0, and those defaults reach the views when vm or a
        // nested value is null. For example, a null detail yields store id 0 and groupGoods 0.
        android.databinding.ObservableBoolean vmRateExpanded = null;
        boolean vmRateExpandedGet = false;
        android.graphics.drawable.Drawable vmRateExpandedDrawable = null;
        android.databinding.ObservableBoolean vmDifferenceExpanded = null;
        boolean vmDifferenceExpandedGet = false;
        android.graphics.drawable.Drawable vmDifferenceExpandedDrawable = null;
        BindingCommand vmToggleCommand = null;
        BindingCommand vmBackCommand = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsDetail> vmGoodsDetail = null;
        com.melvotec.yiqishun.entity.GoodsDetail vmGoodsDetailGet = null;
        java.lang.String vmGoodsDetailGoodsBanner = null;
        java.lang.String[] vmGoodsDetailGoodsBannerSplit = null;
        java.lang.String vmGoodsDetailGoodsBannerFirst = null;
        java.lang.String vmGoodsDetailGoodsInfoShareUrl = null;
        int vmGoodsDetailGoodsStoreId = 0;
        boolean vmGoodsDetailGoodsStoreIdMoreThanOne = false;
        int marketPriceVisibility = 0;
        int earnValueVisibility = 0;
        int tagVisibility = 0;
        java.lang.String vmGoodsDetailGoodsName = null;
        java.lang.String vmGoodsDetailGoodsShareDescription = null;
        boolean hasShareDescription = false;
        java.lang.String vmGoodsDetailGoodsPrice = null;
        java.lang.String marketPriceTopText = null;
        java.lang.String marketPriceText = null;
        int vmGoodsDetailGroupGoods = 0;
        boolean isNotGroupGoods = false;
        int storeInfoVisibility = 0;
        java.lang.String titleText = null;
        android.databinding.ObservableField<java.lang.String> vmRecommendPrice = null;
        java.lang.String vmRecommendPriceGet = null;
        android.databinding.ObservableBoolean vmCheckedFlag = null;
        boolean vmCheckedFlagGet = false;
        android.graphics.drawable.Drawable vmCheckedFlagDrawable = null;
        android.databinding.ObservableField<java.lang.String> vmDifferentPrice = null;
        java.lang.String vmDifferentPriceGet = null;
        java.lang.String earnText = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsManageEntity> vmManageEntity = null;
        com.melvotec.yiqishun.entity.GoodsManageEntity vmManageEntityGet = null;
        java.lang.String vmManageEntityStoreLogoImagePath = null;
        java.lang.String vmManageEntityStoreName = null;
        android.databinding.ObservableInt vmShareType = null;
        int vmShareTypeGet = 0;
        boolean vmShareTypeIsOne = false;
        java.lang.String shareNameText = null;
        com.melvotec.yiqishun.entity.GoodsDetail vmGoodsDetailGetForGroup = null;
        java.lang.String vmGoodsDetailGroupPrice = null;
        java.lang.String groupPriceText = null;
        int vmGoodsDetailDifferentPriceStatus = 0;
        boolean hideStatusTag = false;
        java.lang.String fuliText = null;
        java.lang.String priceSubText = null;
        java.lang.String tvGroupPriceText = null;
        int statusTagVisibility = 0;

        // 0x1ffff covers bits 0 to 16, so this block runs for any stored change.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                if ((dirtyFlags & 0x10401L) != 0) {

                        if (vm != null) {
                            // read vm.rateExpanded
                            vmRateExpanded = vm.rateExpanded;
                        }
                        // Registers vm.rateExpanded in slot 0. When vm is null the value passed is
                        // null, which drops the earlier registration, so an old view model's
                        // changes stop arriving.
                        updateRegistration(0, vmRateExpanded);


                        if (vmRateExpanded != null) {
                            // read vm.rateExpanded.get()
                            vmRateExpandedGet = vmRateExpanded.get();
                        }
                    if((dirtyFlags & 0x10401L) != 0) {
                        if(vmRateExpandedGet) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                        // read vm.rateExpanded.get() ? @drawable/ic_sales_goods_sel : @drawable/ic_sales_goods_unsel
                        vmRateExpandedDrawable = ((vmRateExpandedGet) ? (getDrawableFromResource(ivSaleIcon, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(ivSaleIcon, R.drawable.ic_sales_goods_unsel)));
                }

                // Same pattern as rateExpanded, but for slot 1 and the ivSelectIcon drawable.
                if ((dirtyFlags & 0x10402L) != 0) {

                        if (vm != null) {
                            // read vm.differenceExpanded
                            vmDifferenceExpanded = vm.differenceExpanded;
                        }
                        updateRegistration(1, vmDifferenceExpanded);


                        if (vmDifferenceExpanded != null) {
                            // read vm.differenceExpanded.get()
                            vmDifferenceExpandedGet = vmDifferenceExpanded.get();
                        }
                    if((dirtyFlags & 0x10402L) != 0) {
                        if(vmDifferenceExpandedGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read vm.differenceExpanded.get() ? @drawable/ic_sales_goods_sel : @drawable/ic_sales_goods_unsel
                        vmDifferenceExpandedDrawable = ((vmDifferenceExpandedGet) ? (getDrawableFromResource(ivSelectIcon, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(ivSelectIcon, R.drawable.ic_sales_goods_unsel)));
                }


                // The two commands are plain fields, not observables, so they have no slot. They
                // are re-read only when vm is replaced or on a full invalidation (0x10400).
                if ((dirtyFlags & 0x10400L) != 0) {

                        if (vm != null) {
                            // read vm.toggleCommand
                            vmToggleCommand = vm.toggleCommand;
                            // read vm.backCommand
                            vmBackCommand = vm.backCommand;
                        }
                }

                // 0x19e0c joins every bit that depends on the goods detail: slots 2 and 9, bit 3
                // (the price sub-text mixes recommendPrice with group data), vm, price, id 7, id
                // 140 and invalidate-all.
                if ((dirtyFlags & 0x19e0cL) != 0) {

                        if (vm != null) {
                            // read vm.goodsDetail
                            vmGoodsDetail = vm.goodsDetail;
                        }
                        // Both the holder (slot 2) and the object inside it (slot 9) are
                        // registered. Replacing the object and mutating its properties are
                        // therefore both observed, and a new object moves the slot-9 listener to
                        // it.
                        updateRegistration(2, vmGoodsDetail);


                        if (vmGoodsDetail != null) {
                            // read vm.goodsDetail.get()
                            vmGoodsDetailGet = vmGoodsDetail.get();
                        }
                        updateRegistration(9, vmGoodsDetailGet);


                        if ((dirtyFlags & 0x18604L) != 0) {

                                if (vmGoodsDetailGet != null) {
                                    // read vm.goodsDetail.get().getGoodsBanner()
                                    vmGoodsDetailGoodsBanner = vmGoodsDetailGet.getGoodsBanner();
                                }
                                if (vmGoodsDetailGoodsBanner != null) {
                                    // read vm.goodsDetail.get().getGoodsBanner().split(",")
                                    vmGoodsDetailGoodsBannerSplit = vmGoodsDetailGoodsBanner.split(",");
                                }
                                // getFromArray returns null for a null array or a missing index.
                                // For example, "a.jpg,b.jpg" gives "a.jpg", and a null banner
                                // leaves the value null.
                                if (vmGoodsDetailGoodsBannerSplit != null) {
                                    // read vm.goodsDetail.get().getGoodsBanner().split(",")[0]
                                    vmGoodsDetailGoodsBannerFirst = getFromArray(vmGoodsDetailGoodsBannerSplit, 0);
                                }
                        }


                        // A null detail leaves store id 0, which counts as not above 1. With store
                        // id 5, tvEarnValue becomes INVISIBLE, tvTag VISIBLE, and tvMarketPrice
                        // plus secondaryInfoLayout GONE. With store id 1 it is the reverse, and
                        // tvEarnValue is VISIBLE.
                        if ((dirtyFlags & 0x10604L) != 0) {

                                if (vmGoodsDetailGet != null) {
                                    // read vm.goodsDetail.get().getGoodsInfoShareUrl()
                                    vmGoodsDetailGoodsInfoShareUrl = vmGoodsDetailGet.getGoodsInfoShareUrl();
                                    // read vm.goodsDetail.get().getGoodsStoreId()
                                    vmGoodsDetailGoodsStoreId = vmGoodsDetailGet.getGoodsStoreId();
                                }
                                // read vm.goodsDetail.get().getGoodsStoreId() > 1
                                vmGoodsDetailGoodsStoreIdMoreThanOne = vmGoodsDetailGoodsStoreId > 1;
                            if((dirtyFlags & 0x10604L) != 0) {
                                if(vmGoodsDetailGoodsStoreIdMoreThanOne) {
                                        dirtyFlags |= 0x40000000L;
                                        dirtyFlags |= 0x1000000000L;
                                        dirtyFlags |= 0x40000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                        dirtyFlags |= 0x800000000L;
                                        dirtyFlags |= 0x20000000000L;
                                }
                            }


                                // read vm.goodsDetail.get().getGoodsStoreId() > 1 ? View.INVISIBLE : View.VISIBLE
                                earnValueVisibility = ((vmGoodsDetailGoodsStoreIdMoreThanOne) ? (View.INVISIBLE) : (View.VISIBLE));
                                // read vm.goodsDetail.get().getGoodsStoreId() > 1 ? View.VISIBLE : View.GONE
                                tagVisibility = ((vmGoodsDetailGoodsStoreIdMoreThanOne) ? (View.VISIBLE) : (View.GONE));
                                // read vm.goodsDetail.get().getGoodsStoreId() > 1 ? View.GONE : View.VISIBLE
                                marketPriceVisibility = ((vmGoodsDetailGoodsStoreIdMoreThanOne) ? (View.GONE) : (View.VISIBLE));
                        }

                        // This mask adds 0x1000, so a change reported with id 7 re-reads both name
                        // and description. TextUtils.isEmpty is true for null and for "", so an
                        // empty description falls back to the name.
                        if ((dirtyFlags & 0x11604L) != 0) {

                                if (vmGoodsDetailGet != null) {
                                    // read vm.goodsDetail.get().getGoodsName()
                                    vmGoodsDetailGoodsName = vmGoodsDetailGet.getGoodsName();
                                    // read vm.goodsDetail.get().getGoodsShareDescription()
                                    vmGoodsDetailGoodsShareDescription = vmGoodsDetailGet.getGoodsShareDescription();
                                }
                                // read !TextUtils.isEmpty(vm.goodsDetail.get().getGoodsShareDescription())
                                hasShareDescription = !(android.text.TextUtils.isEmpty(vmGoodsDetailGoodsShareDescription));
                            if((dirtyFlags & 0x11604L) != 0) {
                                if(hasShareDescription) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }


                        }
                        // Joins the market string, two spaces, the cny string and the price. With
                        // a null detail, Java string concatenation appends "null". Both price text
                        // views get strings built from the same resources.
                        if ((dirtyFlags & 0x10e04L) != 0) {

                                if (vmGoodsDetailGet != null) {
                                    // read vm.goodsDetail.get().getGoodsPrice()
                                    vmGoodsDetailGoodsPrice = vmGoodsDetailGet.getGoodsPrice();
                                }
                                // read @string/goods_share_market + "  " + @string/cny + vm.goodsDetail.get().getGoodsPrice()
                                marketPriceTopText = tvMarketPriceTop.getResources().getString(R.string.goods_share_market) + "  " + tvMarketPriceTop.getResources().getString(R.string.cny) + vmGoodsDetailGoodsPrice;
                                marketPriceText = this.tvMarketPrice.getResources().getString(R.string.goods_share_market) + "  " + this.tvMarketPrice.getResources().getString(R.string.cny) + vmGoodsDetailGoodsPrice;
                        }

                        // Bit 3 is included because the price sub-text and tvGroupPrice choose
                        // between recommendPrice and group data by groupGoods, so groupGoods must
                        // be re-read whenever recommendPrice changes.
                        if ((dirtyFlags & 0x1060cL) != 0) {

                                if (vmGoodsDetailGet != null) {
                                    // read vm.goodsDetail.get().getGroupGoods()
                                    vmGoodsDetailGroupGoods = vmGoodsDetailGet.getGroupGoods();
                                }
                                // read vm.goodsDetail.get().getGroupGoods() == 0
                                isNotGroupGoods = vmGoodsDetailGroupGoods == 0;
                            // When the goods is not group goods, 0x40000 and 0x10000000 are set,
                            // which later make the pass read recommendPrice. When it is group
                            // goods, 0x20000 and 0x8000000 are set, which later make the pass read
                            // the group price.
                            if((dirtyFlags & 0x1060cL) != 0) {
                                if(isNotGroupGoods) {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x8000000L;
                                }
                            }
                            if((dirtyFlags & 0x10604L) != 0) {
                                if(isNotGroupGoods) {
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x4000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x2000000000L;
                                }
                            }

                            // Uses the narrower 0x10604, so a change to recommendPrice alone
                            // leaves store info and the title untouched. With groupGoods 0, store
                            // info is VISIBLE and the title uses goods_share_title. With
                            // groupGoods 3, store info is GONE and the title uses
                            // goods_share_short_title.
                            if ((dirtyFlags & 0x10604L) != 0) {

                                    // read vm.goodsDetail.get().getGroupGoods() == 0 ? View.VISIBLE : View.GONE
                                    storeInfoVisibility = ((isNotGroupGoods) ? (View.VISIBLE) : (View.GONE));
                                    // read vm.goodsDetail.get().getGroupGoods() == 0 ? @string/goods_share_title : @string/goods_share_short_title
                                    titleText = ((isNotGroupGoods) ? (tvTitle.getResources().getString(R.string.goods_share_title)) : (tvTitle.getResources().getString(R.string.goods_share_short_title)));
                            }
                        }
                }

                if ((dirtyFlags & 0x10408L) != 0) {

                        if (vm != null) {
                            // read vm.recommendPrice
                            vmRecommendPrice = vm.recommendPrice;
                        }
                        // Registers recommendPrice in slot 3. A null vm passes null, which drops
                        // the earlier registration.
                        updateRegistration(3, vmRecommendPrice);


                        if (vmRecommendPrice != null) {
                            // read vm.recommendPrice.get()
                            vmRecommendPriceGet = vmRecommendPrice.get();
                        }
                }

                if ((dirtyFlags & 0x10410L) != 0) {

                        if (vm != null) {
                            // read vm.checkedFlag
                            vmCheckedFlag = vm.checkedFlag;
                        }
                        // Registers checkedFlag in slot 4; its value selects which of the two
                        // drawables ivFuliIcon shows.
                        updateRegistration(4, vmCheckedFlag);


                        if (vmCheckedFlag != null) {
                            // read vm.checkedFlag.get()
                            vmCheckedFlagGet = vmCheckedFlag.get();
                        }
                    if((dirtyFlags & 0x10410L) != 0) {
                        if(vmCheckedFlagGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read vm.checkedFlag.get() ? @drawable/ic_sales_goods_sel : @drawable/ic_sales_goods_unsel
                        vmCheckedFlagDrawable = ((vmCheckedFlagGet) ? (getDrawableFromResource(ivFuliIcon, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(ivFuliIcon, R.drawable.ic_sales_goods_unsel)));
                }

                if ((dirtyFlags & 0x10420L) != 0) {

                        if (vm != null) {
                            // read vm.differentPrice
                            vmDifferentPrice = vm.differentPrice;
                        }
                        // The earn text is the earn string, a space, the cny string, a space and
                        // the value. A null value is appended as "null".
                        updateRegistration(5, vmDifferentPrice);


                        if (vmDifferentPrice != null) {
                            // read vm.differentPrice.get()
                            vmDifferentPriceGet = vmDifferentPrice.get();
                        }
                        // read @string/earn + " " + @string/cny + " " + vm.differentPrice.get()
                        earnText = tvEarnValue.getResources().getString(R.string.earn) + " " + tvEarnValue.getResources().getString(R.string.cny) + " " + vmDifferentPriceGet;
                }

                if ((dirtyFlags & 0x16540L) != 0) {

                        if (vm != null) {
                            // read vm.manageEntity
                            vmManageEntity = vm.manageEntity;
                        }
                        // Registers the holder in slot 6 and the entity in slot 8, so replacing
                        // the entity and changing its properties both reach onFieldChange.
                        updateRegistration(6, vmManageEntity);


                        if (vmManageEntity != null) {
                            // read vm.manageEntity.get()
                            vmManageEntityGet = vmManageEntity.get();
                        }
                        updateRegistration(8, vmManageEntityGet);


                        // 0x12540 includes 0x2000 (id 423) but not 0x4000, so a name-only change
                        // skips re-reading the logo path.
                        if ((dirtyFlags & 0x12540L) != 0) {

                                if (vmManageEntityGet != null) {
                                    // read vm.manageEntity.get().getStoreLogoImagePath()
                                    vmManageEntityStoreLogoImagePath = vmManageEntityGet.getStoreLogoImagePath();
                                }
                        }
                        if ((dirtyFlags & 0x14540L) != 0) {

                                if (vmManageEntityGet != null) {
                                    // read vm.manageEntity.get().getStoreName()
                                    vmManageEntityStoreName = vmManageEntityGet.getStoreName();
                                }
                        }
                }

                if ((dirtyFlags & 0x10684L) != 0) {

                        if (vm != null) {
                            // read vm.shareType
                            vmShareType = vm.shareType;
                        }
                        // Registers shareType in slot 7. Only the comparison with 1 is used; a
                        // null vm leaves 0, which is treated as not 1.
                        updateRegistration(7, vmShareType);


                        if (vmShareType != null) {
                            // read vm.shareType.get()
                            vmShareTypeGet = vmShareType.get();
                        }
                            // read vm.shareType.get() == 1
                            vmShareTypeIsOne = vmShareTypeGet == 1;
                        // Setting 0x2000000 when shareType is not 1 is what later makes the pass
                        // read differentPriceStatus. When shareType is 1 the status is never read,
                        // because the tag is hidden regardless.
                        if((dirtyFlags & 0x10684L) != 0) {
                            if(vmShareTypeIsOne) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }
        }

        // Picks the share description when it is non-empty, otherwise the goods name; both were
        // read together under mask 0x11604.
        if ((dirtyFlags & 0x11604L) != 0) {

                // read share description if present, else goods name
                shareNameText = ((hasShareDescription) ? (vmGoodsDetailGoodsShareDescription) : (vmGoodsDetailGoodsName));
        }

        // The goods detail may not have been read yet in this pass. For example, if only shareType
        // changed, the dirty bits are 0x80, and 0x80 & 0x19e0c == 0, but the shareType block set
        // 0x2000000. The holder is therefore fetched here, and the earlier value is used only if
        // the holder is null.
        if ((dirtyFlags & 0xa020000L) != 0) {

                if (vm != null) {
                    // read vm.goodsDetail
                    vmGoodsDetail = vm.goodsDetail;
                }
                updateRegistration(2, vmGoodsDetail);


                // read vm.goodsDetail.get()
                vmGoodsDetailGetForGroup = ((vmGoodsDetail) != null) ? (vmGoodsDetail.get()) : (vmGoodsDetailGet);
                updateRegistration(9, vmGoodsDetailGetForGroup);


                if ((dirtyFlags & 0x8020000L) != 0) {

                        if (vmGoodsDetailGetForGroup != null) {
                            // read vm.goodsDetail.get().getGroupPrice()
                            vmGoodsDetailGroupPrice = vmGoodsDetailGetForGroup.getGroupPrice();
                        }
                    // The group price text is built only on the group-goods side (0x20000), since
                    // only that side shows it.
                    if ((dirtyFlags & 0x20000L) != 0) {

                            // read @string/goods_share_group + "  " + @string/cny + vm.goodsDetail.get().getGroupPrice()
                            groupPriceText = this.tvPriceSub.getResources().getString(R.string.goods_share_group) + "  " + this.tvPriceSub.getResources().getString(R.string.cny) + vmGoodsDetailGroupPrice;
                    }
                }
                // Runs only when shareType is not 1. For example, status 1 gives hideStatusTag
                // false, and any other status gives true.
                if ((dirtyFlags & 0x2000000L) != 0) {

                        if (vmGoodsDetailGetForGroup != null) {
                            // read vm.goodsDetail.get().getDifferentPriceStatus()
                            vmGoodsDetailDifferentPriceStatus = vmGoodsDetailGetForGroup.getDifferentPriceStatus();
                        }
                        // read vm.goodsDetail.get().getDifferentPriceStatus() != 1
                        hideStatusTag = vmGoodsDetailDifferentPriceStatus != 1;
                }
        }

        // Reads recommendPrice again on the non-group side, because the block at mask 0x10408 may
        // have been skipped. For example, if only the goods detail changed, the bits are 0x4, and
        // 0x4 & 0x10408 == 0. The earlier value is kept when the holder is null.
        if ((dirtyFlags & 0x10040000L) != 0) {

                if (vm != null) {
                    // read vm.recommendPrice
                    vmRecommendPrice = vm.recommendPrice;
                }
                updateRegistration(3, vmRecommendPrice);


                // read vm.recommendPrice.get()
                vmRecommendPriceGet = ((vmRecommendPrice) != null) ? (vmRecommendPrice.get()) : (vmRecommendPriceGet);
                if ((dirtyFlags & 0x40000L) != 0) {

                        // read @string/goods_share_fuli + "  " + @string/cny + vm.recommendPrice.get()
                        fuliText = this.tvPriceSub.getResources().getString(R.string.goods_share_fuli) + "  " + this.tvPriceSub.getResources().getString(R.string.cny) + vmRecommendPriceGet;
                }
        }

        if ((dirtyFlags & 0x1060cL) != 0) {

                // Both choices were prepared above on the matching side. For a non-group goods
                // with recommendPrice "9.9", tvPriceSub gets the fuli string, two spaces, the cny
                // string and "9.9", while tvGroupPrice gets "9.9".
                priceSubText = ((isNotGroupGoods) ? (fuliText) : (groupPriceText));
                tvGroupPriceText = ((isNotGroupGoods) ? (vmRecommendPriceGet) : (vmGoodsDetailGroupPrice));
        }

        // hideStatusTag combines shareType == 1 with the status test at 749. shareType 2 with
        // status 1 shows the tag. shareType 2 with status 0, or shareType 1, gives GONE. A null vm
        // gives share type 0 and status 0, so the tag is GONE.
        if ((dirtyFlags & 0x10684L) != 0) {

                // read vm.shareType.get() == 1 || vm.goodsDetail.get().getDifferentPriceStatus() != 1
                if (vmShareTypeIsOne) {
                    hideStatusTag = true;
                }
            if((dirtyFlags & 0x10684L) != 0) {
                if(hideStatusTag) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                statusTagVisibility = ((hideStatusTag) ? (View.GONE) : (View.VISIBLE));
        }

        // Each write below is gated by the same mask as the block that computed its value, so a
        // view is rewritten only when its inputs may have changed.
        if ((dirtyFlags & 0x18604L) != 0) {

            // Loads the first banner entry; a null entry is passed on to the loader unchanged.
            ImageBindingAdapter.loadImage(this.ivBanner, vmGoodsDetailGoodsBannerFirst, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x10684L) != 0) {

            this.tvStatusTag.setVisibility(statusTagVisibility);
        }
        if ((dirtyFlags & 0x11604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareName, shareNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, vmGoodsDetailGoodsName);
        }
        if ((dirtyFlags & 0x10e04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, marketPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPriceTop, marketPriceTopText);
        }
        // These six writes share the goods-detail mask 0x10604, and tvMarketPrice reuses the
        // visibility given to secondaryInfoLayout.
        if ((dirtyFlags & 0x10604L) != 0) {

            this.tvMarketPrice.setVisibility(marketPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareUrl, vmGoodsDetailGoodsInfoShareUrl);
            this.tvTag.setVisibility(tagVisibility);
            this.secondaryInfoLayout.setVisibility(marketPriceVisibility);
            this.storeInfoLayout.setVisibility(storeInfoVisibility);
            this.tvEarnValue.setVisibility(earnValueVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x1060cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSub, priceSubText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupPrice, tvGroupPriceText);
        }
        // Runs only on a full invalidation, which includes construction. The padding comes from
        // StatusBarUtils.getStatusHeight(), and the listeners are attached once rather than on
        // every change.
        if ((dirtyFlags & 0x10000L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
            this.actionOneLayout.setOnClickListener(qrClickListener);
            this.actionTwoLayout.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelectIcon, vmDifferenceExpandedDrawable);
        }
        // Reloads the logo when the entity, its holder, vm or id 423 changed.
        if ((dirtyFlags & 0x12540L) != 0) {

            ImageBindingAdapter.loadImage(this.ivStoreLogo, vmManageEntityStoreLogoImagePath, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x14540L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, vmManageEntityStoreName);
        }
        // Both commands are handed to ClickBindingAdapter with false as the third argument,
        // whenever vm is replaced.
        if ((dirtyFlags & 0x10400L) != 0) {

            ClickBindingAdapter.onClickCommand(this.ivGroupIcon, vmBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivFuliIcon, vmToggleCommand, false);
        }
        if ((dirtyFlags & 0x10408L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuliValue, vmRecommendPriceGet);
        }
        if ((dirtyFlags & 0x10420L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnValue, earnText);
        }
        if ((dirtyFlags & 0x10410L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFuliIcon, vmCheckedFlagDrawable);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSaleIcon, vmRateExpandedDrawable);
        }
    }

    /**
     * Id 1 comes from actionTwoLayout and calls toggleRate. Id 2 comes from actionOneLayout and
     * calls toggleDifference. The view model is read once; a null vm makes a click do nothing, and
     * any other id is ignored. The toggles presumably flip the observables in slots 0 and 1, which
     * in turn update the icons.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        com.melvotec.yiqishun.mine_shop.vm.GoodsShareVM vm = this.vm;

        switch (callbackId) {
            case 1: {

                        if (vm != null) {
                            // deal vm.toggleRate()
                            vm.toggleRate();
                        }


                break;
            }
            case 2: {

                        if (vm != null) {
                            // deal vm.toggleDifference()
                            vm.toggleDifference();
                        }


                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rateExpanded
        flag 1 (0x2L): vm.differenceExpanded
        flag 2 (0x4L): vm.goodsDetail
        flag 3 (0x8L): vm.recommendPrice
        flag 4 (0x10L): vm.checkedFlag
        flag 5 (0x20L): vm.differentPrice
        flag 6 (0x40L): vm.manageEntity
        flag 7 (0x80L): vm.shareType
        flag 8 (0x100L): vm.manageEntity.get()
        flag 9 (0x200L): vm.goodsDetail.get()
        flag 10 (0x400L): vm
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
