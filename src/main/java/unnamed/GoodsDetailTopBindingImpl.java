/*
 * Binds a goods-detail entity and a goods-detail view model onto a product page header: name,
 * prices and price labels, the visibility of several layouts, the styles of two tabs and a buy
 * button's enabled state. Setters and observable callbacks only record work as bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, recomputes only the
 * values whose masks match, and writes them to the views. Bits 0x1 to 0x2000 mark which source
 * changed, 0x4000 forces a full pass, and higher bits record which side of each condition was
 * taken, so dependent reads happen only on the branch that needs them. The view model's observable
 * fields are registered during executeBindings rather than in setViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class GoodsDetailTopBindingImpl extends GoodsDetailBaseBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array indices for views that have an id but no binding expression;
     * mapBindings puts them at slots 15 to 21, and the constructor hands those slots to the base
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.rl_banner, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.tv_owner_tag, 20);
        sViewsWithIds.put(R.id.id_flowlayout, 21);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4000.
     * Bits 0x1 to 0x20 are observable slots 0 to 5, 0x40 the entity, 0x80 the view model, 0x100 to
     * 0x2000 single entity properties, and 0x4000 invalidate-all. Every read or write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views bound here but not exposed by the base binding; the constructor takes each one from
     * the mapped bindings array by index.
     */
    @NonNull
    private final android.widget.LinearLayout layoutStoreTag;
    @NonNull
    private final android.widget.TextView textGoodsName;
    @NonNull
    private final android.widget.LinearLayout layoutPriceGroup;
    @NonNull
    private final TextView textStatus;
    @NonNull
    private final android.widget.TextView textUnitPrice;
    @NonNull
    private final LinearLayout layoutStock;
    @NonNull
    private final android.widget.TextView textPresentPrice;
    @NonNull
    private final android.widget.TextView textSuggestPrice;
    @NonNull
    private final android.widget.LinearLayout layoutPriceRow;

    /**
     * mapBindings walks the root view and collects 22 views into an array indexed by the layout's
     * binding tags and by sViewsWithIds.
     */
    public GoodsDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private GoodsDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots that onFieldChange dispatches (0 to 6); the
        // remaining arguments hand the base class its view fields by array index.
        super(bindingComponent, root, 7
                , (com.melvotec.base.widget.flowlayout.FlowLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[17]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.buyButton.setTag(null);
        this.layoutMerchant.setTag(null);
        this.layoutFavorite.setTag(null);
        this.layoutStoreTag = (android.widget.LinearLayout) bindings[1];
        this.layoutStoreTag.setTag(null);
        this.textGoodsName = (android.widget.TextView) bindings[10];
        this.textGoodsName.setTag(null);
        this.layoutPriceGroup = (android.widget.LinearLayout) bindings[11];
        this.layoutPriceGroup.setTag(null);
        this.textStatus = (TextView) bindings[13];
        this.textStatus.setTag(null);
        this.textUnitPrice = (android.widget.TextView) bindings[4];
        this.textUnitPrice.setTag(null);
        this.layoutStock = (LinearLayout) bindings[6];
        this.layoutStock.setTag(null);
        this.textPresentPrice = (android.widget.TextView) bindings[7];
        this.textPresentPrice.setTag(null);
        this.textSuggestPrice = (android.widget.TextView) bindings[8];
        this.textSuggestPrice.setTag(null);
        this.layoutPriceRow = (android.widget.LinearLayout) bindings[9];
        this.layoutPriceRow.setTag(null);
        this.textSpecTab.setTag(null);
        this.textGoodsPrice.setTag(null);
        this.textSecondaryTab.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits become just 0x4000. Every mask in
     * executeBindings includes 0x4000, so the next pass recomputes and writes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or callback until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two BR ids to the typed setters, where a value of the wrong type fails its cast.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.goodsDetail == variableId) {
            setGoodsDetail((com.melvotec.yiqishun.entity.GoodsDetail) variable);
        } else if (BR.goodsDetailViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering the entity in slot 6 replaces any earlier registration in that slot, so property
     * changes on the new entity reach onGoodsDetailChanged. Bit 0x40 is in every entity-dependent
     * mask.
     */
    @Override
    public void setGoodsDetail(@Nullable com.melvotec.yiqishun.entity.GoodsDetail GoodsDetail) {
        updateRegistration(6, GoodsDetail);
        this.goodsDetail = GoodsDetail;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goodsDetail);
        super.requestRebind();
    }

    /**
     * The view model itself is not registered. Bit 0x80 makes the next pass re-read all of its
     * fields and re-register slots 0 to 5 to the instances it holds now.
     */
    @Override
    public void setViewModel(@Nullable com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goodsDetailViewModel);
        super.requestRebind();
    }

    /**
     * The slot number is the first argument given to updateRegistration. Returning true tells the
     * base binding that a rebind is needed, and unlisted slots return false. The casts assume that
     * slots 3 and 5 always hold string fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDiscountChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onStockChanged((ObservableInt) object, fieldId);
            case 2:
                return onPromoChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onPriceTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onGoodsDetailChanged((com.melvotec.yiqishun.entity.GoodsDetail) object, fieldId);
        }
        return false;
    }

    private boolean onDiscountChanged(ObservableBoolean ViewModelIsVideoShown, int fieldId) {
        // Slot 0 holds viewModel.isVideoShown. Only a whole-value change (fieldId 0) marks bit
        // 0x1, and the same rule holds for slots 1–5 below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds both the stock-layout mask 0x4082 and the price-row mask 0x44c2.
     */
    private boolean onStockChanged(ObservableInt ViewModelDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the store-tag layout's visibility (mask 0x4084).
     */
    private boolean onPromoChanged(ObservableBoolean ViewModelHasVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the textStatus text (mask 0x4088).
     */
    private boolean onStatusTextChanged(ObservableField<String> ViewModelSelectedSpecText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the merchant layout's visibility (mask 0x4090).
     */
    private boolean onVisibleChanged(ObservableBoolean ViewModelHasMerchantService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the price group's visibility; its click command depends on 0x80
     * instead.
     */
    private boolean onPriceTextChanged(ObservableField<String> ViewModelParityUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Each observed property id of the goods detail marks its own dirty bit
    private boolean onGoodsDetailChanged(com.melvotec.yiqishun.entity.GoodsDetail goodsDetail, int fieldId) {
        // A whole-object change marks 0x40, which every entity mask includes, so every value
        // derived from the entity refreshes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property id 435 sets 0x100, which appears only in the unit-price mask 0x4140.
        if (fieldId == 435) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Bit 0x200 appears only in mask 0x4240, which writes textGoodsPrice.
        if (fieldId == BR.goodsPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property id 284 sets 0x400, which is in the isAddStore mask 0x4c40, the label mask
        // 0x4440 and the price-row mask 0x44c2.
        if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property id 181 sets 0x800, which is only in mask 0x4c40. It refreshes the
        // suggested-price text but not the label.
        if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property id 7 sets 0x1000, which is only in the goods-name mask 0x5040.
        if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property id 479 sets 0x2000, which is only in the store-id mask 0x6040 that decides the
        // buy button.
        if (fieldId == 479) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: entity values, view-model values, then values that depend on branch
     * bits set by the first two. Finally, each view is written only when its own mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes that arrive during the pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one entity and one view model even if a setter runs
        // mid-pass.
        final com.melvotec.yiqishun.entity.GoodsDetail goodsDetail = this.goodsDetail;
        final com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel viewModel = this.viewModel;
        String unitPriceText;
        String goodsName;
        boolean goodsStoreIdGreaterThanOne;
        boolean isAddStoreEqualsOne;
        String goodsPrice;
        Integer goodsDetailIsAddStore;
        String presentPriceLabel;

        // Mask 0x7f40 covers every entity bit plus 0x4000; otherwise all entity-derived values
        // take the defaults in the else branch.
        if ((dirtyFlags & 0x7f40L) != 0) {

            if ((dirtyFlags & 0x4140L) != 0) {
                // read @string/cny + GoodsDetail.unProcessedPrice
                String unProcessedPrice = goodsDetail != null ? goodsDetail.getUnProcessedPrice() : null;
                unitPriceText = textUnitPrice.getResources().getString(R.string.cny) + unProcessedPrice;
            } else {
                unitPriceText = null;
            }
            // read GoodsDetail.goodsName
            goodsName = (dirtyFlags & 0x5040L) != 0 && goodsDetail != null ? goodsDetail.getGoodsName() : null;
            // A null entity gives a store id of 0. A store id of 0 or 1 records 0x20000000000,
            // which later lets goodsStatus be read; a store id of 2 records 0x40000000000, and the
            // buy button ends up disabled.
            if ((dirtyFlags & 0x6040L) != 0) {
                // read GoodsDetail.goodsStoreId > 1
                goodsStoreIdGreaterThanOne = (goodsDetail != null ? goodsDetail.getGoodsStoreId() : 0) > 1;
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (goodsStoreIdGreaterThanOne) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                goodsStoreIdGreaterThanOne = false;
            }
            if ((dirtyFlags & 0x4240L) != 0 && goodsDetail != null) {
                // read GoodsDetail.goodsPrice
                goodsPrice = goodsDetail.getGoodsPrice();
            } else {
                goodsPrice = null;
            }
            // A null isAddStore unboxes to 0 through safeUnbox, so it counts as not equal to 1.
            if ((dirtyFlags & 0x4c40L) != 0) {
                // read GoodsDetail.isAddStore
                goodsDetailIsAddStore = goodsDetail != null ? goodsDetail.getIsAddStore() : null;
                isAddStoreEqualsOne = ViewDataBinding.safeUnbox(goodsDetailIsAddStore) == 1;
                if ((dirtyFlags & 0x4c40L) != 0) {
                    // 0x4000000 (isAddStore is 1) makes phase three read goodsCurrentPrice, and
                    // 0x2000000 makes it read recommendSellPrice instead.
                    if (isAddStoreEqualsOne) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // These bits record the label branch; isAddStore 1 selects the present-price
                // string and anything else the suggested-price string.
                if ((dirtyFlags & 0x4440L) != 0) {
                    if (isAddStoreEqualsOne) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x4440L) != 0) {
                    // read GoodsDetail.isAddStore == 1 ? @string/present_price : @string/multi_suggest_price_
                    presentPriceLabel = isAddStoreEqualsOne
                            ? textPresentPrice.getResources().getString(R.string.present_price)
                            : textPresentPrice.getResources().getString(R.string.multi_suggest_price_);
                } else {
                    presentPriceLabel = null;
                }
            } else {
                goodsDetailIsAddStore = null;
                presentPriceLabel = null;
                isAddStoreEqualsOne = false;
            }
        } else {
            goodsName = null;
            goodsStoreIdGreaterThanOne = false;
            unitPriceText = null;
            goodsPrice = null;
            goodsDetailIsAddStore = null;
            presentPriceLabel = null;
            isAddStoreEqualsOne = false;
        }

        boolean displayStatusEqualsOne;
        int merchantVisibility;
        int priceGroupVisibility;
        Drawable secondaryTabBackground;
        int secondaryTabColor;
        int specTabColor;
        int stockVisibility;
        BindingCommand openWebCommand;
        int storeTagVisibility;
        String selectedSpecText;
        Drawable specTabBackground;
        // Mask 0x44ff covers every view-model slot, both setters, 0x400 and 0x4000; otherwise
        // every view-model value takes its default.
        if ((dirtyFlags & 0x44ffL) != 0) {

            if ((dirtyFlags & 0x4081L) != 0) {
                // read ViewModel.isVideoShown
                ObservableBoolean isVideoShown = viewModel != null ? viewModel.isVideoShown : null;
                // Registering on each pass moves slot 0 onto whatever field the view model holds
                // now; passing null drops the old registration.
                updateRegistration(0, isVideoShown);
                boolean videoShown = isVideoShown != null ? isVideoShown.get() : false;
                if ((dirtyFlags & 0x4081L) != 0) {
                    if (videoShown) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }

                // The two tabs swap styles. When the video is shown, the spec tab gets the gray
                // background with text_key color and the secondary tab gets orange with white;
                // otherwise the reverse. One tab is always the highlighted one.
                specTabColor = videoShown
                        ? getColorFromResource(this.textSpecTab, com.melvotec.base.R.color.text_key)
                        : getColorFromResource(this.textSpecTab, com.just.agentweb.R.color.white);
                specTabBackground = videoShown
                        ? getDrawableFromResource(this.textSpecTab, R.drawable.bg_gray_cir_banner)
                        : getDrawableFromResource(this.textSpecTab, R.drawable.bg_orange_cir);
                secondaryTabColor = videoShown
                        ? getColorFromResource(this.textSecondaryTab, com.just.agentweb.R.color.white)
                        : getColorFromResource(this.textSecondaryTab, com.melvotec.base.R.color.text_key);
                secondaryTabBackground = videoShown
                        ? getDrawableFromResource(this.textSecondaryTab, R.drawable.bg_orange_cir)
                        : getDrawableFromResource(this.textSecondaryTab, R.drawable.bg_gray_cir_banner);
            } else {
                specTabColor = 0;
                specTabBackground = null;
                secondaryTabBackground = null;
                secondaryTabColor = 0;
            }
            // A missing view model or field counts as displayStatus 0. The value 1 records 0x40000
            // and any other value records 0x20000, which is what later lets the entity's
            // isAddStore == 0 check run.
            if ((dirtyFlags & 0x44c2L) != 0) {
                // read ViewModel.displayStatus
                ObservableInt displayStatus = viewModel != null ? viewModel.displayStatus : null;
                updateRegistration(1, displayStatus);
                int displayStatusValue = displayStatus != null ? displayStatus.get() : 0;
                displayStatusEqualsOne = displayStatusValue == 1;
                if ((dirtyFlags & 0x44c2L) != 0) {
                    if (displayStatusEqualsOne) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The stock layout shows only for a displayStatus above 1; for example 2 gives
                // VISIBLE, and 0 or 1 gives GONE.
                if ((dirtyFlags & 0x4082L) != 0) {
                    // read ViewModel.displayStatus > 1
                    boolean displayStatusGreaterThanOne = displayStatusValue > 1;
                    if ((dirtyFlags & 0x4082L) != 0) {
                        if (displayStatusGreaterThanOne) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    stockVisibility = displayStatusGreaterThanOne ? View.VISIBLE : View.GONE;
                } else {
                    stockVisibility = 0;
                }
            } else {
                stockVisibility = 0;
                displayStatusEqualsOne = false;
            }
            // openWebCommand is a plain field, not an observable, so it is re-read only on 0x80 or
            // 0x4000.
            if ((dirtyFlags & 0x4080L) != 0 && viewModel != null) {
                // read ViewModel.openWebCommand
                openWebCommand = viewModel.openWebCommand;
            } else {
                openWebCommand = null;
            }
            // A missing view model or field counts as false, so the store-tag layout is hidden.
            if ((dirtyFlags & 0x4084L) != 0) {
                // read ViewModel.hasVideo
                ObservableBoolean hasVideo = viewModel != null ? viewModel.hasVideo : null;
                updateRegistration(2, hasVideo);
                boolean hasVideoValue = hasVideo != null ? hasVideo.get() : false;
                if ((dirtyFlags & 0x4084L) != 0) {
                    if (hasVideoValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                storeTagVisibility = hasVideoValue ? View.VISIBLE : View.GONE;
            } else {
                storeTagVisibility = 0;
            }
            // The text becomes null when the view model or its field is missing; it is written to
            // textStatus.
            if ((dirtyFlags & 0x4088L) != 0) {
                // read ViewModel.selectedSpecText
                ObservableField<String> specText = viewModel != null ? viewModel.selectedSpecText : null;
                updateRegistration(3, specText);
                selectedSpecText = specText != null ? specText.get() : null;
            } else {
                selectedSpecText = null;
            }
            // The merchant layout shows only when hasMerchantService is true; null counts as
            // false.
            if ((dirtyFlags & 0x4090L) != 0) {
                // read ViewModel.hasMerchantService
                ObservableBoolean hasMerchantService = viewModel != null ? viewModel.hasMerchantService : null;
                updateRegistration(4, hasMerchantService);
                boolean hasMerchantServiceValue = hasMerchantService != null ? hasMerchantService.get() : false;
                if ((dirtyFlags & 0x4090L) != 0) {
                    if (hasMerchantServiceValue) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                merchantVisibility = hasMerchantServiceValue ? View.VISIBLE : View.GONE;
            } else {
                merchantVisibility = 0;
            }
            // TextUtils.isEmpty treats null and "" alike, so either hides the price group, and any
            // non-empty text shows it.
            if ((dirtyFlags & 0x40a0L) != 0) {
                // read TextUtils.isEmpty(ViewModel.parityUrl)
                ObservableField<String> parityUrl = viewModel != null ? viewModel.parityUrl : null;
                updateRegistration(5, parityUrl);
                boolean parityUrlEmpty = TextUtils.isEmpty(parityUrl != null ? parityUrl.get() : null);
                if ((dirtyFlags & 0x40a0L) != 0) {
                    if (parityUrlEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                priceGroupVisibility = parityUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                priceGroupVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because each write below is gated by the same
            // mask that computes its value.
            merchantVisibility = 0;
            storeTagVisibility = 0;
            priceGroupVisibility = 0;
            openWebCommand = null;
            specTabBackground = null;
            stockVisibility = 0;
            selectedSpecText = null;
            displayStatusEqualsOne = false;
            specTabColor = 0;
            secondaryTabBackground = null;
            secondaryTabColor = 0;
        }

        boolean buyButtonEnabled;
        String goodsCurrentPrice;
        String recommendSellPrice;
        boolean hidePriceRow;
        // This phase must run after the first two because it tests the branch bits they set:
        // 0x20000000000 for a store id of at most 1, 0x4000000 and 0x2000000 for the isAddStore
        // branch, and 0x20000 for a displayStatus other than 1.
        if ((dirtyFlags & 0x20006020000L) != 0) {

            // goodsStatus 1 makes this candidate false; a null entity reads as 0, which keeps the
            // candidate true.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                // read GoodsDetail.goodsStatus == 1
                int goodsStatus = goodsDetail != null ? goodsDetail.getGoodsStatus() : 0;
                boolean goodsStatusEqualsOne = goodsStatus == 1;
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (goodsStatusEqualsOne) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                buyButtonEnabled = !goodsStatusEqualsOne;
            } else {
                buyButtonEnabled = false;
            }
            // read GoodsDetail.goodsCurrentPrice
            goodsCurrentPrice = (dirtyFlags & 0x4000000L) != 0 && goodsDetail != null ? goodsDetail.getGoodsCurrentPrice() : null;
            // read GoodsDetail.recommendSellPrice
            recommendSellPrice = (dirtyFlags & 0x2000000L) != 0 && goodsDetail != null ? goodsDetail.getRecommendSellPrice() : null;
            // read GoodsDetail.isAddStore == 0
            hidePriceRow = (dirtyFlags & 0x20000L) != 0
                    && ViewDataBinding.safeUnbox(goodsDetail != null ? goodsDetail.getIsAddStore() : goodsDetailIsAddStore) == 0;
        } else {
            hidePriceRow = false;
            buyButtonEnabled = false;
            goodsCurrentPrice = null;
            recommendSellPrice = null;
        }

        int priceRowVisibility;
        // The price row hides when displayStatus is 1, or when it isn't and isAddStore is 0 or
        // null. For example, displayStatus 0 with isAddStore 1 gives VISIBLE, and displayStatus 1
        // gives GONE whatever isAddStore is.
        if ((dirtyFlags & 0x44c2L) != 0) {
            // ViewModel.displayStatus == 1 || GoodsDetail.isAddStore == 0
            if (displayStatusEqualsOne) {
                hidePriceRow = true;
            }
            if ((dirtyFlags & 0x44c2L) != 0) {
                if (hidePriceRow) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            priceRowVisibility = hidePriceRow ? View.GONE : View.VISIBLE;
        } else {
            priceRowVisibility = 0;
        }
        // The suggested-price text is goodsCurrentPrice when isAddStore is 1 and
        // recommendSellPrice otherwise; each price was read only under its own branch bit.
        long isAddStoreFlags = dirtyFlags & 0x4c40L;
        String suggestPriceText = isAddStoreFlags != 0 ? (isAddStoreEqualsOne ? goodsCurrentPrice : recommendSellPrice) : null;
        // The final enabled state is a store id of at most 1 and a goodsStatus other than 1. Store
        // id 0 with status 2 enables the button, store id 0 with status 1 disables it, and store
        // id 5 disables it.
        long storeIdFlags = dirtyFlags & 0x6040L;
        // goodsStoreId > 1 ? false : !(goodsStatus == 1)
        if (storeIdFlags == 0 || goodsStoreIdGreaterThanOne) {
            buyButtonEnabled = false;
        }

        // Each write is skipped unless its mask matches, so views whose inputs did not change are
        // left untouched.
        if (storeIdFlags != 0) {
            this.buyButton.setEnabled(buyButtonEnabled);
        }
        if ((dirtyFlags & 0x4090L) != 0) {
            this.layoutMerchant.setVisibility(merchantVisibility);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            this.layoutStoreTag.setVisibility(storeTagVisibility);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            TextViewBindingAdapter.setText(this.textGoodsName, goodsName);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            this.layoutPriceGroup.setVisibility(priceGroupVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // The command is rebound on every view-model change, separately from the price group's
            // visibility, which follows parityUrl.
            ClickBindingAdapter.onClickCommand(this.layoutPriceGroup, openWebCommand, false);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            TextViewBindingAdapter.setText(this.textStatus, selectedSpecText);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            TextViewBindingAdapter.setText(this.textUnitPrice, unitPriceText);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            this.layoutStock.setVisibility(stockVisibility);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            TextViewBindingAdapter.setText(this.textPresentPrice, presentPriceLabel);
        }
        if (isAddStoreFlags != 0) {
            TextViewBindingAdapter.setText(this.textSuggestPrice, suggestPriceText);
        }
        if ((dirtyFlags & 0x44c2L) != 0) {
            this.layoutPriceRow.setVisibility(priceRowVisibility);
        }
        // All four tab updates share mask 0x4081, so the two tabs always change style together.
        if ((dirtyFlags & 0x4081L) != 0) {
            ViewBindingAdapter.setBackground(this.textSpecTab, specTabBackground);
            this.textSpecTab.setTextColor(specTabColor);
            ViewBindingAdapter.setBackground(this.textSecondaryTab, secondaryTabBackground);
            this.textSecondaryTab.setTextColor(secondaryTabColor);
        }
        // textGoodsPrice receives the entity's goodsPrice unchanged, or null when there is no
        // entity.
        if ((dirtyFlags & 0x4240L) != 0) {
            TextViewBindingAdapter.setText(this.textGoodsPrice, goodsPrice);
        }
    }
}
