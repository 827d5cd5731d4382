/*
 * Binds the plat-chose screen to an OuShopPlatChoseVM and turns its values into colors, drawables,
 * visibility and texts. It watches eight observable view model fields, the GoodsCategory held in
 * one of them, and the included empty-data binding. Each watched object has its own dirty bit, set
 * by its change handler. setViewModel sets 0x400 and invalidateAll sets 0x1000; both bits sit in
 * every field block's mask, so either one recomputes all blocks, and only 0x1000 also runs the
 * one-time setup. executeBindings first reads the fields and registers them with
 * updateRegistration, then writes only the views whose masks matched. The search box is two-way:
 * searchTextListener copies typed text into viewModel.keyword, and keyword changes are written
 * back to the box.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatChoseVM;

public class OuShopPlatChoseBindingImpl extends AbstractOuShopPlatChoseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 13, the sortBar view, contains an include of empty_data whose binding lands in slot
        // 18; the 26 slots cover indexes 0 to 25.
        includes = new ViewDataBinding.IncludedLayouts(26);
        includes.setIncludes(13, 
            new String[] {"empty_data"},
            new int[] {18},
            new int[] {R.layout.empty_data});
        // Views found by these IDs get the listed indexes, which the constructor passes to the
        // parent as the list, search icon and layout fields.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ou_shop_plat_chose_tv_add, 24);
        viewIds.put(R.id.ll_type, 20);
        viewIds.put(R.id.ou_shop_plat_chose_ll_all, 23);
        viewIds.put(R.id.ou_shop_plat_chose_tv_add_all, 25);
        viewIds.put(R.id.chose_sales_goods_rv, 22);
        viewIds.put(R.id.ou_shop_plat_chose_iv_search, 19);
        viewIds.put(R.id.ll_screen, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView categoryText;
    @NonNull
    private final android.widget.RelativeLayout sortBar;
    @NonNull
    private final android.widget.ImageView salesIcon;
    @NonNull
    private final android.widget.TextView changeNumText;
    @NonNull
    private final android.widget.TextView uploadNumText;
    @NonNull
    private final android.widget.ImageView goodsImage;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.TextView priceLabel;
    @NonNull
    private final android.widget.LinearLayout secondaryLayout;
    /**
     * Runs on each edit of the search box: it reads the current text and stores it in
     * viewModel.keyword, and the edit is dropped if the model or its keyword field is null. It is
     * installed only in the 0x1000 block, so it is attached on a full invalidation, not on each
     * keyword change.
     */
    private android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set(searchText)
            java.lang.String searchText = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.keyword
            android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            OuShopPlatChoseVM viewModel = OuShopPlatChoseBindingImpl.this.viewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordNotNull = (viewModelKeyword) != (null);
                if (viewModelKeywordNotNull) {

                    viewModelKeyword.set(searchText);
                }
            }
        }
    };

    public OuShopPlatChoseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIds));
    }
    /**
     * Passes 10 local field slots, one per ID handled in onFieldChange (0 to 9); each index must
     * hold the view type cast here or the cast throws ClassCastException.
     */
    private OuShopPlatChoseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[22]
            , (EmptyDataBinding) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
        );
        // Views at indexes 0 to 17 are untagged here; the views found through viewIds (19 to 25)
        // and the included binding at 18 are not.
        this.categoryArrow.setTag(null);
        this.sortArrow.setTag(null);
        this.salesArrow.setTag(null);
        this.priceArrow.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[10];
        this.categoryText.setTag(null);
        this.sortBar = (android.widget.RelativeLayout) bindings[13];
        this.sortBar.setTag(null);
        this.salesIcon = (android.widget.ImageView) bindings[15];
        this.salesIcon.setTag(null);
        this.changeNumText = (android.widget.TextView) bindings[16];
        this.changeNumText.setTag(null);
        this.uploadNumText = (android.widget.TextView) bindings[17];
        this.uploadNumText.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[6];
        this.topLayout.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[7];
        this.priceLabel.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[9];
        this.secondaryLayout.setTag(null);
        this.goodsCountLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-bind bit and drops pending field bits, since 0x1000 is in every field
     * mask and recomputes them anyway; the included binding is invalidated too, so the
     * executeBindingsOn call at the end rebinds it fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work while the included layout has dirty state of its own, even when
     * this binding's flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.platChoseVM == variableId) {
            setViewModel((OuShopPlatChoseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every field block's mask, so a new model re-reads all fields and moves each
     * registration to that model's observables; with null, every read falls back to its default of
     * false, 0 or null.
     */
    public void setViewModel(@Nullable OuShopPlatChoseVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.platChoseVM);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included layout uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((EmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeSortAscending((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsNum((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelectedList((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCategory((com.melvotec.yiqishun.entity.GoodsCategory) object, fieldId);
            case 6 :
                return onChangeCategoryField((android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory>) object, fieldId);
            case 7 :
                return onChangeSortType((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeSalesFlag((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSalesSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like most handlers below, this one reacts only to BR._all, the ID sent for a change to the
     * whole observable; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeEmptyData(EmptyDataBinding EmptyData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSortAscending(android.databinding.ObservableBoolean SortAscending, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeGoodsNum(android.databinding.ObservableInt GoodsNum, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSearchText(android.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeSelectedList(android.databinding.ObservableArrayList<java.lang.String> SelectedList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * The category object is the one watched object handled for two IDs: a whole-object change
     * sets 0x20 and ID 401 sets 0x800, and both bits are in the 0x1c60 mask, so either one
     * re-reads the class name.
     */
    private boolean onChangeCategory(com.melvotec.yiqishun.entity.GoodsCategory Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryField(android.databinding.ObservableField<com.melvotec.yiqishun.entity.GoodsCategory> CategoryField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeSortType(android.databinding.ObservableInt SortType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeSalesFlag(android.databinding.ObservableField<java.lang.Boolean> SalesFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeSalesSelected(android.databinding.ObservableBoolean SalesSelected, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; bits set while the views are being updated
        // start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default, and a skipped block leaves its values at those defaults;
        // they are never applied, because each apply step below uses the same mask as the block
        // that computed its values.
        OuShopPlatChoseVM viewModel = this.viewModel;
        BindingCommand backCommand = null;
        BindingCommand topLayoutBinding = null;
        BindingCommand secondaryLayoutBinding = null;
        ObservableBoolean sortAscending = null;
        boolean sortAscendingGet = false;
        int priceTextColor = 0;
        Drawable priceArrowDrawable = null;
        ObservableInt goodsNum = null;
        int goodsNumGet = 0;
        boolean goodsNumZero = false;
        String uploadNumString = null;
        int goodsCountVisibility = 0;
        ObservableField<String> searchText = null;
        String searchTextGet = null;
        ObservableArrayList<String> selectedList = null;
        int selectedListSize = 0;
        String changeNumString = null;
        ObservableField<GoodsCategory> categoryField = null;
        GoodsCategory category = null;
        String className = null;
        ObservableInt selectState = null;
        int selectStateGet = 0;
        boolean selectStateNotNone = false;
        boolean selectStateOne = false;
        boolean selectStateZero = false;
        int categoryTextColor = 0;
        Drawable sortArrowDrawable = null;
        int categoryArrowVisibility = 0;
        int sortArrowVisibility = 0;
        Drawable categoryArrowDrawable = null;
        ObservableField<Boolean> salesFlag = null;
        boolean salesFlagGet = false;
        Drawable salesIconDrawable = null;
        ObservableBoolean salesSelected = null;
        boolean salesSelectedGet = false;
        int priceLabelColor = 0;
        Drawable salesArrowDrawable = null;

        // 0x1ffe covers bits 0x2 through 0x1000, every field bit plus the model and full-bind
        // bits; bit 0x1 from the included layout is not in it, so a change there skips all reads
        // here.
        if ((dirtyFlags & 0x1ffeL) != 0) {

            // The three commands are plain fields, read only when the model is set or on a full
            // bind; a command replaced later on the same model is not seen until one of those
            // happens.
            if ((dirtyFlags & 0x1400L) != 0) {
                if (viewModel != null) {
                    backCommand = viewModel.backCommand;
                    topLayoutBinding = viewModel.selectAllCommand;
                    secondaryLayoutBinding = viewModel.toggleCommand;
                }
            }
            // isSelectMode sets the price text color and the price arrow: true gives colorLightRed
            // and the red down arrow, while false or null gives color33 and the black arrow.
            // updateRegistration runs even with a null value, so the listener on the previous
            // model's observable is released.
            if ((dirtyFlags & 0x1402L) != 0) {
                if (viewModel != null) {
                    sortAscending = viewModel.isSelectMode;
                }
                updateRegistration(1, sortAscending);

                if (sortAscending != null) {
                    sortAscendingGet = sortAscending.get();
                }
                if((dirtyFlags & 0x1402L) != 0) {
                    if(sortAscendingGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                priceTextColor = ((sortAscendingGet) ? (getColorFromResource(priceText, R.color.colorLightRed)) : (getColorFromResource(priceText, R.color.color33)));
                priceArrowDrawable = ((sortAscendingGet) ? (getDrawableFromResource(priceArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(priceArrow, R.drawable.ic_tran_black_down)));
            }
            // Example: goodsListNum 5 gives upload_goods_num formatted with 5 and a visible count
            // layout; a value of 0, a null observable or a null model gives 0 and hides the layout
            // with GONE.
            if ((dirtyFlags & 0x1404L) != 0) {
                if (viewModel != null) {
                    goodsNum = viewModel.goodsListNum;
                }
                updateRegistration(2, goodsNum);

                if (goodsNum != null) {
                    goodsNumGet = goodsNum.get();
                }
                uploadNumString = String.format(
                                uploadNumText.getResources().getString(R.string.upload_goods_num),
                                Integer.valueOf(goodsNumGet));
                goodsNumZero = ((goodsNumGet) == (0));
                if((dirtyFlags & 0x1404L) != 0) {
                    if(goodsNumZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                goodsCountVisibility = ((goodsNumZero) ? (View.GONE) : (View.VISIBLE));
            }
            // Only reads keyword here; the value is written to the search box further down, and
            // the watcher installed in the full-bind block sends edits back into the same field.
            if ((dirtyFlags & 0x1408L) != 0) {
                if (viewModel != null) {
                    searchText = viewModel.keyword;
                }
                updateRegistration(3, searchText);

                if (searchText != null) {
                    searchTextGet = searchText.get();
                }
            }
            // The count is the size of selectedIds, and changes to the list's contents arrive
            // through slot 4 and re-format change_goods_num; a null list shows 0.
            if ((dirtyFlags & 0x1410L) != 0) {
                if (viewModel != null) {
                    selectedList = viewModel.selectedIds;
                }
                updateRegistration(4, selectedList);

                if (selectedList != null) {
                    selectedListSize = selectedList.size();
                }
                changeNumString = String.format(
                                changeNumText.getResources().getString(R.string.change_goods_num),
                                Integer.valueOf(selectedListSize));
            }
            // The holder is registered in slot 6 before the category it holds is registered in
            // slot 5, so swapping the category inside the holder moves the slot 5 listener to the
            // new object on this pass. The class name is shown in priceText, and a null holder or
            // category gives null text.
            if ((dirtyFlags & 0x1c60L) != 0) {
                if (viewModel != null) {
                    categoryField = viewModel.category;
                }
                updateRegistration(6, categoryField);
                if (categoryField != null) {
                    category = categoryField.get();
                }
                updateRegistration(5, category);

                if (category != null) {
                    className = category.getClassName();
                }
            }
            // Example: state 0 makes categoryText light red, shows the red up arrow on
            // categoryArrow and hides sortArrow. State 1 makes categoryText light red, shows the
            // red down sortArrow and hides categoryArrow. State -1 shows both arrows in black with
            // categoryText in color33. A null model or observable leaves the value at 0, which
            // gives the state 0 look.
            if ((dirtyFlags & 0x1480L) != 0) {
                if (viewModel != null) {
                    selectState = viewModel.selectState;
                }
                updateRegistration(7, selectState);

                if (selectState != null) {
                    selectStateGet = selectState.get();
                }
                // -1: nothing highlighted, 1: sort arrow highlighted, 0: category arrow highlighted
                selectStateNotNone = (selectStateGet) != (-1);
                selectStateOne = (selectStateGet) == (1);
                selectStateZero = (selectStateGet) == (0);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(selectStateNotNone) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1480L) != 0) {
                    if(selectStateOne) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x1480L) != 0) {
                    if(selectStateZero) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                categoryTextColor = ((selectStateNotNone) ? (getColorFromResource(categoryText, R.color.colorLightRed)) : (getColorFromResource(categoryText, R.color.color33)));
                sortArrowDrawable = ((selectStateOne) ? (getDrawableFromResource(sortArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(sortArrow, R.drawable.ic_tran_black_down)));
                categoryArrowVisibility = ((selectStateOne) ? (View.GONE) : (View.VISIBLE));
                sortArrowVisibility = ((selectStateZero) ? (View.GONE) : (View.VISIBLE));
                categoryArrowDrawable = ((selectStateZero) ? (getDrawableFromResource(categoryArrow, R.drawable.ic_tran_red_top)) : (getDrawableFromResource(categoryArrow, R.drawable.ic_tran_black_top)));
            }
            // allChecked holds a boxed Boolean; safeUnbox turns a null value, and so a null field
            // or model, into false, which shows the unselected sales icon.
            if ((dirtyFlags & 0x1500L) != 0) {
                if (viewModel != null) {
                    salesFlag = viewModel.allChecked;
                }
                updateRegistration(8, salesFlag);

                salesFlagGet = ViewDataBinding.safeUnbox(salesFlag != null ? salesFlag.get() : null);
                if((dirtyFlags & 0x1500L) != 0) {
                    if(salesFlagGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                salesIconDrawable = ((salesFlagGet) ? (getDrawableFromResource(salesIcon, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(salesIcon, R.drawable.ic_sales_goods_unsel)));
            }
            // isBatchMode sets priceLabel's color and the sales arrow, using the same
            // colorLightRed/color33 and red/black down-arrow pairs that isSelectMode uses for the
            // price views.
            if ((dirtyFlags & 0x1600L) != 0) {
                if (viewModel != null) {
                    salesSelected = viewModel.isBatchMode;
                }
                updateRegistration(9, salesSelected);

                if (salesSelected != null) {
                    salesSelectedGet = salesSelected.get();
                }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(salesSelectedGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                priceLabelColor = ((salesSelectedGet) ? (getColorFromResource(priceLabel, R.color.colorLightRed)) : (getColorFromResource(priceLabel, R.color.color33)));
                salesArrowDrawable = ((salesSelectedGet) ? (getDrawableFromResource(salesArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(salesArrow, R.drawable.ic_tran_black_down)));
            }
        }
        // Runs only on a full invalidation, not on setViewModel: the empty text, the header's
        // status-bar top padding and the search text watcher do not read the model at bind time.
        if ((dirtyFlags & 0x1000L) != 0) {
            emptyLayout.setEmptyText(getRoot().getResources().getString(R.string.shop_chose_none));
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.categoryArrow, categoryArrowDrawable);
            this.categoryArrow.setVisibility(categoryArrowVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.sortArrow, sortArrowDrawable);
            this.sortArrow.setVisibility(sortArrowVisibility);
            this.categoryText.setTextColor(categoryTextColor);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.salesArrow, salesArrowDrawable);
            this.priceLabel.setTextColor(priceLabelColor);
        }
        // priceText gets its color here from isSelectMode and its text below from the category
        // class name, under two separate masks.
        if ((dirtyFlags & 0x1402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.priceArrow, priceArrowDrawable);
            this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x1c60L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, className);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.salesIcon, salesIconDrawable);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.changeNumText, changeNumString);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.uploadNumText, uploadNumString);
            this.goodsCountLayout.setVisibility(goodsCountVisibility);
        }
        // goodsImage, topLayout and secondaryLayout receive backCommand, selectAllCommand and
        // toggleCommand; with no model, all three receive null.
        if ((dirtyFlags & 0x1400L) != 0) {
            ClickBindingAdapter.onClickCommand(this.goodsImage, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.topLayout, topLayoutBinding, false);
            ClickBindingAdapter.onClickCommand(this.secondaryLayout, secondaryLayoutBinding, false);
        }
        // TextViewBindingAdapter.setText leaves the box alone when its text already matches, so
        // the keyword the watcher just stored does not rewrite the box or fire the watcher again.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchTextGet);
        }
        // Called on every pass, so the included layout's pending work runs in the same pass as
        // this binding's, after its empty text may have been set above.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
