/*
 * Keeps the views of a shop goods list screen in step with a ShopGoodsVM view model through
 * Android data binding. The constructor maps the inflated layout into a 28-slot view array. It
 * hands most views to the superclass, keeps six that it binds itself, and then schedules a full
 * bind. Changes arrive through setViewModel and through onFieldChange, which the framework calls
 * for observables registered during binding; both only set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits, rereads just the view-model values whose masks intersect
 * them, re-registers the observables it read, and writes only the affected views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

/**
 * Every view-model value reaches the screen only through executeBindings; the setter and the
 * change handlers only mark bits and request a rebind.
 */
public class ActivityShopGoodsListBindingImpl extends ActivityShopGoodsBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings only fills slots for views
     * it finds directly under root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that have an id but no binding expression, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.main_content, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.rr_top, 18);
        sViewsWithIds.put(R.id.ll_type, 19);
        sViewsWithIds.put(R.id.tv_line_1, 20);
        sViewsWithIds.put(R.id.ll_screen, 21);
        sViewsWithIds.put(R.id.tv_line_4, 22);
        sViewsWithIds.put(R.id.lrcyclerview, 23);
        sViewsWithIds.put(com.melvotec.base.R.id.title_bar, 24);
        sViewsWithIds.put(R.id.rr_title, 25);
        sViewsWithIds.put(R.id.rl_share, 26);
        sViewsWithIds.put(R.id.rl_share_, 27);
    }

    /**
     * Views at indices 1, 4, 5, 6, 7 and 9 of the mapped array are held privately here instead of
     * being handed to the superclass; each receives a value or a click command in executeBindings.
     */
    @NonNull
    private final ImageView shopLogoView;
    @NonNull
    private final TextView storeInfoView;
    @NonNull
    private final TextView classNameView;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final TextView countView;
    @NonNull
    private final LinearLayout bottomLayout;
    // one bit per observed field or binding that has to be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * Used at inflation: mapBindings walks root and returns 28 slots, indices 0 to 15 for views
     * carrying binding expressions and 16 to 27 for the id-only views listed in sViewsWithIds.
     */
    public ActivityShopGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityShopGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 10 is the number of observable slots, matching the local field ids 0 to 9 used by
        // updateRegistration and onFieldChange; each cast must agree with the view type at that
        // index in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 10
                , (android.support.design.widget.AppBarLayout) views[17]
                , (com.melvotec.base.widget.NiceImageView) views[2]
                , (android.widget.ImageView) views[13]
                , (android.widget.LinearLayout) views[21]
                , (android.widget.LinearLayout) views[19]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) views[23]
                , (android.support.design.widget.CoordinatorLayout) views[16]
                , (android.widget.Button) views[26]
                , (android.widget.RelativeLayout) views[27]
                , (android.widget.RelativeLayout) views[0]
                , (android.widget.RelativeLayout) views[25]
                , (android.widget.RelativeLayout) views[18]
                , (android.widget.LinearLayout) views[24]
                , (android.widget.LinearLayout) views[12]
                , (android.widget.TextView) views[20]
                , (android.widget.TextView) views[8]
                , (android.widget.TextView) views[11]
                , (android.widget.TextView) views[22]
                , (android.widget.TextView) views[3]
                , (android.widget.ImageView) views[15]
                , (android.widget.TextView) views[14]
                , (android.widget.TextView) views[10]
        );
        // Clearing the tags on bound views discards the layout's binding tags once mapBindings has
        // used them to place each view in the array.
        this.storeLogo.setTag(null);
        this.backView.setTag(null);
        this.shopLogoView = (android.widget.ImageView) views[1];
        this.shopLogoView.setTag(null);
        this.storeInfoView = (android.widget.TextView) views[4];
        this.storeInfoView.setTag(null);
        this.classNameView = (android.widget.TextView) views[5];
        this.classNameView.setTag(null);
        this.topLayout = (android.widget.LinearLayout) views[6];
        this.topLayout.setTag(null);
        this.countView = (android.widget.TextView) views[7];
        this.countView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) views[9];
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.typeLine.setTag(null);
        this.sortLine.setTag(null);
        this.storeNameView.setTag(null);
        this.searchView.setTag(null);
        this.hintView.setTag(null);
        this.sortIconView.setTag(null);
        // setRootTag associates root with this binding; invalidateAll then schedules the first
        // full pass, without which no view would show view-model values until something changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than OR-ing it in: that bit is in every mask executeBindings tests,
     * so it alone forces every value to be recomputed and every view written, and it is the only
     * bit that reapplies the title padding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits raised by observable changes that no
     * executeBindings pass has consumed yet; the read is locked to pair with the writers.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell the
     * variable is unused here. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 appears in every view-model mask, so replacing the model rereads all of its values
     * and moves each observable registration onto the new model's fields. A null model is allowed
     * and yields the defaults: no click commands, both lines INVISIBLE, the hint shown, search
     * disabled and empty texts.
     */
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The framework calls this for an observable registered under a local id, following the
     * updateRegistration calls in executeBindings: 0 current TempBInfoList, 1 isFirstSortActive, 2
     * sortIcon, 3 templateInfo, 4 current GoodsCategory, 5 searchEnabled, 6 secondSortIcon, 7
     * isSecondSortActive, 8 hideHint, 9 selectedCategory. A true result tells the framework a
     * rebind is needed; unknown ids give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStoreInfoChanged((com.melvotec.yiqishun.entity.TempBInfoList) object, fieldId);
            case 1:
                return onIsOpenChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onCountChanged((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onStoreInfoFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.TempBInfoList>) object, fieldId);
            case 4:
                return onCategoryChanged((com.melvotec.yiqishun.entity.GoodsCategory) object, fieldId);
            case 5:
                return onSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onCountTextChanged((android.databinding.ObservableInt) object, fieldId);
            case 7:
                return onEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onCategoryFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory>) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all sets 0x1, which is in all four store-info masks; each listed field id sets a bit
     * found in only one of them. Example: id 472 sets 0x2000, which only 0x12409 contains, so just
     * storeNameView's text is reread and rewritten. Other ids return false and cause no rebind.
     */
    private boolean onStoreInfoChanged(com.melvotec.yiqishun.entity.TempBInfoList StoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 423) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 472) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 holds viewModel.isFirstSortActive; bit 0x2 belongs to mask 0x10402, which drives
     * sortLine's visibility.
     */
    private boolean onIsOpenChanged(android.databinding.ObservableBoolean IsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to mask 0x10404, which rereads sortIcon and sets it as sortIconView's right
     * drawable.
     */
    private boolean onCountChanged(android.databinding.ObservableInt count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in templateInfo sets 0x8, which is in all four store masks, so every store text
     * and image is refreshed and the id 0 registration moves to the new TempBInfoList.
     */
    private boolean onStoreInfoFieldChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.TempBInfoList> StoreInfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The whole-object change and field id 401 both lead only to mask 0x18610, so only
     * classNameView's text is reread.
     */
    private boolean onCategoryChanged(com.melvotec.yiqishun.entity.GoodsCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is registered on viewModel.searchEnabled; bit 0x20 drives searchView's enabled
     * state through mask 0x10420.
     */
    private boolean onSelectedChanged(android.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is registered on viewModel.secondSortIcon; bit 0x40 drives countView's right
     * drawable through mask 0x10440.
     */
    private boolean onCountTextChanged(android.databinding.ObservableInt countText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 is registered on viewModel.isSecondSortActive; bit 0x80 drives typeLine's
     * visibility through mask 0x10480.
     */
    private boolean onEnabledChanged(android.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is registered on viewModel.hideHint; bit 0x100 drives hintView's visibility
     * through mask 0x10500.
     */
    private boolean onVisibleChanged(android.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in selectedCategory sets 0x200, part of mask 0x18610, which rereads the category
     * and moves the id 4 registration onto it.
     */
    private boolean onCategoryFieldChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory> CategoryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view value is computed inside a block guarded by a mask and written under the same
     * mask, so the zero and null placeholders from skipped blocks never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model; a null model makes every lookup
        // below fall back to its default.
        ShopGoodsVM viewModel = this.viewModel;
        BindingCommand onSortClick;
        BindingCommand onSearchClick;
        BindingCommand onBackClick;
        BindingCommand onTypeClick;
        int sortIcon;
        String storeInfoStoreLogoImagePath;
        String classNameCategoryClassName;
        String storeInfoStoreInfo;
        int typeIcon;
        String storeInfoImagePath;
        int hintVisibility;
        boolean searchEnabled;
        String storeInfoStoreName;
        int sortLineVisibility;
        int typeLineVisibility;

        // 0x1ffff covers bits 0 to 16; with none set, the defaults in the else branch are used and
        // every write guard below also fails.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            long sortOpenDirty = dirtyFlags & 0x10402L;
            if (sortOpenDirty != 0) {
                ObservableBoolean isSortOpen;
                if (viewModel != null) {
                    isSortOpen = viewModel.isFirstSortActive;
                } else {
                    isSortOpen = null;
                }
                // Re-registering on every pass keeps local id 1 pointing at the current model's
                // field, so a change to it calls onFieldChange with id 1.
                updateRegistration(1, isSortOpen);
                boolean isSortOpenGet;
                if (isSortOpen != null) {
                    isSortOpenGet = isSortOpen.get();
                } else {
                    isSortOpenGet = false;
                }
                if (sortOpenDirty != 0) {
                    if (isSortOpenGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the line's space in the layout;
                // isFirstSortActive being false, or a null model, hides sortLine this way.
                if (!isSortOpenGet) {
                    sortLineVisibility = View.INVISIBLE;
                } else {
                    sortLineVisibility = View.VISIBLE;
                }
            } else {
                sortLineVisibility = 0;
            }
            if ((dirtyFlags & 0x10404L) != 0) {
                ObservableInt sortIconField;
                if (viewModel != null) {
                    sortIconField = viewModel.sortIcon;
                } else {
                    sortIconField = null;
                }
                updateRegistration(2, sortIconField);
                if (sortIconField != null) {
                    sortIcon = sortIconField.get();
                } else {
                    sortIcon = 0;
                }
            } else {
                sortIcon = 0;
            }
            // All four commands depend only on the model bit, so they are replaced together; with
            // no model, each click binding receives null.
            if ((dirtyFlags & 0x10400L) != 0 && viewModel != null) {
                onBackClick = viewModel.onBackClick;
                onSortClick = viewModel.firstSortCommand;
                onTypeClick = viewModel.secondSortCommand;
                onSearchClick = viewModel.searchCommand;
            } else {
                onTypeClick = null;
                onSortClick = null;
                onSearchClick = null;
                onBackClick = null;
            }
            // 0x17c09 is the union of the four store-value masks checked below, so any of them
            // reaching here rereads the shared TempBInfoList.
            if ((dirtyFlags & 0x17c09L) != 0) {
                ObservableField<TempBInfoList> storeInfoField;
                if (viewModel != null) {
                    storeInfoField = viewModel.templateInfo;
                } else {
                    storeInfoField = null;
                }
                // The field is registered before its value; id 0 is then registered on whatever
                // TempBInfoList the field currently holds, so property changes inside that object
                // are observed too.
                updateRegistration(3, storeInfoField);
                TempBInfoList storeInfo;
                if (storeInfoField != null) {
                    storeInfo = storeInfoField.get();
                } else {
                    storeInfo = null;
                }
                updateRegistration(0, storeInfo);
                // Each of the four values has its own bit (0x800, 0x2000, 0x4000, 0x1000) plus the
                // shared ones, so a single-property change rereads just one getter.
                if ((dirtyFlags & 0x10c09L) != 0 && storeInfo != null) {
                    storeInfoImagePath = storeInfo.getImagePath();
                } else {
                    storeInfoImagePath = null;
                }
                if ((dirtyFlags & 0x12409L) != 0 && storeInfo != null) {
                    storeInfoStoreName = storeInfo.getStoreName();
                } else {
                    storeInfoStoreName = null;
                }
                if ((dirtyFlags & 0x14409L) != 0 && storeInfo != null) {
                    storeInfoStoreInfo = storeInfo.getStoreInfo();
                } else {
                    storeInfoStoreInfo = null;
                }
                if ((dirtyFlags & 0x11409L) != 0 && storeInfo != null) {
                    storeInfoStoreLogoImagePath = storeInfo.getStoreLogoImagePath();
                } else {
                    storeInfoStoreLogoImagePath = null;
                }
            } else {
                storeInfoStoreLogoImagePath = null;
                storeInfoImagePath = null;
                storeInfoStoreName = null;
                storeInfoStoreInfo = null;
            }
            if ((dirtyFlags & 0x10420L) != 0) {
                ObservableBoolean searchEnabledField;
                if (viewModel != null) {
                    searchEnabledField = viewModel.searchEnabled;
                } else {
                    searchEnabledField = null;
                }
                updateRegistration(5, searchEnabledField);
                if (searchEnabledField != null) {
                    searchEnabled = searchEnabledField.get();
                } else {
                    searchEnabled = false;
                }
            } else {
                searchEnabled = false;
            }
            if ((dirtyFlags & 0x10440L) != 0) {
                ObservableInt typeIconField;
                if (viewModel != null) {
                    typeIconField = viewModel.secondSortIcon;
                } else {
                    typeIconField = null;
                }
                updateRegistration(6, typeIconField);
                if (typeIconField != null) {
                    typeIcon = typeIconField.get();
                } else {
                    typeIcon = 0;
                }
            } else {
                typeIcon = 0;
            }
            // Same pattern as the first sort block: isSecondSortActive true shows typeLine, while
            // false or a missing field leaves it INVISIBLE.
            long typeOpenDirty = dirtyFlags & 0x10480L;
            if (typeOpenDirty != 0) {
                ObservableBoolean isTypeOpen;
                if (viewModel != null) {
                    isTypeOpen = viewModel.isSecondSortActive;
                } else {
                    isTypeOpen = null;
                }
                updateRegistration(7, isTypeOpen);
                boolean isTypeOpenGet;
                if (isTypeOpen != null) {
                    isTypeOpenGet = isTypeOpen.get();
                } else {
                    isTypeOpenGet = false;
                }
                if (typeOpenDirty != 0) {
                    if (isTypeOpenGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (!isTypeOpenGet) {
                    typeLineVisibility = View.INVISIBLE;
                } else {
                    typeLineVisibility = View.VISIBLE;
                }
            } else {
                typeLineVisibility = 0;
            }
            long hideHintDirty = dirtyFlags & 0x10500L;
            if (hideHintDirty != 0) {
                ObservableBoolean hideHint;
                if (viewModel != null) {
                    hideHint = viewModel.hideHint;
                } else {
                    hideHint = null;
                }
                updateRegistration(8, hideHint);
                boolean hideHintGet;
                if (hideHint != null) {
                    hideHintGet = hideHint.get();
                } else {
                    hideHintGet = false;
                }
                if (hideHintDirty != 0) {
                    if (hideHintGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // hideHint true gives GONE, so the hint takes no space, unlike the INVISIBLE
                // lines; false or no model shows it.
                if (hideHintGet) {
                    hintVisibility = View.GONE;
                } else {
                    hintVisibility = View.VISIBLE;
                }
            } else {
                hintVisibility = 0;
            }
            if ((dirtyFlags & 0x18610L) != 0) {
                ObservableField<GoodsCategory> categoryField;
                if (viewModel != null) {
                    categoryField = viewModel.selectedCategory;
                } else {
                    categoryField = null;
                }
                updateRegistration(9, categoryField);
                GoodsCategory category;
                if (categoryField != null) {
                    category = categoryField.get();
                } else {
                    category = null;
                }
                // The current GoodsCategory is registered as id 4 so its own property changes,
                // such as field id 401, trigger a rebind; a null category leaves classNameView
                // empty.
                updateRegistration(4, category);
                if (category != null) {
                    classNameCategoryClassName = category.getClassName();
                } else {
                    classNameCategoryClassName = null;
                }
            } else {
                classNameCategoryClassName = null;
            }
        } else {
            // Reached only when no bit from 0 to 16 is set; these defaults are never applied
            // because every write guard below tests a subset of those bits.
            storeInfoStoreInfo = null;
            hintVisibility = 0;
            storeInfoStoreLogoImagePath = null;
            searchEnabled = false;
            storeInfoStoreName = null;
            sortLineVisibility = 0;
            typeLineVisibility = 0;
            onTypeClick = null;
            onSortClick = null;
            onSearchClick = null;
            classNameCategoryClassName = null;
            typeIcon = 0;
            onBackClick = null;
            storeInfoImagePath = null;
            sortIcon = 0;
        }
        // storeLogo gets the logo path and shopLogoView further down gets the plain image path;
        // each load passes its own fixed drawable resource.
        if ((dirtyFlags & 0x11409L) != 0) {
            ImageBindingAdapter.loadImage(this.storeLogo, storeInfoStoreLogoImagePath, R.mipmap.head, 0, 0, false);
        }
        // The four click bindings are rewritten together whenever the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x10400L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backView, onBackClick, false);
            ClickBindingAdapter.onClickCommand(this.topLayout, onTypeClick, false);
            ClickBindingAdapter.onClickCommand(this.bottomLayout, onSortClick, false);
            ClickBindingAdapter.onClickCommand(this.searchView, onSearchClick, false);
        }
        if ((dirtyFlags & 0x10c09L) != 0) {
            ImageBindingAdapter.loadImage(this.shopLogoView, storeInfoImagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
        if ((dirtyFlags & 0x14409L) != 0) {
            TextViewBindingAdapter.setText(this.storeInfoView, storeInfoStoreInfo);
        }
        if ((dirtyFlags & 0x18610L) != 0) {
            TextViewBindingAdapter.setText(this.classNameView, classNameCategoryClassName);
        }
        if ((dirtyFlags & 0x10440L) != 0) {
            TextBindingAdapter.setDrawableRight(this.countView, typeIcon);
        }
        // The top padding equals the status bar height and depends on nothing in the model, so it
        // is applied only on a full invalidation.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.titleLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x10480L) != 0) {
            this.typeLine.setVisibility(typeLineVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.sortLine.setVisibility(sortLineVisibility);
        }
        if ((dirtyFlags & 0x12409L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameView, storeInfoStoreName);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            this.searchView.setEnabled(searchEnabled);
        }
        if ((dirtyFlags & 0x10500L) != 0) {
            this.hintView.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
            TextBindingAdapter.setDrawableRight(this.sortIconView, sortIcon);
        }
    }
}
