/*
 * Binds a store preview screen to two variables, a TemplateBPreviewVM and a TempBInfoList. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * reads those bits, pulls fresh values from the variables and writes them into the views. Nine
 * observable slots (0–8) let the view model's observable fields, the selected GoodsCategory and
 * the info list report changes through onFieldChange, which turns each slot and property id into
 * one bit. Text typed into etSearch flows the other way, through mStoreNameListener into
 * viewModel.searchKeyword. The constructor ends with invalidateAll, so the first pass writes every
 * bound view.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.mine_shop.vm.TemplateBPreviewVM;

public class TemplateBPreviewBinding extends TemplateBBaseBinding {

    /**
     * Null because this layout declares no included binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns fixed indexes 18–30 in the bindings array to views looked up by id. The private
        // constructor casts each index back to a view type, so an index here and the cast there
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 18);
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.rr_top, 20);
        sViewsWithIds.put(R.id.temp_p_top_bg, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.temp_b_classify_rv, 23);
        sViewsWithIds.put(R.id.ll_type, 24);
        sViewsWithIds.put(R.id.tv_line_1, 25);
        sViewsWithIds.put(R.id.ll_screen, 26);
        sViewsWithIds.put(R.id.tv_line_4, 27);
        sViewsWithIds.put(R.id.lrcyclerview, 28);
        sViewsWithIds.put(R.id.rr_title, 29);
        sViewsWithIds.put(R.id.rl_share, 30);
    }

    /**
     * Views at bindings indexes 17, 5, 6, 7, 9 and 1 that are kept privately instead of being
     * passed to the superclass; each has its tag cleared in the constructor and is written in
     * executeBindings.
     */
    @NonNull
    private final ImageView ivStoreIcon;
    @NonNull
    private final TextView categoryNameText;
    @NonNull
    private final LinearLayout sortLayout;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout screenLayout;
    @NonNull
    private final LinearLayout topBarLayout;
    /**
     * Two-way link for etSearch: on every text change the current text is written into
     * viewModel.searchKeyword. The watcher is attached in executeBindings only when bit 0x4000 is
     * set, so it is installed once per invalidateAll rather than on every rebind.
     */
    private InverseBindingListener mStoreNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            String viewModelSearchKeyword = TextViewBindingAdapter.getTextString(etSearch);
            // Inverse of viewModel.searchKeyword
            ObservableField<String> viewModelSearchKeyword1 = null;
            // Inverse of viewModel
            TemplateBPreviewVM viewModel = TemplateBPreviewBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both null checks matter because the text can change before a view model is set or
            // after it is cleared; in those cases the typed text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyword1 = viewModel.searchKeyword;

                if (viewModelSearchKeyword1 != null) {
                    viewModelSearchKeyword1.set(viewModelSearchKeyword);
                }
            }
        }
    };
    /**
     * Pending-change bitmask. Bits 0x1–0x100 follow observable slots 0–8 in order (0x20 is also
     * set by setTempBInfoList), 0x200 marks a new view model, 0x400–0x2000 mark single property
     * ids, and 0x4000 marks a full refresh. Every read and write is inside synchronized(this). The
     * initial -1 is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TemplateBPreviewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 31-element array, one entry per view index 0–30,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private TemplateBPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots and matches cases 0–8 in onFieldChange; adding a
        // slot means raising this count and adding a case there.
        super(bindingComponent, root, 9
                // appbar
                , ((android.support.design.widget.AppBarLayout) bindings[19])
                // banner
                , ((com.youth.banner.Banner) bindings[22])
                , ((android.widget.EditText) bindings[15])
                , ((com.melvotec.base.widget.NiceImageView) bindings[2])
                , ((android.widget.ImageView) bindings[13])
                // ll_screen
                , ((android.widget.LinearLayout) bindings[26])
                // ll_type
                , ((android.widget.LinearLayout) bindings[24])
                // lrcyclerview
                , ((com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[28])
                // main_content
                , ((android.support.design.widget.CoordinatorLayout) bindings[18])
                // rl_share
                , ((android.widget.Button) bindings[30])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((android.widget.RelativeLayout) bindings[29])
                , ((android.widget.RelativeLayout) bindings[20])
                // temp_b_classify_rv
                , ((android.support.v7.widget.RecyclerView) bindings[23])
                // temp_p_top_bg
                , ((android.view.View) bindings[21])
                , ((android.widget.LinearLayout) bindings[12])
                , ((android.widget.TextView) bindings[25])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[11])
                , ((android.widget.TextView) bindings[27])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[16])
                , ((android.widget.TextView) bindings[14])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[10]));
        // Views are cleared of their tags once they have been unpacked from bindings; the fields
        // named here were set by the superclass constructor call above.
        this.etSearch.setTag(null);
        this.ivStoreLogo.setTag(null);
        this.ivBanner.setTag(null);
        this.topBarLayout = ((LinearLayout) bindings[1]);
        this.topBarLayout.setTag(null);
        this.ivStoreIcon = ((ImageView) bindings[17]);
        this.ivStoreIcon.setTag(null);
        this.categoryNameText = ((TextView) bindings[5]);
        this.categoryNameText.setTag(null);
        this.sortLayout = ((LinearLayout) bindings[6]);
        this.sortLayout.setTag(null);
        this.countText = ((TextView) bindings[7]);
        this.countText.setTag(null);
        this.screenLayout = ((LinearLayout) bindings[9]);
        this.screenLayout.setTag(null);
        this.rlTitle.setTag(null);
        this.rrTop.setTag(null);
        this.llSortOne.setTag(null);
        this.llSortTwo.setTag(null);
        this.tvStoreName.setTag(null);
        this.ivStoreBg.setTag(null);
        this.ivTopIcon.setTag(null);
        this.tvStoreInfo.setTag(null);
        this.tvSortTwoCount.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4000, which every mask in executeBindings contains, so the next pass
            // recomputes and rewrites every value. Bits set earlier are overwritten because 0x4000
            // already covers them.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or change callback sets a bit until executeBindings
            // zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mTempBInfo == variableId) {
            setTempBInfoList((TempBInfoList) variable);
        } else if (BR.viewModel == variableId) {
            setTemplateBPreviewVM((TemplateBPreviewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTempBInfoList(@Nullable TempBInfoList TempBInfoList) {
        // Moves the slot 5 listener from the previous list to this one, or drops it for null,
        // before the field changes. Bit 0x20 is in the store name, logo and info masks, so all
        // three are refreshed.
        updateRegistration(5, TempBInfoList);
        this.tempBInfo = TempBInfoList;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mTempBInfo);
        super.requestRebind();
    }

    public void setTemplateBPreviewVM(@Nullable TemplateBPreviewVM TemplateBPreviewVM) {
        // The view model object itself is not observed; only its observable fields are registered,
        // in executeBindings. Bit 0x200 is in every view-model mask, so each view-model-driven
        // view is rewritten and every slot is re-registered on the new model's fields.
        this.viewModel = TemplateBPreviewVM;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. localFieldId is the slot given to
        // updateRegistration and fieldId is the property that changed. Returning true schedules a
        // rebind, and unknown slots return false. Each cast relies on the slot holding the type
        // registered for it.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSortTwoActive((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSortTwoIcon((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSearchKeyword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedCategoryClassName((GoodsCategory) object, fieldId);
            case 4:
                return onChangeViewModelSortIcon((ObservableInt) object, fieldId);
            case 5:
                return onChangeTempBInfoList((TempBInfoList) object, fieldId);
            case 6:
                return onChangeViewModelSortOneActive((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelSelectedCategory((ObservableField<GoodsCategory>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSortTwoActive(ObservableBoolean viewModelSortTwoActive, int fieldId) {
        // Only BR._all sets a bit, because observable primitives and fields announce their changes
        // with that id; any other id returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSortTwoIcon(ObservableInt viewModelSortTwoIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeyword(ObservableField<String> viewModelSearchKeyword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCategoryClassName(GoodsCategory viewModelSelectedCategoryClassName, int fieldId) {
        // This slot watches a GoodsCategory that can also announce a single property. Id 401 sets
        // 0x400, which appears among the inner masks only in 0x4708, so categoryNameText is
        // refreshed and nothing else: for example, 0x400 & 0x4201 is 0.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 401: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSortIcon(ObservableInt viewModelSortIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTempBInfoList(TempBInfoList tempBInfoList, int fieldId) {
        // Each property id gets its own bit so only the matching view changes: 423 sets 0x800
        // (logo, mask 0x4820), 472 sets 0x1000 (store name, 0x5020) and 235 sets 0x2000 (store
        // info, 0x6020). For example, 472 gives 0x1000; 0x1000 & 0x4820 is 0, so the logo is not
        // reloaded, while 0x1000 & 0x5020 is nonzero and tvStoreName is rewritten.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 423: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 472: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 235: {
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSortOneActive(ObservableBoolean viewModelSortOneActive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
        // Bit 0x80 drives the visibility swap of four views in executeBindings.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCategory(ObservableField<GoodsCategory> viewModelSelectedCategory, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies dirtyFlags into a local and zeroes the field under the lock, so a change that
        // arrives during this pass sets a fresh bit and schedules another pass instead of being
        // lost. Values are computed first under grouped masks, and then each view is written only
        // if its own mask matches. Each read falls back to null, 0 or false when viewModel,
        // tempBInfo or a field is null.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TempBInfoList tempBInfoList = this.tempBInfo;
        TemplateBPreviewVM viewModel = this.viewModel;
        // TempBInfoList.storeName
        String tempBInfoStoreName = null;
        // TempBInfoList.storeLogoImagePath
        String tempBStoreLogoPath = null;
        // TempBInfoList.storeInfo
        String tempBInfoStoreInfo = null;
        int viewModelSortTwoActiveViewVISIBLEViewINVISIBLE = 0;
        int viewModelSortTwoIconGet = 0;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSortTwoCommand = null;
        BindingCommand viewModelSortOneCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelSearchCommand = null;
        String viewModelSearchKeywordGet = null;
        int viewModelSortIconGet = 0;
        int viewModelSortOneActiveViewVISIBLEViewINVISIBLE = 0;
        int viewModelRefreshingViewVISIBLEViewGONE = 0;
        int viewModelRefreshingViewGONEViewVISIBLE = 0;
        String elementTypeClassName = null;

        // 0x7820 is the union of the three info-list masks below; each one adds a single property
        // bit (0x1000, 0x800 or 0x2000) to 0x20 and 0x4000.
        if ((dirtyFlags & 0x7820L) != 0) {
            if ((dirtyFlags & 0x5020L) != 0) {
                tempBInfoStoreName = (((tempBInfoList) != (null)) ? (tempBInfoList.getStoreName()) : (null));
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                tempBStoreLogoPath = (((tempBInfoList) != (null)) ? (tempBInfoList.getStoreLogoImagePath()) : (null));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                tempBInfoStoreInfo = (((tempBInfoList) != (null)) ? (tempBInfoList.getStoreInfo()) : (null));
            }
        }
        // 0x47df covers every bit a view-model value can depend on: slots 0–4 and 6–8, the
        // property bit 0x400, the new-model bit 0x200, and 0x4000.
        if ((dirtyFlags & 0x47dfL) != 0) {
            if ((dirtyFlags & 0x4201L) != 0) {
                // read viewModel.sortTwoActive
                ObservableBoolean viewModelSortTwoActive = (((viewModel) != (null)) ? (viewModel.sortTwoActive) : (null));
                // Points slot 0 at the current sortTwoActive and drops the listener on a field
                // belonging to any previous view model; a null argument only unregisters.
                updateRegistration(0, viewModelSortTwoActive);

                boolean viewModelSortTwoActiveGet = (((viewModelSortTwoActive) != (null)) ? (viewModelSortTwoActive.get()) : (false));
                if ((dirtyFlags & 0x4201L) != 0) {
                    if (viewModelSortTwoActiveGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Example: sortTwoActive true gives View.VISIBLE; false, or no view model, gives
                // View.INVISIBLE, which keeps the space llSortTwo takes up in the layout.
                viewModelSortTwoActiveViewVISIBLEViewINVISIBLE = ((viewModelSortTwoActiveGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                // read viewModel.sortTwoIcon
                ObservableInt viewModelSortTwoIcon = (((viewModel) != (null)) ? (viewModel.sortTwoIcon) : (null));
                updateRegistration(1, viewModelSortTwoIcon);

                viewModelSortTwoIconGet = (((viewModelSortTwoIcon) != (null)) ? (viewModelSortTwoIcon.get()) : (0));
            }
            // Commands are plain fields and are read only for a new view model or a full refresh,
            // so assigning a command on the same view model is not seen until one of those
            // happens.
            if ((dirtyFlags & 0x4200L) != 0) {
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelSortTwoCommand = viewModel.sortTwoCommand;
                    viewModelSortOneCommand = viewModel.sortOneCommand;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                // read viewModel.searchKeyword
                ObservableField<String> viewModelSearchKeyword = (((viewModel) != (null)) ? (viewModel.searchKeyword) : (null));
                updateRegistration(2, viewModelSearchKeyword);

                // With no view model or field, the text written to etSearch is null.
                viewModelSearchKeywordGet = (((viewModelSearchKeyword) != (null)) ? (viewModelSearchKeyword.get()) : (null));
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                // read viewModel.sortIcon
                ObservableInt viewModelSortIcon = (((viewModel) != (null)) ? (viewModel.sortIcon) : (null));
                updateRegistration(4, viewModelSortIcon);

                viewModelSortIconGet = (((viewModelSortIcon) != (null)) ? (viewModelSortIcon.get()) : (0));
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                // read viewModel.sortOneActive
                ObservableBoolean viewModelSortOneActive = (((viewModel) != (null)) ? (viewModel.sortOneActive) : (null));
                updateRegistration(6, viewModelSortOneActive);

                boolean viewModelSortOneActiveGet = (((viewModelSortOneActive) != (null)) ? (viewModelSortOneActive.get()) : (false));
                if ((dirtyFlags & 0x4240L) != 0) {
                    if (viewModelSortOneActiveGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                viewModelSortOneActiveViewVISIBLEViewINVISIBLE = ((viewModelSortOneActiveGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                // read viewModel.refreshing
                ObservableBoolean viewModelRefreshing = (((viewModel) != (null)) ? (viewModel.refreshing) : (null));
                updateRegistration(7, viewModelRefreshing);

                boolean viewModelRefreshingGet = (((viewModelRefreshing) != (null)) ? (viewModelRefreshing.get()) : (false));
                if ((dirtyFlags & 0x4280L) != 0) {
                    if (viewModelRefreshingGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // The two results are opposites. When refreshing is true, etSearch and ivStoreBg
                // become VISIBLE and ivStoreIcon and ivTopIcon become GONE; when it is false the
                // pairs swap. With no view model it reads false, so ivStoreIcon and ivTopIcon are
                // the ones shown.
                viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshingGet) ? (View.VISIBLE) : (View.GONE));
                viewModelRefreshingViewGONEViewVISIBLE = ((viewModelRefreshingGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4708L) != 0) {
                // read viewModel.selectedCategory
                ObservableField<GoodsCategory> viewModelSelectedCategory = (((viewModel) != (null)) ? (viewModel.selectedCategory) : (null));
                // Two-level observation: slot 8 watches the selectedCategory field and slot 3
                // watches the GoodsCategory it currently holds. Replacing the category (0x100) and
                // a change inside it (0x8 or 0x400) both rerun this block, and slot 3 then follows
                // the new category.
                updateRegistration(8, viewModelSelectedCategory);

                GoodsCategory elementType = (((viewModelSelectedCategory) != (null)) ? (viewModelSelectedCategory.get()) : (null));
                // read viewModel.selectedCategory.className
                updateRegistration(3, elementType);

                elementTypeClassName = (((elementType) != (null)) ? (elementType.getClassName()) : (null));
            }
        }

        if ((dirtyFlags & 0x4204L) != 0) {
            // Runs whenever searchKeyword changes, separately from the watcher below, which is
            // attached only on a full refresh.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            this.etSearch.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.ivStoreIcon.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.ivStoreBg.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.ivTopIcon.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Runs only on a full invalidation. It attaches mStoreNameListener and pads
            // topBarLayout and rrTop by the status bar height, so none of this reruns when a
            // single field changes.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , mStoreNameListener);
            ViewBindingAdapter.setPaddingTop(this.topBarLayout, StatusBarUtils.getStatusHeight());
            ViewBindingAdapter.setPaddingTop(this.rrTop, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            // Runs for 0x20, 0x800 or 0x4000. A null info list or path still reaches loadImage,
            // with R.mipmap.head passed as the argument after the path.
            ImageBindingAdapter.loadImage(this.ivStoreLogo, tempBStoreLogoPath, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // A null view model passes null commands to all five views.
            ClickBindingAdapter.onClickCommand(ivBanner, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(ivStoreIcon, viewModelSearchCommand, false);
            ClickBindingAdapter.onClickCommand(sortLayout, viewModelSortOneCommand, false);
            ClickBindingAdapter.onClickCommand(screenLayout, viewModelSortTwoCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivStoreBg, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x4708L) != 0) {
            TextViewBindingAdapter.setText(this.categoryNameText, elementTypeClassName);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            // The int from sortIcon becomes countText's right drawable; it is 0 when the view
            // model or the field is null.
            TextBindingAdapter.setDrawableRight(this.countText, viewModelSortIconGet);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
            this.llSortOne.setVisibility(viewModelSortOneActiveViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.llSortTwo.setVisibility(viewModelSortTwoActiveViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // Rewritten for a new info list, property bit 0x1000 or a full refresh.
            TextViewBindingAdapter.setText(this.tvStoreName, tempBInfoStoreName);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.tvStoreInfo, tempBInfoStoreInfo);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            // The same pattern as countText, driven by sortTwoIcon through bit 0x2.
            TextBindingAdapter.setDrawableRight(this.tvSortTwoCount, viewModelSortTwoIconGet);
        }
    }
}
