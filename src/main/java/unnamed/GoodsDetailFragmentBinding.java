/*
 * Binds a goods-detail layout to a GoodsDetail entity and a GoodsDetailViewModel, turning their
 * values and observables into texts, visibilities, colours, drawables, enabled states and click
 * commands on fixed views. Setters, observable callbacks and invalidateAll only OR bits into the
 * shared mDirtyFlags mask under a lock and then request a rebind. executeBindings later takes and
 * clears that mask, derives each value whose input bits are set, and writes only to views whose
 * masks match. Two included bindings, the title bar and the goods top, receive the view model and
 * entity here and are invalidated, queried and executed together with this one. One click listener
 * on mboundView17 reaches the view model's selectTab(1) through onItemClick.
 */
package unnamed;

import android.content.res.Resources;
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;
import com.melvotec.yiqishun.entity.GoodsDetail;

/**
 * Implements ItemClickCallback so the ItemClickListener created in the constructor with id 1 can
 * call back into onItemClick. The views named tvShare, tvBuy and so on, the included bindings and
 * mGoodsDetail and mViewModel are inherited from GoodsDetailBindingBase, which receives them
 * through the super call.
 */
public class GoodsDetailFragmentBinding extends GoodsDetailBindingBase implements ItemClickListener.ItemClickCallback {
    /**
     * Describes the two included layouts so that mapBindings can place each included binding in
     * its own slot of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 27 slots match the array size passed to mapBindings. Slot 0 is the root
        // RelativeLayout, whose include lands in slot 20, and slot 1 is mboundView1, whose include
        // lands in slot 19.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"title_bar_goods_detail"}, new int[]{20}, new int[]{R.layout.title_bar_goods_detail});
        sIncludes.setIncludes(1, new String[]{"goods_detail_top"}, new int[]{19}, new int[]{R.layout.goods_detail_top});
        // Views that have an id but no expression of their own; their slots 21 to 26 are only
        // handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidelayout, 21);
        sViewsWithIds.put(R.id.lrecyclerview, 22);
        sViewsWithIds.put(R.id.tv_goods_detail, 23);
        sViewsWithIds.put(R.id.webview, 24);
        sViewsWithIds.put(R.id.connect_ser, 25);
        sViewsWithIds.put(R.id.rr_add_cart, 26);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x4000. Only
     * bits 0x1 to 0x4000 are stored in this field; the higher bits exist only in the local copy
     * inside executeBindings, where they record which branch a derived value took.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Store layout, whose visibility follows storeLayoutVisibility: hidden for a multi store or
     * during a flash sale.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the favourite icon as its top drawable and runs favoriteCommand on click.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the cart count string from the view model.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Its click goes to onItemClick, and its visibility depends on currentTab.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Shows the earn text and is visible only when earnVisibility computes to 0.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the formatted comment count.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible together with the comment list and runs commentCommand on click.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shares commentLayoutVisibility with llComment.
     */
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * The no-comment view, shown only when the comment count is 0.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only when the goods status is 1.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // click listener
    @Override
    public final void onItemClick(final int position, final android.view.View view) {
        // Reads mViewModel once so the null check and the call use the same reference. With no
        // view model the click does nothing, and neither position nor view is used.
        final GoodsDetailViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectTab(1);
        }
    }

    /**
     * Public entry point. mapBindings walks root and fills a 27-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then takes each view from its fixed slot.
     */
    public GoodsDetailFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private GoodsDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable slots, matching the localFieldId
        // cases 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10, (TextView) bindings[25], (TextView) bindings[9], (LinearLayout) bindings[2], (RecyclerView) bindings[6],
                (TextView) bindings[14], (TitleBarGoodsDetailBinding) bindings[20], (GoodsDetailBaseBinding) bindings[19], (LRecyclerView) bindings[22], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[26], (NestedScrollView) bindings[21], (TextView) bindings[16], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[23], (WebView) bindings[24]);
        // Bound views carry layout tags during mapping. Those tags are cleared here, and
        // setRootTag then ties root back to this binding.
        tvShare.setTag(null);
        llComment.setTag(null);
        rvComment.setTag(null);
        tvAddShop.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView17 = (ImageView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (FrameLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        rlRoot.setTag(null);
        tvShareNow.setTag(null);
        tvBuy.setTag(null);
        tvCart.setTag(null);
        setRootTag(root);
        // A single listener instance with id 1 forwards clicks to onItemClick. It is attached to
        // mboundView17 only when bit 0x4000 is present in executeBindings.
        mCallback7 = new ItemClickListener(this, 1);
        // Schedules the first full pass. Without it, views would show nothing until a setter or
        // observable changed, and even then only the blocks for those bits would run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every mask that guards a view write in executeBindings, so the
            // next pass recomputes and writes everything. Plain assignment is therefore enough in
            // place of OR.
            mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated too, so their views refresh in the same pass, which ends by
        // executing them.
        includedLayoutTitleBar.invalidateAll();
        layoutGoodsTop.invalidateAll();
        // Only schedules executeBindings, so several calls before the next frame merge into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts, since both are executed at the end of this
        // binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutGoodsTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the goodsDetail and goodsDetailViewModel ids are accepted; any other id leaves
        // state unchanged and returns false. A value of another type throws ClassCastException at
        // its cast.
        boolean variableSet = true;
        if (BR.goodsDetail == variableId) {
            setGoodsDetail((GoodsDetail) variable);
        } else if (BR.goodsDetailViewModel == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so all three bindings share the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutGoodsTop.setLifecycleOwner(lifecycleOwner);
    }


    public void setGoodsDetail(@Nullable GoodsDetail goodsDetail) {
        // Slot 4 moves its change listener to the new entity, so later property changes on it
        // arrive in onFieldChange case 4.
        updateRegistration(4, goodsDetail);
        this.mGoodsDetail = goodsDetail;
        synchronized (this) {
            // 0x10 is in nearly every entity mask, so a new entity recomputes each value derived
            // from it. View-model-only values such as the cart count under 0x4402 are skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goodsDetail);
        super.requestRebind();
    }

    public void setViewModel(@Nullable GoodsDetailViewModel viewModel) {
        // Unlike the entity, the view model itself is not registered as an observable. Its
        // individual observable fields are registered in slots 0, 1, 2, 3, 5, 6 and 9 during
        // executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every mask that reads a view model field, so all of them are re-read and
            // re-registered against the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.goodsDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3, 5, 6 and 9 are view model observables, slot 4 is the entity, and slots 7
        // and 8 are the included bindings. A true result marks this binding for another pass;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsDetailIsFlashSale((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeGoodsDetailCartCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeGoodsDetailFavoriteIcon((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeGoodsDetailCanBuy((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeGoodsDetail((GoodsDetail) object, fieldId);
            case 5:
                return onChangeGoodsDetailCurrentTab((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeGoodsDetailDisplayStatus((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeLayoutGoodsTop((GoodsDetailBaseBinding) object, fieldId);
            case 8:
                return onChangeIncludedLayoutTitleBar((TitleBarGoodsDetailBinding) object, fieldId);
            case 9:
                return onChangeGoodsDetailTabPosition((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsDetailIsFlashSale(android.databinding.ObservableBoolean GoodsDetailIsFlashSale, int fieldId) {
        // Only a whole-object notification, BR._all, is handled here. set() on an
        // ObservableBoolean notifies with BR._all, so each value change lands in this branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodsDetailCartCount(android.databinding.ObservableField<java.lang.String> GoodsDetailCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoodsDetailFavoriteIcon(android.databinding.ObservableInt GoodsDetailFavoriteIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which only the canBuy mask 0x4408 and the outer view model mask read.
     */
    private boolean onChangeGoodsDetailCanBuy(android.databinding.ObservableInt GoodsDetailCanBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides BR._all, three property ids of the entity set their own bits so that only the values
     * depending on them are recomputed. 479 sets 0x800, read by the goods-status mask 0x4810; 442
     * sets 0x1000, read by store, price and display masks such as 0x5010; 284 sets 0x2000, read by
     * the add-store mask 0x6010.
     */
    private boolean onChangeGoodsDetail(GoodsDetail goodsDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 479) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 442) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which drives only the visibility of mboundView17.
     */
    private boolean onChangeGoodsDetailCurrentTab(android.databinding.ObservableInt GoodsDetailCurrentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which feeds multiDisplay and through it the add-shop look, the button labels, the
     * tvShareNow background and the earn line.
     */
    private boolean onChangeGoodsDetailDisplayStatus(android.databinding.ObservableInt GoodsDetailDisplayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests 0x80 or 0x100. The pass these bits trigger does its work in
     * the two executeBindingsOn calls at its end.
     */
    private boolean onChangeLayoutGoodsTop(GoodsDetailBaseBinding LayoutGoodsTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutTitleBar(TitleBarGoodsDetailBinding IncludedLayoutTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x200, which feeds only the tab-position check that hides the comment layouts at
     * position 0.
     */
    private boolean onChangeGoodsDetailTabPosition(android.databinding.ObservableInt GoodsDetailTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running during the pass only affects the next
        // one.
        GoodsDetail goodsDetail = mGoodsDetail;
        GoodsDetailViewModel viewModel = mViewModel;
        // Fallback used when goodsDetail is null, so a null entity counts as status 0.
        int defaultGoodsStatus = 0;
        int multiStore;
        int singleStore;
        String earnText;
        String commentCountText;
        int commentListVisibility;
        int goodsCommentCount;
        int goodsStatusVisibility;
        String addShopText;
        String differentPrice;
        int noCommentVisibility;
        int noComment;
        boolean buttonsEnabled;
        // Entity-derived values. 0x7c51 gathers every stored bit that affects them; with none set,
        // all of them take the defaults in the else branch.
        if ((dirtyFlags & 0x7c51L) != 0L) {
            if ((dirtyFlags & 0x5451L) != 0L) {
                // A null entity gives store id 0, which counts as neither single (exactly 1) nor
                // multi (greater than 1).
                int goodsStoreId;
                if (goodsDetail != null) {
                    goodsStoreId = goodsDetail.getGoodsStoreId();
                } else {
                    goodsStoreId = 0;
                }
                if ((dirtyFlags & 0x5411L) != 0L) {
                    // For example, store id 3 gives multiStore 1. That later hides mboundView10
                    // and drops the earn suffix from tvShare's text.
                    if (goodsStoreId > 1) {
                        multiStore = 1;
                    } else {
                        multiStore = 0;
                    }
                    // Bits above 0x4000 record a branch so that later blocks compute a dependent
                    // value only when it will be used. 0x2000000000 asks for the share earn text,
                    // which is needed only when multiStore is 0.
                    if ((dirtyFlags & 0x5010L) != 0L) {
                        if (multiStore != 0) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // 0x2000000000000, meaning not a multi store, asks the later block to read
                    // isFlashSale for the store layout's visibility.
                    if ((dirtyFlags & 0x4411L) != 0L) {
                        if (multiStore != 0) {
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                } else {
                    multiStore = 0;
                }
                // Store id 1 sets 0x4000000, which makes the later flash-sale block compute
                // notFlashSale for the earn line.
                long singleStoreFlags = dirtyFlags & 0x4451L;
                if (singleStoreFlags != 0L) {
                    if (goodsStoreId == 1) {
                        singleStore = 1;
                    } else {
                        singleStore = 0;
                    }
                    if (singleStoreFlags != 0L) {
                        if (singleStore != 0) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    singleStore = 0;
                }
            } else {
                singleStore = 0;
                multiStore = 0;
            }
            // earnText is R.string.earn, then the entity's different price, then R.string.yuan; a
            // price of "12" lands between the two resource strings.
            if ((dirtyFlags & 0x5010L) != 0L) {
                if (goodsDetail != null) {
                    differentPrice = goodsDetail.getDifferentPrice();
                } else {
                    differentPrice = null;
                }
                String earnPrefix = this.mboundView18.getResources().getString(R.string.earn) + differentPrice;
                earnText = earnPrefix + this.mboundView18.getResources().getString(R.string.yuan);
            } else {
                earnText = null;
                differentPrice = null;
            }
            // The comment count drives three outputs: the count text on mboundView3, hiding the
            // list views when it is 0, and hiding the no-comment view mboundView7 when it is not
            // 0.
            long commentFlags = dirtyFlags & 0x4010L;
            if (commentFlags != 0L) {
                if (goodsDetail != null) {
                    goodsCommentCount = goodsDetail.getGoodsCommentCount();
                } else {
                    goodsCommentCount = 0;
                }
                // The count is boxed and formatted into the R.string.goods_comment pattern with
                // the view's resources.
                commentCountText = String.format(mboundView3.getResources().getString(R.string.goods_comment),
                        Integer.valueOf(goodsCommentCount));
                int hasComment;
                if (goodsCommentCount != 0) {
                    hasComment = 1;
                } else {
                    hasComment = 0;
                }
                if (goodsCommentCount == 0) {
                    noComment = 1;
                } else {
                    noComment = 0;
                }
                if (commentFlags != 0L) {
                    if (hasComment != 0) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4010L) != 0L) {
                    if (noComment != 0) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // A count of 5 gives noCommentVisibility 8 (GONE) and commentListVisibility 0
                // (VISIBLE); a count of 0 gives the reverse.
                if (hasComment != 0) {
                    noCommentVisibility = 8;
                } else {
                    noCommentVisibility = 0;
                }
                if (noComment != 0) {
                    commentListVisibility = 8;
                } else {
                    commentListVisibility = 0;
                }
            } else {
                commentCountText = null;
                goodsCommentCount = 0;
                noCommentVisibility = 0;
                noComment = 0;
                commentListVisibility = 0;
            }
            // Status 1 shows mboundView8 and disables tvShareNow and tvBuy. Any other status, a
            // null entity included, hides the view and enables both buttons.
            long goodsStatusFlags = dirtyFlags & 0x4810L;
            if (goodsStatusFlags != 0L) {
                boolean goodsStatusOne;
                if ((goodsDetail != null ? goodsDetail.getGoodsStatus() : defaultGoodsStatus) == 1) {
                    goodsStatusOne = true;
                } else {
                    goodsStatusOne = false;
                }
                if (goodsStatusFlags != 0L) {
                    if (goodsStatusOne) {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x20000000000000L;
                    }
                }
                buttonsEnabled = !goodsStatusOne;
                if (goodsStatusOne) {
                    goodsStatusVisibility = 0;
                } else {
                    goodsStatusVisibility = 8;
                }
            } else {
                goodsStatusVisibility = 0;
                buttonsEnabled = false;
            }
            // isAddStore is boxed, and safeUnbox turns null into 0, so a missing value or a
            // missing entity picks add_shop over had_add_shop.
            long addStoreFlags = dirtyFlags & 0x6010L;
            if (addStoreFlags != 0L) {
                int addedToStore;
                if (ViewDataBinding.safeUnbox(goodsDetail != null ? goodsDetail.getIsAddStore() : null) == 1) {
                    addedToStore = 1;
                } else {
                    addedToStore = 0;
                }
                if (addStoreFlags != 0L) {
                    if (addedToStore != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                Resources resources;
                int addShopTextRes;
                if (addedToStore != 0) {
                    resources = this.tvAddShop.getResources();
                    addShopTextRes = R.string.had_add_shop;
                } else {
                    resources = this.tvAddShop.getResources();
                    addShopTextRes = R.string.add_shop;
                }
                addShopText = resources.getString(addShopTextRes);
            } else {
                addShopText = null;
            }
        } else {
            // Defaults for a pass in which none of the entity bits is set.
            addShopText = null;
            earnText = null;
            commentCountText = null;
            differentPrice = null;
            commentListVisibility = 0;
            singleStore = 0;
            multiStore = 0;
            goodsCommentCount = 0;
            noCommentVisibility = 0;
            goodsStatusVisibility = 0;
            noComment = 0;
            buttonsEnabled = false;
        }
        boolean isFlashSale;
        int displayStatus;
        int tabPositionZero;
        int shareVisibility;
        int cartTextColor;
        BindingCommand favoriteCommand;
        BindingCommand commentMoreCommand;
        String cartCountValue;
        int favoriteIconValue;
        Drawable buyBackground;
        Drawable cartDrawable;
        int currentTabVisibility;
        ObservableBoolean isFlashSaleObservable;
        int addShopTextColor;
        Drawable addShopDrawable;
        ObservableInt displayStatusObservable;
        int multiDisplay;
        // View-model-derived values. Each observable is registered in its slot before it is read,
        // so its next change reaches onFieldChange; a null view model registers null and yields
        // the defaults.
        if ((dirtyFlags & 0x567fL) != 0L) {
            long flashSaleFlags = dirtyFlags & 0x4401L;
            if (flashSaleFlags != 0L) {
                if (viewModel != null) {
                    isFlashSaleObservable = viewModel.isFlashSale;
                } else {
                    isFlashSaleObservable = null;
                }
                // Ties slot 0 to whichever ObservableBoolean the current view model holds,
                // replacing any earlier one.
                updateRegistration(0, isFlashSaleObservable);
                if (isFlashSaleObservable != null) {
                    isFlashSale = isFlashSaleObservable.get();
                } else {
                    isFlashSale = false;
                }
                if (flashSaleFlags != 0L) {
                    if (isFlashSale) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000000L) != 0L) {
                    if (isFlashSale) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // tvShare is shown only during a flash sale.
                if (!isFlashSale) {
                    shareVisibility = 8;
                } else {
                    shareVisibility = 0;
                }
            } else {
                isFlashSaleObservable = null;
                isFlashSale = false;
                shareVisibility = 0;
            }
            // The commands are plain fields, not observables, so they are refreshed only on 0x400
            // or a full pass.
            if ((dirtyFlags & 0x4400L) != 0L && viewModel != null) {
                favoriteCommand = viewModel.favoriteCommand;
                commentMoreCommand = viewModel.commentCommand;
            } else {
                commentMoreCommand = null;
                favoriteCommand = null;
            }
            if ((dirtyFlags & 0x4402L) != 0L) {
                ObservableField<String> cartCountObservable;
                if (viewModel != null) {
                    cartCountObservable = viewModel.cartCount;
                } else {
                    cartCountObservable = null;
                }
                updateRegistration(1, cartCountObservable);
                if (cartCountObservable != null) {
                    cartCountValue = cartCountObservable.get();
                } else {
                    cartCountValue = null;
                }
            } else {
                cartCountValue = null;
            }
            if ((dirtyFlags & 0x4404L) != 0L) {
                ObservableInt favoriteIconObservable;
                if (viewModel != null) {
                    favoriteIconObservable = viewModel.favoriteIcon;
                } else {
                    favoriteIconObservable = null;
                }
                updateRegistration(2, favoriteIconObservable);
                if (favoriteIconObservable != null) {
                    favoriteIconValue = favoriteIconObservable.get();
                } else {
                    favoriteIconValue = 0;
                }
            } else {
                favoriteIconValue = 0;
            }
            long canBuyFlags = dirtyFlags & 0x4408L;
            if (canBuyFlags != 0L) {
                ObservableInt canBuyObservable;
                if (viewModel != null) {
                    canBuyObservable = viewModel.canBuy;
                } else {
                    canBuyObservable = null;
                }
                updateRegistration(3, canBuyObservable);
                int canBuy;
                // A canBuy value of exactly 1 picks the active text colour, bg_add_cart and the
                // cart drawable. Values of 0 or 2, or a null view model, pick color99,
                // bg_no_add_cart and no_cart.
                if ((canBuyObservable != null ? canBuyObservable.get() : 0) == 1) {
                    canBuy = 1;
                } else {
                    canBuy = 0;
                }
                if (canBuyFlags != 0L) {
                    if (canBuy != 0) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x100000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000000L | 0x800000000000000L;
                    }
                }
                if (canBuy != 0) {
                    cartTextColor = getColorFromResource(this.tvCart, com.melvotec.base.R.color.text_bt_ok);
                } else {
                    cartTextColor = getColorFromResource(this.tvCart, R.color.color99);
                }
                TextView buyView;
                int buyBackgroundRes;
                if (canBuy != 0) {
                    buyView = this.tvBuy;
                    buyBackgroundRes = R.drawable.bg_add_cart;
                } else {
                    buyView = this.tvBuy;
                    buyBackgroundRes = R.drawable.bg_no_add_cart;
                }
                buyBackground = getDrawableFromResource(buyView, buyBackgroundRes);
                TextView cartView;
                int cartDrawableRes;
                if (canBuy != 0) {
                    cartView = this.tvCart;
                    cartDrawableRes = R.drawable.cart;
                } else {
                    cartView = this.tvCart;
                    cartDrawableRes = R.drawable.no_cart;
                }
                cartDrawable = getDrawableFromResource(cartView, cartDrawableRes);
            } else {
                buyBackground = null;
                cartDrawable = null;
                cartTextColor = 0;
            }
            long currentTabFlags = dirtyFlags & 0x4420L;
            if (currentTabFlags != 0L) {
                ObservableInt currentTabObservable;
                if (viewModel != null) {
                    currentTabObservable = viewModel.currentTab;
                } else {
                    currentTabObservable = null;
                }
                updateRegistration(5, currentTabObservable);
                int currentTabOne;
                // A current tab of exactly 1 hides mboundView17, the view whose click calls
                // selectTab(1). Any other value, including 0, shows it.
                if ((currentTabObservable != null ? currentTabObservable.get() : 0) == 1) {
                    currentTabOne = 1;
                } else {
                    currentTabOne = 0;
                }
                if (currentTabFlags != 0L) {
                    if (currentTabOne != 0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (currentTabOne != 0) {
                    currentTabVisibility = 8;
                } else {
                    currentTabVisibility = 0;
                }
            } else {
                currentTabVisibility = 0;
            }
            // A displayStatus greater than 1 counts as multiDisplay. A value of 2 gives
            // ic_add_shop and the active colour on tvAddShop plus the fixed button labels; 0 or 1
            // give the inactive look and the price-bearing labels.
            if ((dirtyFlags & 0x5450L) != 0L) {
                if (viewModel != null) {
                    displayStatusObservable = viewModel.displayStatus;
                } else {
                    displayStatusObservable = null;
                }
                updateRegistration(6, displayStatusObservable);
                if (displayStatusObservable != null) {
                    displayStatus = displayStatusObservable.get();
                } else {
                    displayStatus = 0;
                }
                if (displayStatus > 1) {
                    multiDisplay = 1;
                } else {
                    multiDisplay = 0;
                }
                if ((dirtyFlags & 0x4440L) != 0L) {
                    if (multiDisplay != 0) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x4450L) != 0L) {
                    if (multiDisplay != 0) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x5450L) != 0L) {
                    if (multiDisplay != 0) {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000000L | 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4440L) != 0L) {
                    TextView addShopView;
                    int addShopDrawableRes;
                    if (multiDisplay != 0) {
                        addShopView = this.tvAddShop;
                        addShopDrawableRes = R.drawable.ic_add_shop;
                    } else {
                        addShopView = this.tvAddShop;
                        addShopDrawableRes = R.drawable.ic_no_add_shop;
                    }
                    addShopDrawable = getDrawableFromResource(addShopView, addShopDrawableRes);
                    if (multiDisplay != 0) {
                        addShopTextColor = getColorFromResource(this.tvAddShop, com.melvotec.base.R.color.text_bt_ok);
                    } else {
                        addShopTextColor = getColorFromResource(this.tvAddShop, R.color.color99);
                    }
                } else {
                    addShopDrawable = null;
                    addShopTextColor = 0;
                }
            } else {
                displayStatusObservable = null;
                addShopDrawable = null;
                displayStatus = 0;
                multiDisplay = 0;
                addShopTextColor = 0;
            }
            // Tab position 0 later forces noComment to 1, hiding the comment layouts. Any other
            // position leaves the choice to the comment count, which bit 0x80000000 asks a later
            // block to read.
            long tabPositionFlags = dirtyFlags & 0x4610L;
            if (tabPositionFlags != 0L) {
                ObservableInt tabPositionObservable;
                if (viewModel != null) {
                    tabPositionObservable = viewModel.tabPosition;
                } else {
                    tabPositionObservable = null;
                }
                updateRegistration(9, tabPositionObservable);
                if ((tabPositionObservable != null ? tabPositionObservable.get() : 0) == 0) {
                    tabPositionZero = 1;
                } else {
                    tabPositionZero = 0;
                }
                if (tabPositionFlags != 0L) {
                    if (tabPositionZero != 0) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                tabPositionZero = 0;
            }
        } else {
            // Defaults for a pass in which no view model bit is set.
            addShopDrawable = null;
            displayStatusObservable = null;
            isFlashSaleObservable = null;
            favoriteCommand = null;
            commentMoreCommand = null;
            cartCountValue = null;
            buyBackground = null;
            cartDrawable = null;
            tabPositionZero = 0;
            addShopTextColor = 0;
            shareVisibility = 0;
            isFlashSale = false;
            displayStatus = 0;
            multiDisplay = 0;
            favoriteIconValue = 0;
            currentTabVisibility = 0;
            cartTextColor = 0;
        }
        // Second flash-sale read. The first read happens only under 0x4401, but notFlashSale and
        // the store layout also need the value when only the entity changed. For example, a new
        // entity with store id 1 sets 0x4000000 through bit 0x10 alone, and isFlashSale is then
        // read here.
        int flashSaleStoreVisibility;
        int notFlashSale;
        if ((dirtyFlags & 0x2000004000000L) != 0L) {
            if (viewModel != null) {
                isFlashSaleObservable = viewModel.isFlashSale;
            }
            updateRegistration(0, isFlashSaleObservable);
            if (isFlashSaleObservable != null) {
                isFlashSale = isFlashSaleObservable.get();
            }
            if ((dirtyFlags & 0x4401L) != 0L) {
                if (isFlashSale) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (isFlashSale) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // notFlashSale is computed only for a single store; store id 1 with no flash sale
            // gives 1.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                notFlashSale = !isFlashSale ? 1 : 0;
            } else {
                notFlashSale = 0;
            }
            // During a flash sale a non-multi store hides the store layout; a multi store is
            // hidden anyway by storeLayoutVisibility.
            if ((dirtyFlags & 0x2000000000000L) != 0L && isFlashSale) {
                flashSaleStoreVisibility = 8;
            } else {
                flashSaleStoreVisibility = 0;
            }
        } else {
            flashSaleStoreVisibility = 0;
            notFlashSale = 0;
        }
        String shareEarnText;
        // Fills two values the first stage deferred: the share earn text for a non-multi store,
        // and the no-comment flag when the tab position is not 0. If only tabPosition changes to
        // 1, the count block under 0x4010 did not run, so the count is read here from the entity.
        if ((dirtyFlags & 0x2080000000L) != 0L) {
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (goodsDetail != null) {
                    differentPrice = goodsDetail.getDifferentPrice();
                }
                String shareEarnPrefix = tvShare.getResources().getString(R.string.earn) + differentPrice;
                shareEarnText = shareEarnPrefix + tvShare.getResources().getString(R.string.yuan);
            } else {
                shareEarnText = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if ((goodsDetail != null ? goodsDetail.getGoodsCommentCount() : goodsCommentCount) == 0) {
                    noComment = 1;
                } else {
                    noComment = 0;
                }
                if ((dirtyFlags & 0x4010L) != 0L) {
                    if (noComment != 0) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        } else {
            shareEarnText = null;
        }
        // A store id other than 1 clears notFlashSale. The earn line therefore needs a single
        // store, no flash sale and multiDisplay together.
        long storeEarnFlags = dirtyFlags & 0x4451L;
        if (storeEarnFlags != 0L) {
            if (singleStore == 0) {
                notFlashSale = 0;
            }
            if (storeEarnFlags != 0L) {
                if (notFlashSale != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            notFlashSale = 0;
        }
        // Tab position 0 hides llComment and mboundView5 whatever the count is. At any other
        // position they hide only when the count is 0, so position 2 with a count of 5 shows them.
        long commentLayoutFlags = dirtyFlags & 0x4610L;
        int commentLayoutVisibility;
        if (commentLayoutFlags != 0L) {
            if (tabPositionZero != 0) {
                noComment = 1;
            }
            if (commentLayoutFlags != 0L) {
                if (noComment != 0) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if (noComment != 0) {
                commentLayoutVisibility = 8;
            } else {
                commentLayoutVisibility = 0;
            }
        } else {
            commentLayoutVisibility = 0;
        }
        // A multi store shows R.string.share alone. Otherwise the earn text follows it: share,
        // earn, price and yuan.
        String shareText;
        if ((dirtyFlags & 0x5010L) != 0L) {
            String shareSuffix = multiStore != 0 ? "" : shareEarnText;
            shareText = tvShare.getResources().getString(R.string.share) + shareSuffix;
        } else {
            shareText = null;
        }
        // A multi store gives 8. Otherwise the value is flashSaleStoreVisibility, which is 8
        // during a flash sale. When none of 0x4411 is set the value is 0, but mboundView10 is not
        // written in that case.
        int storeLayoutVisibility = (dirtyFlags & 0x4411L) != 0L ? multiStore != 0 ? 8 : flashSaleStoreVisibility : 0;
        // 0x40000 means notFlashSale is 1, so multiDisplay is needed. It is read here when the
        // display block under 0x5450 did not run, for example when only the flash-sale observable
        // changed (0x1).
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                displayStatusObservable = viewModel.displayStatus;
            }
            updateRegistration(6, displayStatusObservable);
            if ((displayStatusObservable != null ? displayStatusObservable.get() : displayStatus) > 1) {
                multiDisplay = 1;
            } else {
                multiDisplay = 0;
            }
            if ((dirtyFlags & 0x4440L) != 0L) {
                if (multiDisplay != 0) {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x4450L) != 0L) {
                if (multiDisplay != 0) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x5450L) != 0L) {
                if (multiDisplay != 0) {
                    dirtyFlags = dirtyFlags | 0x400000000000000L | 0x4000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000000000L | 0x2000000000000000L;
                }
            }
        }
        // Worked case: store id 1, no flash sale and displayStatus 2 give showEarn 1, so
        // mboundView18 is visible. The same entity with displayStatus 1 hides it.
        long earnVisibilityFlags = dirtyFlags & 0x4451L;
        int earnVisibility;
        if (earnVisibilityFlags != 0L) {
            int showEarn;
            if (notFlashSale != 0) {
                showEarn = multiDisplay;
            } else {
                showEarn = 0;
            }
            if (earnVisibilityFlags != 0L) {
                if (showEarn != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if (showEarn == 0) {
                earnVisibility = 8;
            } else {
                earnVisibility = 0;
            }
        } else {
            earnVisibility = 0;
        }
        String buyButtonText;
        String shareButtonText;
        // The price-bearing labels are built only when multiDisplay is 0, which sets both of the
        // tested bits. Each label is a fixed two-line prefix, the entity's different price, then a
        // fixed suffix.
        if ((dirtyFlags & 0x2200000000000000L) != 0L) {
            // The price is read again from the entity, because the first-stage value is computed
            // only under 0x5010.
            String priceValue = goodsDetail != null ? goodsDetail.getDifferentPrice() : differentPrice;
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                String buyPrefix = "\u81ea\u8d2d\u7701\n\u5347\u7ea7\u540e\u7701" + priceValue;
                buyButtonText = buyPrefix + "\u5143";
            } else {
                buyButtonText = null;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                String sharePrefix = "\u5206\u4eab\u8d5a\n\u5206\u4eab\u540e\u8d5a" + priceValue;
                shareButtonText = sharePrefix + "\u5143";
            } else {
                shareButtonText = null;
            }
        } else {
            shareButtonText = null;
            buyButtonText = null;
        }
        int useBuyBackground;
        int ownerRecommend;
        // 0x200000000000 is set when multiDisplay is 0, so the owner-recommend flag is read only
        // then, and only a value of 1 counts.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            int storeOwnerRecommend = goodsDetail != null ? goodsDetail.getStoreOwerRecommend() : 0;
            useBuyBackground = 1;
            if (storeOwnerRecommend == 1) {
                ownerRecommend = 1;
            } else {
                ownerRecommend = 0;
            }
        } else {
            useBuyBackground = 1;
            ownerRecommend = 0;
        }
        // tvShareNow gets bg_buy when multiDisplay is set or the owner-recommend flag is 1, and
        // bg_add_shop otherwise. useBuyBackground starts at 1, so multiDisplay keeps it.
        long shareNowBackgroundFlags = dirtyFlags & 0x4450L;
        Drawable shareNowBackground;
        if (shareNowBackgroundFlags != 0L) {
            if (multiDisplay == 0) {
                useBuyBackground = ownerRecommend;
            }
            if (shareNowBackgroundFlags != 0L) {
                if (useBuyBackground != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            TextView shareNowView;
            int shareNowBackgroundRes;
            if (useBuyBackground != 0) {
                shareNowView = this.tvShareNow;
                shareNowBackgroundRes = R.drawable.bg_buy;
            } else {
                shareNowView = this.tvShareNow;
                shareNowBackgroundRes = R.drawable.bg_add_shop;
            }
            shareNowBackground = getDrawableFromResource(shareNowView, shareNowBackgroundRes);
        } else {
            shareNowBackground = null;
        }
        long buttonTextFlags = dirtyFlags & 0x5450L;
        String shareNowText;
        String buyNowText;
        // multiDisplay picks fixed labels for tvShareNow and tvBuy; otherwise the price-bearing
        // labels built above are used.
        if (buttonTextFlags != 0L) {
            shareNowText = multiDisplay != 0 ? "\u7acb\u5373\u5206\u4eab" : shareButtonText;
            buyNowText = multiDisplay != 0 ? "\u7acb\u5373\u8d2d\u4e70" : buyButtonText;
        } else {
            shareNowText = null;
            buyNowText = null;
        }
        // Write stage. Each block repeats the mask its values were computed under, so a view whose
        // inputs did not change this pass keeps its current state.
        if ((dirtyFlags & 0x5010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvShare, shareText);
            TextViewBindingAdapter.setText(this.mboundView18, earnText);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            this.tvShare.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x4610L) != 0L) {
            this.llComment.setVisibility(commentLayoutVisibility);
            this.mboundView5.setVisibility(commentLayoutVisibility);
        }
        if ((dirtyFlags & 0x4010L) != 0L) {
            this.rvComment.setVisibility(commentListVisibility);
            // The goods top receives goodsDetail here. Its own executeBindings runs at the end of
            // this method, so it sees the new value in the same pass.
            this.layoutGoodsTop.setGoodsDetail(goodsDetail);
            TextViewBindingAdapter.setText(this.mboundView3, commentCountText);
            this.mboundView4.setVisibility(commentListVisibility);
            this.mboundView7.setVisibility(noCommentVisibility);
        }
        if ((dirtyFlags & 0x4440L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.tvAddShop, addShopDrawable);
            this.tvAddShop.setTextColor(addShopTextColor);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAddShop, addShopText);
        }
        // The included bindings get the view model on the same bit that refreshes the two
        // commands; the title bar receives it through two setters.
        if ((dirtyFlags & 0x4400L) != 0L) {
            this.includedLayoutTitleBar.setDetailViewModel(viewModel);
            this.layoutGoodsTop.setViewModel(viewModel);
            this.includedLayoutTitleBar.setViewModel(viewModel);
            ClickBindingAdapter.onClickCommand(this.mboundView11, favoriteCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, commentMoreCommand, false);
        }
        if ((dirtyFlags & 0x4411L) != 0L) {
            this.mboundView10.setVisibility(storeLayoutVisibility);
        }
        if ((dirtyFlags & 0x4404L) != 0L) {
            // Takes the int from favoriteIcon through TextBindingAdapter, unlike the Drawable
            // writes through TextViewBindingAdapter.
            TextBindingAdapter.setDrawableTop(this.mboundView11, favoriteIconValue);
        }
        if ((dirtyFlags & 0x4402L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, cartCountValue);
        }
        // mCallback7 is final and does not change, so the listener is attached only on a full
        // pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.mboundView17.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x4420L) != 0L) {
            this.mboundView17.setVisibility(currentTabVisibility);
        }
        if ((dirtyFlags & 0x4451L) != 0L) {
            this.mboundView18.setVisibility(earnVisibility);
        }
        // buttonsEnabled is the inverse of the status-1 check, so status 1 shows mboundView8 and
        // disables both buttons.
        if ((dirtyFlags & 0x4810L) != 0L) {
            this.mboundView8.setVisibility(goodsStatusVisibility);
            this.tvShareNow.setEnabled(buttonsEnabled);
            this.tvBuy.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x4450L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvShareNow, shareNowBackground);
        }
        if (buttonTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvShareNow, shareNowText);
            TextViewBindingAdapter.setText(this.tvBuy, buyNowText);
        }
        // The three writes share the canBuy bit, so the buy background, cart icon and cart colour
        // switch together.
        if ((dirtyFlags & 0x4408L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvBuy, buyBackground);
            TextViewBindingAdapter.setDrawableTop(this.tvCart, cartDrawable);
            this.tvCart.setTextColor(cartTextColor);
        }
        // Included bindings run last, so they pick up the values set on them earlier in this same
        // pass.
        executeBindingsOn(includedLayoutTitleBar);
        executeBindingsOn(layoutGoodsTop);
    }
}
