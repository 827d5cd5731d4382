/*
 * Binds a shop home screen layout to three variables (a message count string, a GoodsManageEntity
 * and an OuShopVM) by turning each change into bits of a dirty-flag word and then recomputing only
 * the view values whose bits are set. Setters and onFieldChange only OR bits in under a lock and
 * request a rebind. executeBindings later snapshots and clears the flags, derives texts,
 * visibilities, image paths and click commands, and writes them to the views. Bit 0x400 means a
 * full rebind and is part of every mask, so invalidateAll refreshes everything. Observable fields
 * read during a pass are registered as local fields 0 to 5, so their later changes route back
 * through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.OuShopDataTime;
import com.melvotec.yiqishun.entity.ShareFriendAdvertBean;
import com.melvotec.yiqishun.entity.ShopData;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.entity.StoreProgressBar;
import com.melvotec.yiqishun.mine_shop.vm.OuShopVM;
import com.melvotec.yiqishun.widget.TextProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OuShopHomeBinding extends OuShopHomeBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that are only referenced by id to fixed slots 38 to 52 of the
        // bindings array; slots below 38 are filled by mapBindings from the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_bar, 38);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.refreshlayout, 39);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_home_nsl, 40);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_home_iv_share, 41);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_jingyan, 42);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_progress, 43);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_jingyan_text1, 44);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_jingyan_text2, 45);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_jingyan_text3, 46);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_home_ll_profit, 47);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_manage_finance_ll, 48);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_time_rel, 49);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_home_ll_hot, 50);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_top_text, 51);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ou_shop_home_rv_goods, 52);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final NiceImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final NiceImageView mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Listener that reports id 1 to onItemClick; it is attached to mboundView13 during the first
     * full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Listener that reports id 2 to onItemClick; it is attached to shopWechat during the first
     * full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;


    public OuShopHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 53 view slots, which the private
        // constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private OuShopHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields this binding tracks, matching the ids 0 to 5
        // used by updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 6
            , (NiceImageView) bindings[6]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[38]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[47]
            , (RelativeLayout) bindings[17]
            , (NestedScrollView) bindings[40]
            , (RecyclerView) bindings[52]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (RelativeLayout) bindings[49]
            , (SmartRefreshLayout) bindings[39]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[21]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[19]
            , (TextProgressBar) bindings[43]
            , (TextView) bindings[51]
            );
        // Each bound view's tag is cleared so the marker that mapBindings read no longer sits on
        // the view.
        this.adBanner.setTag(null);
        this.homeYaoqing.setTag(null);
        this.levelLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (NiceImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (NiceImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderEntry.setTag(null);
        this.orderEntry2.setTag(null);
        this.orderEntry3.setTag(null);
        this.orderEntry4.setTag(null);
        this.shopSetting.setTag(null);
        this.shopWechat.setTag(null);
        this.shopEntry.setTag(null);
        this.rootLayout.setTag(null);
        this.topLevelText.setTag(null);
        this.levelTitleText.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Schedules the first pass; after field initialisation mDirtyFlags holds all ones, and
        // invalidateAll narrows it to the full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400 into mDirtyFlags; since every mask in executeBindings contains
     * 0x400, any partial bits already pending are covered by the full pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters and change handlers write them with, so a
        // bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter; unknown ids return false so the
        // caller knows the variable does not belong to this layout. An object of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BR.msgNum == variableId) {
            setCount((String) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((GoodsManageEntity) variable);
        }
        else if (BR.oushopvm == variableId) {
            setViewModel((OuShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The count is a plain String, so no change listener is registered; bit 0x40 feeds only the
     * 0x440 count mask, which recomputes the badge text and visibility.
     */
    public void setCount(@Nullable String Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msgNum);
        super.requestRebind();
    }
    public void setEntity(@Nullable GoodsManageEntity Entity) {
        // Registering local field 1 moves the property listener from the previous entity to this
        // one, so later entity notifications arrive in onFieldChange case 1.
        updateRegistration(1, Entity);
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Setting it marks 0x80, which is in every view-model
     * mask (0x480, 0x481, 0x484, 0x488, 0x4a0), so all its commands and observable fields are
     * re-read and re-registered.
     */
    public void setViewModel(@Nullable OuShopVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.oushopvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 profit info, 1 entity, 2 text
        // icon flag, 3 shop data, 4 share advert, 5 data time. Returning true tells the framework
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreProfit((ObservableField<ProfitInfo>) object, fieldId);
            case 1 :
                return onChangeEntity((GoodsManageEntity) object, fieldId);
            case 2 :
                return onChangeViewModelIsTextIconGone((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShopData((ObservableField<ShopData>) object, fieldId);
            case 4 :
                return onChangeEntityShareFriendAdvert((ShareFriendAdvertBean) object, fieldId);
            case 5 :
                return onChangeViewModelOuShopTime((ObservableField<OuShopDataTime>) object, fieldId);
        }
        // Ids outside 0 to 5 are not registered by this class and cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is handled here; it marks bit 0x1, which drives the
     * four profit texts through mask 0x481.
     */
    private boolean onChangeViewModelStoreProfit(ObservableField<ProfitInfo> ViewModelStoreProfit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole change, property id 423 marks only bit 0x100, which among the write masks
     * appears only in the logo mask 0x502. Id 472 marks only 0x200, used only by the store name
     * mask 0x602, so each of those notifications refreshes one view instead of the whole entity
     * section.
     */
    private boolean onChangeEntity(GoodsManageEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x484 step that recomputes mboundView2's visibility.
     */
    private boolean onChangeViewModelIsTextIconGone(ObservableBoolean ViewModelIsTextIconGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x488 step that rebuilds the shop amount and counter texts.
     */
    private boolean onChangeViewModelShopData(ObservableField<ShopData> ViewModelShopData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x412 step that reloads the advert image and its visibility.
     */
    private boolean onChangeEntityShareFriendAdvert(ShareFriendAdvertBean EntityShareFriendAdvert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x4a0 step that rewrites the time tag text.
     */
    private boolean onChangeViewModelOuShopTime(ObservableField<OuShopDataTime> ViewModelOuShopTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        String count = this.count;
        GoodsManageEntity entity = this.entity;
        OuShopVM viewModel = this.viewModel;
        // 0x440 is the count bit 0x40 plus the full-rebind bit.
        long countDirty = dirtyFlags & 0x440L;
        boolean countEmpty;
        boolean countNotEmpty;
        if (countDirty != 0L) {
            countEmpty = TextUtils.isEmpty(count);
            if (countDirty != 0L) {
                // 0x4000000000 records an empty count and 0x2000000000 a non-empty one; the latter
                // later gates the parse.
                if (countEmpty) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            countNotEmpty = !countEmpty;
            // 0x100000000 also records a non-empty count and gates the over-99 test further down.
            if ((dirtyFlags & 0x440L) != 0L) {
                if (countNotEmpty) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            countNotEmpty = false;
            countEmpty = false;
        }
        String noCountText = null;
        boolean adMissing;
        int storeLevel;
        boolean isLevelTwo;
        String adImage;
        String storeName;
        String storeLogoImagePath;
        int levelLayoutVisibility;
        int topLevelVisibility;
        int levelOneVisibility;
        String differentOrderNumText;
        String upGradeDescription;
        String upGradeOrderNumText;
        String currOrderNumText;
        String iconImage;
        int aboveLevelOneVisibility;
        // 0x712 covers the entity bit, the two single-property bits, the advert bit and full
        // rebind; when none is set the else branch nulls everything and the entity views are
        // skipped below.
        if ((dirtyFlags & 0x712L) != 0L) {
            // The store name is fetched only under the name mask 0x602; a null entity gives null
            // text.
            if ((dirtyFlags & 0x602L) != 0L && entity != null) {
                storeName = entity.getStoreName();
            } else {
                storeName = null;
            }
            if ((dirtyFlags & 0x502L) != 0L && entity != null) {
                storeLogoImagePath = entity.getStoreLogoImagePath();
            } else {
                storeLogoImagePath = null;
            }
            long advertDirty = dirtyFlags & 0x412L;
            if (advertDirty != 0L) {
                ShareFriendAdvertBean shareFriendAdvert;
                if (entity != null) {
                    shareFriendAdvert = entity.getShareFriendAdvert();
                } else {
                    shareFriendAdvert = null;
                }
                // The advert is re-registered as local field 4 whenever this step runs, so
                // swapping advert objects moves the listener and later advert changes come back as
                // bit 0x10.
                updateRegistration(4, shareFriendAdvert);
                adMissing = shareFriendAdvert == null;
                if (advertDirty != 0L) {
                    // 0x40000 marks a missing advert and 0x20000 a present one; only the present
                    // case later tests the image for emptiness.
                    if (adMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (shareFriendAdvert != null) {
                    adImage = shareFriendAdvert.getAdImage();
                } else {
                    adImage = null;
                }
            } else {
                adImage = null;
                adMissing = false;
            }
            // 0x402 ties the progress values to the entity and full rebind only. A null entity or
            // progress bar gives zeros and null texts, which resolves as level 0.
            long progressDirty = dirtyFlags & 0x402L;
            if (progressDirty != 0L) {
                StoreProgressBar storeProgressBar;
                if (entity != null) {
                    storeProgressBar = entity.getStoreProgressBar();
                } else {
                    storeProgressBar = null;
                }
                int currUpGradeOrderNum;
                int differentUpGradeOrderNum;
                int upGradeOrderNum;
                if (storeProgressBar != null) {
                    currUpGradeOrderNum = storeProgressBar.getCurrUpGradeOrderNum();
                    upGradeDescription = storeProgressBar.getUpGradeDescription();
                    differentUpGradeOrderNum = storeProgressBar.getDifferentUpGradeOrderNum();
                    upGradeOrderNum = storeProgressBar.getUpGradeOrderNum();
                    iconImage = storeProgressBar.getIconImage();
                    storeLevel = storeProgressBar.getStoreLevel();
                } else {
                    upGradeDescription = null;
                    iconImage = null;
                    currUpGradeOrderNum = 0;
                    differentUpGradeOrderNum = 0;
                    upGradeOrderNum = 0;
                    storeLevel = 0;
                }
                // Numbers become text by concatenation; for example 3 current and 10 required
                // orders give "3" and "/10".
                currOrderNumText = "" + currUpGradeOrderNum;
                differentOrderNumText = "" + differentUpGradeOrderNum;
                String upGradeOrderNumPrefix = "/" + upGradeOrderNum;
                // Level 4 counts as the top level and levels above 1 unlock extra views. Each
                // boolean also records its outcome as a derived bit; 0x8000000 (not level two) is
                // the bit read later to decide the level title.
                boolean isTopLevel = storeLevel == 4;
                boolean notTopLevel = storeLevel != 4;
                boolean aboveLevelOne = storeLevel > 1;
                isLevelTwo = storeLevel == 2;
                boolean isLevelOne = storeLevel == 1;
                if (progressDirty != 0L) {
                    if (isTopLevel) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    if (notTopLevel) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    if (aboveLevelOne) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    if (isLevelTwo) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    if (isLevelOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Appends a fixed one-character suffix, so 10 required orders become "/10" plus
                // that character.
                upGradeOrderNumText = upGradeOrderNumPrefix + "\u5355";
                // 0 and 8 are View.VISIBLE and View.GONE. Level 4 shows the top text, hides the
                // level layout and orderEntry3, and shows the extra views. Level 1 shows the level
                // layout and orderEntry3 and hides the extras. Level 0 (no progress bar) leaves
                // only the level layout visible.
                topLevelVisibility = isTopLevel ? 0 : 8;
                levelLayoutVisibility = notTopLevel ? 0 : 8;
                aboveLevelOneVisibility = aboveLevelOne ? 0 : 8;
                levelOneVisibility = isLevelOne ? 0 : 8;
            } else {
                currOrderNumText = null;
                differentOrderNumText = null;
                upGradeOrderNumText = null;
                upGradeDescription = null;
                iconImage = null;
                // These defaults are never written to views, because the visibilities are only
                // applied under 0x402, which is exactly when the branch above ran.
                levelLayoutVisibility = 0;
                topLevelVisibility = 0;
                aboveLevelOneVisibility = 0;
                levelOneVisibility = 0;
                storeLevel = 0;
                isLevelTwo = false;
            }
        } else {
            currOrderNumText = null;
            differentOrderNumText = null;
            upGradeOrderNumText = null;
            upGradeDescription = null;
            iconImage = null;
            adImage = null;
            storeLogoImagePath = null;
            storeName = null;
            levelLayoutVisibility = 0;
            topLevelVisibility = 0;
            aboveLevelOneVisibility = 0;
            levelOneVisibility = 0;
            storeLevel = 0;
            adMissing = false;
            isLevelTwo = false;
        }
        boolean hasShopData;
        boolean hasAmountPrefix;
        ShopData shopData;
        String transactionNumText;
        String totalVisitText;
        String ouShopTimeTag;
        String totalOpenText;
        BindingCommand shopEntryCommand;
        BindingCommand shopIconCommand;
        BindingCommand storeLevelCommand;
        BindingCommand storeHeaderCommand;
        BindingCommand orderEntryCommand;
        BindingCommand storeNameIconCommand;
        BindingCommand orderEntry4Command;
        String unsettledText;
        int textIconVisibility;
        String extractedText;
        String totalProfitText;
        String unExtractedText;
        BindingCommand orderEntry2Command;
        // 0x4ad gathers every view-model input: the view model bit 0x80, its four observed fields
        // (0x1, 0x4, 0x8, 0x20) and full rebind.
        if ((dirtyFlags & 0x4adL) != 0L) {
            // Commands are plain fields on the view model, read only when the view model is set or
            // on full rebind; a command object replaced inside the view model is picked up only on
            // one of those passes.
            if ((dirtyFlags & 0x480L) != 0L && viewModel != null) {
                shopEntryCommand = viewModel.shopManageCommand;
                shopIconCommand = viewModel.storeManageCommand;
                storeLevelCommand = viewModel.progressCommand;
                storeHeaderCommand = viewModel.openMsgCommand;
                orderEntry2Command = viewModel.goodsManageCommand;
                orderEntryCommand = viewModel.chargeBackCommand;
                storeNameIconCommand = viewModel.templateCommand;
                orderEntry4Command = viewModel.dataStatisticsCommand;
            } else {
                orderEntry4Command = null;
                shopEntryCommand = null;
                shopIconCommand = null;
                storeLevelCommand = null;
                storeHeaderCommand = null;
                orderEntry2Command = null;
                orderEntryCommand = null;
                storeNameIconCommand = null;
            }
            // profitInfo is registered as local field 0, so a later set on it marks 0x1 and reruns
            // only this step.
            if ((dirtyFlags & 0x481L) != 0L) {
                ObservableField<ProfitInfo> storeProfit;
                if (viewModel != null) {
                    storeProfit = viewModel.profitInfo;
                } else {
                    storeProfit = null;
                }
                updateRegistration(0, storeProfit);
                ProfitInfo info;
                if (storeProfit != null) {
                    info = storeProfit.get();
                } else {
                    info = null;
                }
                String extracted;
                String unExtracted;
                String unsettled;
                String totalAmount;
                if (info != null) {
                    extracted = info.getExtracted();
                    unsettled = info.getUnsettled();
                    totalAmount = info.getTotalAmount();
                    unExtracted = info.getUnExtracted();
                } else {
                    unExtracted = null;
                    unsettled = null;
                    totalAmount = null;
                    extracted = null;
                }
                // Each amount gets the cny string as a prefix. When storeProfit or its value is
                // null, the amount is null, and the prefix is shown with an empty amount.
                extractedText = mboundView25.getResources().getString(com.melvotec.yiqishun.R.string.cny) + (extracted != null ? extracted : "");
                unsettledText = mboundView24.getResources().getString(com.melvotec.yiqishun.R.string.cny) + (unsettled != null ? unsettled : "");
                // The total profit line is a fixed label, the total amount and the yuan resource.
                // A total of 12.5 yields label, "12.5", yuan text; a null info yields label
                // followed directly by the yuan text.
                String totalProfitPrefix = "\u7d2f\u8ba1\u6536\u76ca" + (totalAmount != null ? totalAmount : "");
                unExtractedText = mboundView23.getResources().getString(com.melvotec.yiqishun.R.string.cny) + (unExtracted != null ? unExtracted : "");
                totalProfitText = totalProfitPrefix + mboundView22.getResources().getString(com.melvotec.yiqishun.R.string.yuan);
            } else {
                unsettledText = null;
                extractedText = null;
                totalProfitText = null;
                unExtractedText = null;
            }
            // When the observed boolean is true the icon view is shown (0); when it is false, or
            // the view model or field is null, it is hidden (8).
            long textIconDirty = 0x484L & dirtyFlags;
            if (textIconDirty != 0L) {
                ObservableBoolean isTextIconGone;
                if (viewModel != null) {
                    isTextIconGone = viewModel.isTextIconGone;
                } else {
                    isTextIconGone = null;
                }
                updateRegistration(2, isTextIconGone);
                boolean textIconFlag;
                if (isTextIconGone != null) {
                    textIconFlag = isTextIconGone.get();
                } else {
                    textIconFlag = false;
                }
                if (textIconDirty != 0L) {
                    if (textIconFlag) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if (!textIconFlag) {
                    textIconVisibility = 8;
                } else {
                    textIconVisibility = 0;
                }
            } else {
                textIconVisibility = 0;
            }
            long shopDataDirty = dirtyFlags & 0x488L;
            if (shopDataDirty != 0L) {
                ObservableField<ShopData> shopDataField;
                if (viewModel != null) {
                    shopDataField = viewModel.shopData;
                } else {
                    shopDataField = null;
                }
                // shopData is registered as local field 3, so setting a new ShopData marks 0x8.
                updateRegistration(3, shopDataField);
                if (shopDataField != null) {
                    shopData = shopDataField.get();
                } else {
                    shopData = null;
                }
                // hasShopData chooses between bit 0x1000, which later reads the total amount, and
                // 0x800, which shows "0".
                hasShopData = shopData != null;
                String amountPrefix = mboundView27.getResources().getString(com.melvotec.yiqishun.R.string.cny) + shopData;
                if (shopDataDirty != 0L) {
                    if (hasShopData) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                int transactionNum;
                int totalVisit;
                int totalOpen;
                if (shopData != null) {
                    transactionNum = shopData.getTransactionNum();
                    totalVisit = shopData.getTotalVisit();
                    totalOpen = shopData.getTotalOpen();
                } else {
                    transactionNum = 0;
                    totalVisit = 0;
                    totalOpen = 0;
                }
                // String concatenation never yields null, so hasAmountPrefix is true whenever this
                // step runs and bit 0x40000000 causes the total profit value to be read below.
                hasAmountPrefix = amountPrefix != null;
                // Each counter is a fixed label, two spaces and the number; a null shopData shows
                // 0 for all three.
                transactionNumText = "\u6210\u5355\u6570  " + transactionNum;
                totalVisitText = "\u8bbf\u5ba2\u6570  " + totalVisit;
                totalOpenText = "\u6253\u5f00\u6570  " + totalOpen;
                if ((dirtyFlags & 0x488L) != 0L) {
                    if (hasAmountPrefix) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                transactionNumText = null;
                totalVisitText = null;
                totalOpenText = null;
                shopData = null;
                hasAmountPrefix = false;
                hasShopData = false;
            }
            // The time tag comes from dataTime, registered as local field 5; a null view model,
            // field or value gives null text.
            if ((0x4a0L & dirtyFlags) != 0L) {
                ObservableField<OuShopDataTime> ouShopTime;
                if (viewModel != null) {
                    ouShopTime = viewModel.dataTime;
                } else {
                    ouShopTime = null;
                }
                updateRegistration(5, ouShopTime);
                OuShopDataTime time;
                if (ouShopTime != null) {
                    time = ouShopTime.get();
                } else {
                    time = null;
                }
                if (time != null) {
                    ouShopTimeTag = time.getTag();
                } else {
                    ouShopTimeTag = null;
                }
            } else {
                ouShopTimeTag = null;
            }
        } else {
            orderEntryCommand = null;
            shopIconCommand = null;
            storeLevelCommand = null;
            storeNameIconCommand = null;
            storeHeaderCommand = null;
            orderEntry2Command = null;
            shopData = null;
            shopEntryCommand = null;
            orderEntry4Command = null;
            totalProfitText = null;
            unExtractedText = null;
            unsettledText = null;
            extractedText = null;
            transactionNumText = null;
            totalVisitText = null;
            totalOpenText = null;
            ouShopTimeTag = null;
            hasAmountPrefix = false;
            hasShopData = false;
            textIconVisibility = 0;
        }
        // Set only when the progress step ran and the level is not 2; then level 3 picks one fixed
        // title and every other level the other.
        long levelThreeDirty = dirtyFlags & 0x8000000L;
        String levelThreeTitle;
        if (levelThreeDirty != 0L) {
            boolean isLevelThree = storeLevel == 3;
            if (levelThreeDirty != 0L) {
                if (isLevelThree) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if (isLevelThree) {
                levelThreeTitle = "\u8fbe\u4eba\u5e97\u957f";
            } else {
                levelThreeTitle = "\u7cbe\u82f1\u5e97\u957f";
            }
        } else {
            levelThreeTitle = null;
        }
        double defaultAmount = 0.0;
        // String.valueOf of the double total profit; 8.5 becomes "8.5" and a null shopData gives
        // "0.0".
        String totalProfitValue = (dirtyFlags & 0x40000000L) != 0L ? String.valueOf(shopData != null ? shopData.getTotalProfit() : 0.0) : null;
        boolean adImageEmpty;
        // Only when an advert exists (0x20000) is its image tested; otherwise adImageEmpty stays
        // false and the adMissing override below decides.
        if ((dirtyFlags & 0x20000L) != 0L) {
            adImageEmpty = TextUtils.isEmpty(adImage);
        } else {
            adImageEmpty = false;
        }
        boolean countIsZero;
        boolean countOver99;
        // Parsing runs only for a count already known to be non-empty, so null and "" never reach
        // Integer.parseInt; a non-empty count must be a decimal integer, since parseInt throws
        // NumberFormatException otherwise.
        if ((dirtyFlags & 0x2100000000L) != 0L) {
            int countNumber = Integer.parseInt(count);
            countOver99 = (dirtyFlags & 0x100000000L) != 0L && countNumber > 99;
            countIsZero = (dirtyFlags & 0x2000000000L) != 0L && countNumber == 0;
        } else {
            countOver99 = false;
            countIsZero = false;
        }
        // Reads the double total amount only when shop data exists (0x1000); 120 becomes "120.0".
        String totalAmountValue = (dirtyFlags & 0x1000L) != 0L ? String.valueOf(shopData != null ? shopData.getTotalAmount() : defaultAmount) : null;
        String totalAmountText;
        String totalProfitValueText;
        if ((dirtyFlags & 0x488L) != 0L) {
            // With no shop data the amount shows the cny prefix followed by "0"; otherwise the cny
            // prefix and the double amount, such as "120.0".
            String shownAmount = !hasShopData ? "0" : totalAmountValue;
            totalProfitValueText = hasAmountPrefix ? totalProfitValue : "0";
            totalAmountText = mboundView26.getResources().getString(com.melvotec.yiqishun.R.string.cny) + shownAmount;
        } else {
            totalAmountText = null;
            totalProfitValueText = null;
        }
        // The advert view is hidden (8) when the advert is missing or its image is empty, and
        // shown (0) otherwise.
        long advertBindDirty = dirtyFlags & 0x412L;
        int adVisibility;
        if (advertBindDirty != 0L) {
            if (adMissing) {
                adImageEmpty = true;
            }
            if (advertBindDirty != 0L) {
                if (adImageEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if (adImageEmpty) {
                adVisibility = 8;
            } else {
                adVisibility = 0;
            }
        } else {
            adVisibility = 0;
        }
        // Level 2 gets its own fixed title and every other level uses levelThreeTitle. This is
        // evaluated only under 0x402, where bit 0x8000000 guarantees levelThreeTitle was computed
        // for every non-level-two case.
        String levelTitle = (dirtyFlags & 0x402L) != 0L ? isLevelTwo ? "\u65b0\u664b\u5e97\u957f" : levelThreeTitle : null;
        long countVisibilityDirty = dirtyFlags & 0x440L;
        int countVisibility;
        // Worked cases: "150" is non-empty and parses above 99, so mboundView4 shows the
        // ou_shop_num_plus resource and stays visible; "0" parses to zero and hides the badge;
        // null or "" hides it with countOver99 false; "7" shows "7".
        if (countVisibilityDirty != 0L) {
            if (!countNotEmpty) {
                countOver99 = false;
            }
            if (countEmpty) {
                countIsZero = true;
            }
            if (countVisibilityDirty != 0L) {
                if (countOver99) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                if (countIsZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            countVisibility = countIsZero ? 8 : 0;
        } else {
            countVisibility = 0;
            countOver99 = false;
        }
        long countTextDirty = dirtyFlags & 0x440L;
        // noCountText stays null and is chosen only when the count bits are clear, but the text is
        // written only under that same mask.
        String countText = countTextDirty != 0L
                ? countOver99 ? mboundView4.getResources().getString(com.melvotec.yiqishun.R.string.ou_shop_num_plus) : count : noCountText;
        if ((dirtyFlags & 0x502L) != 0L) {
            // The store logo path goes to adBanner with the ic_launcher mipmap passed alongside;
            // this runs for entity, logo-property or full changes.
            ImageBindingAdapter.loadImage(this.adBanner, storeLogoImagePath, com.melvotec.yiqishun.R.mipmap.ic_launcher, 0, 0, false);
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            this.homeYaoqing.setVisibility(adVisibility);
            // Visibility is set before loading, so an empty image leaves the view hidden while the
            // loader still receives the empty or null path.
            ImageBindingAdapter.loadImage(this.homeYaoqing, adImage, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.levelLayout.setVisibility(levelLayoutVisibility);
            // The same level icon path feeds two image views, each with its own mipmap resource.
            ImageBindingAdapter.loadImage(this.mboundView10, iconImage, com.melvotec.yiqishun.R.mipmap.ic_store_level_de, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView11, currOrderNumText);
            TextViewBindingAdapter.setText(this.mboundView12, upGradeOrderNumText);
            TextViewBindingAdapter.setText(this.mboundView15, differentOrderNumText);
            TextViewBindingAdapter.setText(this.mboundView16, upGradeDescription);
            ImageBindingAdapter.loadImage(this.mboundView18, iconImage, com.melvotec.yiqishun.R.mipmap.icon_leave, 0, 0, false);
            this.mboundView32.setVisibility(aboveLevelOneVisibility);
            this.orderEntry3.setVisibility(levelOneVisibility);
            this.shopSetting.setVisibility(aboveLevelOneVisibility);
            this.topLevelText.setVisibility(topLevelVisibility);
            TextViewBindingAdapter.setText(this.levelTitleText, levelTitle);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // Status bar padding and the two click callbacks depend on no variable, so they are
            // applied only on the full rebind (0x400).
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
            this.mboundView13.setOnClickListener(mCallback1);
            this.shopWechat.setOnClickListener(mCallback2);
        }
        if ((0x480L & dirtyFlags) != 0L) {
            // Commands are rebound whenever the view model is set; a null view model passes null
            // commands. mboundView14 and shopSetting share progressCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView14, storeLevelCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, shopIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, storeHeaderCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, storeNameIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.orderEntry, orderEntryCommand, false);
            ClickBindingAdapter.onClickCommand(this.orderEntry2, orderEntry2Command, false);
            ClickBindingAdapter.onClickCommand(this.orderEntry4, orderEntry4Command, false);
            ClickBindingAdapter.onClickCommand(this.shopSetting, storeLevelCommand, false);
            ClickBindingAdapter.onClickCommand(this.shopEntry, shopEntryCommand, false);
        }
        if ((0x484L & dirtyFlags) != 0L) {
            // Applies the visibility computed from the observed boolean; this runs for the view
            // model, the boolean field or full rebind.
            this.mboundView2.setVisibility(textIconVisibility);
        }
        if ((0x481L & dirtyFlags) != 0L) {
            // The four profit texts are written together, since they all come from the same
            // ProfitInfo snapshot.
            TextViewBindingAdapter.setText(this.mboundView22, totalProfitText);
            TextViewBindingAdapter.setText(this.mboundView23, unExtractedText);
            TextViewBindingAdapter.setText(this.mboundView24, unsettledText);
            TextViewBindingAdapter.setText(this.mboundView25, extractedText);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // Shop amounts and counters are written together from the same ShopData snapshot.
            TextViewBindingAdapter.setText(this.mboundView26, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView27, totalProfitValueText);
            TextViewBindingAdapter.setText(this.mboundView29, transactionNumText);
            TextViewBindingAdapter.setText(this.mboundView30, totalVisitText);
            TextViewBindingAdapter.setText(this.mboundView31, totalOpenText);
        }
        if ((0x4a0L & dirtyFlags) != 0L) {
            // Only the data time changes or view model changes reach this write.
            TextViewBindingAdapter.setText(this.mboundView28, ouShopTimeTag);
        }
        if (countTextDirty != 0L) {
            // Text and visibility are written together, so the badge text always matches its
            // visibility decision.
            TextViewBindingAdapter.setText(this.mboundView4, countText);
            this.mboundView4.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Runs for the entity, the name property (0x200) or full rebind.
            TextViewBindingAdapter.setText(this.mboundView7, storeName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // callbackArg_0 is the id given to ItemClickListener in the constructor: 1 for
        // mboundView13 and 2 for shopWechat. Both call openOrderPage(0, 0) on the view model read
        // at click time and do nothing while it is null; the clicked view is unused.
        boolean viewModelJavaLangObjectNull = false;
        OuShopVM viewModel = this.viewModel;



        switch(callbackArg_0) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOrderPage(0, 0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOrderPage(0, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
