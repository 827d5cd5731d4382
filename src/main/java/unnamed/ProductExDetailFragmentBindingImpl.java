/*
 * Binds a product-experience detail screen to a ProductExDetailVM. The model's three commands go
 * to click targets, and its goods LiveData fills prices, name, limit, inventory, images and a
 * status label. Setters and the LiveData observer only set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits in one locked step and updates only
 * the view groups they select. The goods LiveData is registered again as local field 0 on each
 * pass, so a new value comes back through onFieldChange and onGoodsChanged as bit 0x1. The goods'
 * integer state chooses the buy background, the inventory row's visibility and the status text.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ProductExGoods;
import com.melvotec.yiqishun.productexperience.vm.ProductExDetailVM;

public class ProductExDetailFragmentBindingImpl extends ProductExDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by resource id rather than by tag; mapBindings puts each at the
        // given index of the bindings array: image list at 16, rule text at 17, share icon at 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_ex_detail_rv_img, 16);
        sViewsWithIds.put(R.id.product_ex_detail_tv_rule, 17);
        sViewsWithIds.put(R.id.product_ex_detail_iv_share, 18);
    }

    /**
     * These views are bound only in this subclass; the private constructor casts each one from a
     * fixed slot of the bindings array.
     */
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final TextView tvLimit;
    @NonNull
    private final TextView tvExperiencePrice;
    @NonNull
    private final LinearLayout layoutBuy;
    @NonNull
    private final TextView tvActionStatus;
    @NonNull
    private final LinearLayout layoutInventory;
    @NonNull
    private final TextView tvAllowBuyNum;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final NiceImageView ivGoodsImage;
    @NonNull
    private final LinearLayout layoutShare;
    @NonNull
    private final NiceImageView ivGoodsImageBlur;
    @NonNull
    private final TextView tvGoodsName;
    @NonNull
    private final TextView tvCurrentPrice;
    @NonNull
    private final TextView tvInventory;
    // bit 0: goods changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags = -1;

    /**
     * Collects the layout's 19 views, slots 0 to 18, into an array and passes it to the private
     * constructor.
     */
    public ProductExDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductExDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, for the goods LiveData. Slots 8, 18, 16, 17 and
        // 0 go to the superclass, with slot 0 being the root LinearLayout.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (ImageView) bindings[18]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[0]
        );
        // Each view bound by expressions has its tag cleared after lookup, since mapBindings has
        // already used that tag to find it. The id-only views at slots 16 to 18 are left as they
        // are.
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.tvLimit = (TextView) bindings[10];
        this.tvLimit.setTag(null);
        this.tvExperiencePrice = (TextView) bindings[11];
        this.tvExperiencePrice.setTag(null);
        this.layoutBuy = (LinearLayout) bindings[12];
        this.layoutBuy.setTag(null);
        this.tvActionStatus = (TextView) bindings[13];
        this.tvActionStatus.setTag(null);
        this.layoutInventory = (LinearLayout) bindings[14];
        this.layoutInventory.setTag(null);
        this.tvAllowBuyNum = (TextView) bindings[15];
        this.tvAllowBuyNum.setTag(null);
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.ivGoodsImage = (NiceImageView) bindings[3];
        this.ivGoodsImage.setTag(null);
        this.layoutShare = (LinearLayout) bindings[4];
        this.layoutShare.setTag(null);
        this.ivGoodsImageBlur = (NiceImageView) bindings[5];
        this.ivGoodsImageBlur.setTag(null);
        this.tvGoodsName = (TextView) bindings[6];
        this.tvGoodsName.setTag(null);
        this.tvCurrentPrice = (TextView) bindings[7];
        this.tvCurrentPrice.setTag(null);
        this.tvInventory = (TextView) bindings[9];
        this.tvInventory.setTag(null);
        this.tvName.setTag(null);
        this.llContainer.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then makes the first pass
        // bind every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone already selects every group in
            // executeBindings. Each group tests a mask containing 0x4: 0x7 for the goods views,
            // 0x6 for the clicks and 0x4 for the padding.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. executeBindings zeroes the field, so this turns false
            // after a pass until a setter or the observer marks something again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the productExDetailVM id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.productExDetailVM == variableId) {
            setDetailViewModel((ProductExDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailViewModel(@Nullable ProductExDetailVM detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both the goods mask (0x7) and the click mask (0x6). A new model
            // therefore rebinds the commands and re-reads its goods LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productExDetailVM);
        // Bindable-property listeners are notified before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the goods LiveData registered in executeBindings; no other id is
            // registered, so other ids return false.
            case 0:
                return onGoodsChanged((MutableLiveData<ProductExGoods>) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsChanged(MutableLiveData<ProductExGoods> Goods, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by a setter during this
        // pass survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductExDetailVM viewModel = detailViewModel;
        // Nonzero when goods changed, the model was set or everything was invalidated; every
        // goods-derived value below is computed only in that case.
        long goodsDirtyFlags = dirtyFlags & 0x7L;
        String noStatusText = null;
        BindingCommand backCommand;
        ProductExGoods goodsValue;
        int state;
        boolean stateZero;
        boolean stateOne;
        String limitText;
        String priceText;
        String goodsName;
        String inventoryText;
        String allowBuyNumText;
        Drawable buyBackground;
        String experiencePriceText;
        BindingCommand goodsDetailCommand;
        MutableLiveData<ProductExGoods> Goods;
        String currentPriceText;
        String imagePath;
        BindingCommand baseSubmitOrder;

        if (goodsDirtyFlags != 0) {
            // Commands are taken from the model only when 0x2 or 0x4 is set. A goods-only change
            // (0x1) leaves them null, and the click group at the end, which uses the same 0x6
            // mask, is then skipped.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                backCommand = viewModel.backCommand;
                baseSubmitOrder = viewModel.applyCommand;
                goodsDetailCommand = viewModel.goodsDetailCommand;
            } else {
                goodsDetailCommand = null;
                backCommand = null;
                baseSubmitOrder = null;
            }
            if (viewModel != null) {
                Goods = viewModel.goods;
            } else {
                Goods = null;
            }

            // Registering the LiveData as local field 0 routes its updates to onFieldChange.
            // Passing null, when there is no model, drops any earlier registration.
            updateLiveDataRegistration(0, Goods);

            if (Goods != null) {
                goodsValue = Goods.getValue();
            } else {
                goodsValue = null;
            }

            Integer goodsLimitNum;
            String goodsCurrentPrice;
            Integer goodsInventory;
            Integer goodsAllowBuyNum;
            String goodsPrice;
            String experiencePrice;
            // With no goods value, every field is null and state defaults to 0. The screen then
            // takes the state-0 branches: ic_product_right_ye background, inventory shown and
            // experience_now status.
            if (goodsValue != null) {
                goodsCurrentPrice = goodsValue.getGoodsCurrentPrice();
                state = goodsValue.getState();
                goodsLimitNum = goodsValue.getGoodsLimitNum();
                goodsInventory = goodsValue.getGoodsInventory();
                goodsName = goodsValue.getGoodsName();
                goodsAllowBuyNum = goodsValue.getGoodsAllowBuyNum();
                goodsPrice = goodsValue.getGoodsPrice();
                experiencePrice = goodsValue.getExperiencePrice();
                imagePath = goodsValue.getImagePath();
            } else {
                goodsInventory = null;
                goodsAllowBuyNum = null;
                goodsCurrentPrice = null;
                goodsLimitNum = null;
                goodsName = null;
                imagePath = null;
                goodsPrice = null;
                experiencePrice = null;
                state = 0;
            }
            // Each price text is the cny string resource followed by the value. The inventory and
            // allow-buy numbers become text through string concatenation.
            currentPriceText = tvCurrentPrice.getResources().getString(R.string.cny) + goodsCurrentPrice;
            stateZero = state == 0;
            stateOne = state == 1;
            limitText = String.format(tvLimit.getResources().getString(R.string.limit_part), goodsLimitNum);
            inventoryText = "" + goodsInventory;
            allowBuyNumText = "" + goodsAllowBuyNum;
            priceText = tvName.getResources().getString(R.string.cny) + goodsPrice;
            experiencePriceText = tvExperiencePrice.getResources().getString(R.string.cny) + experiencePrice;

            // The high bits set here and below live only in this local copy. They record which
            // state branch this pass takes and are never stored back. State 0 sets 0x100 and
            // 0x1000; any other state sets 0x80 and 0x800.
            if (goodsDirtyFlags != 0) {
                if (stateZero) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                }
            }
            // 0x40 marks state 1 and 0x20 any other state; 0x20 later enables the wait and status
            // checks.
            if ((dirtyFlags & 0x7L) != 0) {
                if (stateOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            LinearLayout backgroundView;
            int backgroundRes;
            // Both branches take resources from layoutBuy; only the drawable differs,
            // ic_product_right_ye for state 0 and ic_product_right_gr otherwise.
            if (stateZero) {
                backgroundView = layoutBuy;
                backgroundRes = R.drawable.ic_product_right_ye;
            } else {
                backgroundView = layoutBuy;
                backgroundRes = R.drawable.ic_product_right_gr;
            }
            buyBackground = getDrawableFromResource(backgroundView, backgroundRes);
        } else {
            goodsDetailCommand = null;
            experiencePriceText = null;
            allowBuyNumText = null;
            buyBackground = null;
            limitText = null;
            currentPriceText = null;
            baseSubmitOrder = null;
            backCommand = null;
            goodsName = null;
            inventoryText = null;
            goodsValue = null;
            imagePath = null;
            Goods = null;
            priceText = null;
            state = 0;
            stateZero = false;
            stateOne = false;
        }

        boolean showInventory;
        boolean stateTwo;
        // Runs when state is not 0 (0x80) or not 1 (0x20). It re-reads goods and state from the
        // model before testing for states 4 and 2.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (viewModel != null) {
                Goods = viewModel.goods;
            }

            updateLiveDataRegistration(0, Goods);

            if (Goods != null) {
                goodsValue = Goods.getValue();
            }
            if (goodsValue != null) {
                state = goodsValue.getState();
            }
            // Here the inventory row is shown only for state 4; state 0 is added in the next
            // block. Example: state 4 sets 0x80, so showInventory is true. State 2 also sets 0x80
            // but fails state == 4, so it stays false.
            showInventory = (dirtyFlags & 0x80L) != 0 && state == 4;
            long waitDirtyFlags = dirtyFlags & 0x20L;
            // For any state other than 1, state 2 sets 0x4000 and every other state sets 0x2000,
            // which selects the none-or-now status below.
            if (waitDirtyFlags != 0) {
                stateTwo = state == 2;
                if (waitDirtyFlags != 0) {
                    if (stateTwo) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                stateTwo = false;
            }
        } else {
            showInventory = false;
            stateTwo = false;
        }

        long inventoryDirtyFlags = dirtyFlags & 0x7L;
        int inventoryVisibility;
        if (inventoryDirtyFlags != 0) {
            // State 0 forces the row visible, so inventory shows for states 0 and 4 and is GONE
            // for all others. Without goods bits the default VISIBLE is never applied, because the
            // view writes are skipped too.
            if (stateZero) {
                showInventory = true;
            }
            if (inventoryDirtyFlags != 0) {
                if (showInventory) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (!showInventory) {
                inventoryVisibility = View.GONE;
            } else {
                inventoryVisibility = View.VISIBLE;
            }
        } else {
            inventoryVisibility = View.VISIBLE;
        }

        // 0x2000 means the state is neither 1 nor 2: state 3 picks ex_ac_none and any other state
        // picks experience_now.
        long statusDirtyFlags = dirtyFlags & 0x2000L;
        String statusText;
        if (statusDirtyFlags != 0) {
            boolean stateThree = state == 3;
            if (statusDirtyFlags != 0) {
                if (stateThree) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            Resources resources;
            int statusRes;
            if (stateThree) {
                resources = tvActionStatus.getResources();
                statusRes = R.string.ex_ac_none;
            } else {
                resources = tvActionStatus.getResources();
                statusRes = R.string.experience_now;
            }
            statusText = resources.getString(statusRes);
        } else {
            statusText = null;
        }
        // State 2 replaces the text with ex_ac_wait. Without 0x20 (state 1) the text is cleared
        // here, and ex_ac_end is chosen below.
        if ((dirtyFlags & 0x20L) != 0) {
            if (stateTwo) {
                statusText = tvActionStatus.getResources().getString(R.string.ex_ac_wait);
            }
        } else {
            statusText = null;
        }

        long bindDirtyFlags = dirtyFlags & 0x7L;
        // Resulting label: state 1 shows ex_ac_end, 2 ex_ac_wait, 3 ex_ac_none, anything else
        // experience_now. Example: state 3 sets 0x20 but not 0x4000, so 0x2000 yields ex_ac_none,
        // and the stateTwo check keeps it.
        String actionStatusText = bindDirtyFlags != 0
                ? stateOne ? tvActionStatus.getResources().getString(R.string.ex_ac_end) : statusText
                : noStatusText;

        // Top padding equal to the status bar height is applied only on a full rebind, because it
        // depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.layoutTop, StatusBarUtils.getStatusHeight());
        }
        // All goods views are written together whenever any of bits 0x1, 0x2 or 0x4 is set.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvLimit, limitText);
            TextViewBindingAdapter.setText(this.tvExperiencePrice, experiencePriceText);
            ViewBindingAdapter.setBackground(this.layoutBuy, buyBackground);
            TextViewBindingAdapter.setText(this.tvActionStatus, actionStatusText);
            this.layoutInventory.setVisibility(inventoryVisibility);
            TextViewBindingAdapter.setText(this.tvAllowBuyNum, allowBuyNumText);
            // Both image views load the same imagePath with the base module's img_placeholder
            // drawable.
            ImageBindingAdapter.loadImage(this.ivGoodsImage, imagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            ImageBindingAdapter.loadImage(this.ivGoodsImageBlur, imagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            TextViewBindingAdapter.setText(this.tvCurrentPrice, currentPriceText);
            TextViewBindingAdapter.setText(this.tvInventory, inventoryText);
            TextViewBindingAdapter.setText(this.tvName, priceText);
        }
        // Click commands are rebound only when the model changed or everything was invalidated;
        // bit 0x1 alone leaves the earlier bindings in place.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.layoutBuy, baseSubmitOrder, false);
            ClickBindingAdapter.onClickCommand(this.ivBack, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutShare, goodsDetailCommand, false);
        }
    }

}
