/*
 * Keeps the goods list header in step with ChoseSalesGoodsListVM: the class name text, the
 * dropdown, sort and filter arrows and colours, the goodsType row, and two click commands. Each
 * observable on the view model is registered as a numbered local field. A change sets one dirty
 * bit, and executeBindings recomputes only the branch whose mask holds that bit, then applies the
 * same masks to the views. The included empty layout is a nested binding: invalidation, pending
 * checks and the lifecycle owner are passed on to it, and it is executed at the end of every pass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.ChoseSalesGoodsListVM;

public class ChoseSalesGoodsListBindingImpl extends ChoseSalesGoodsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 11 is the RelativeLayout that hosts the included empty layout. Its binding goes
        // into slot 12, which the constructor passes up as emptyView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(11, 
            new String[] {"empty"},
            new int[] {12},
            new int[] {R.layout.empty});
        // Views with an id but no binding expression take slots 13 to 15, after the numbered bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 13);
        sViewsWithIds.put(R.id.ll_screen, 14);
        sViewsWithIds.put(R.id.chose_sales_goods_rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.LinearLayout rlPrice;
    @NonNull
    private final android.widget.TextView tvSales;

    public ChoseSalesGoodsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 matches slots 0 to 15, which sIncludes, sViewsWithIds and the constructor casts all
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChoseSalesGoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 observed local fields, ids 0 to 5, one per case in onFieldChange. Id 0 is the included
        // emptyView binding itself.
        super(bindingComponent, root, 6
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[15]
            , (EmptyLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags on each view that has a binding expression, once mapBindings has
        // found it.
        this.ivSortTop.setTag(null);
        this.ivSortDown.setTag(null);
        this.ivPriceDown.setTag(null);
        this.ivPriceTrend.setTag(null);
        this.tvClassName.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.rlPrice = (android.widget.LinearLayout) bindings[7];
        this.rlPrice.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[8];
        this.tvSales.setTag(null);
        setRootTag(root);
        // Must come last. It replaces the all-ones starting flags with just 0x100, and every
        // branch mask in executeBindings includes 0x100, so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping other pending bits is harmless, because 0x100
                // alone already selects every branch.
                mDirtyFlags = 0x100L;
        }
        // The nested layout is invalidated as well. hasPendingBindings also asks emptyView, so
        // work counts as pending while either binding is dirty.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 311: binding id of the view model variable
        if (BR.salesGoodsListVM == variableId) {
            setViewModel((ChoseSalesGoodsListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChoseSalesGoodsListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 sits in all five branch masks. A new view model therefore refreshes every view
            // and moves each registration to the new model's objects. With null, the registrations
            // are dropped and the views take default values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.salesGoodsListVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local id given to updateRegistration in executeBindings to that object's dirty bit.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsCategory((android.databinding.ObservableField<GoodsCategory>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDetail((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSortType((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFilterOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelectedCategory((GoodsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in no branch mask. It only marks work as pending, so the next pass
                    // reaches executeBindingsOn(emptyView).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsCategory(android.databinding.ObservableField<GoodsCategory> ViewModelGoodsCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in the 0x1e2 mask. A new selected category updates tvClassName's
                    // text and re-registers the category object, and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(android.databinding.ObservableBoolean ViewModelShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is only in the 0x144 mask, so it refreshes just tvClassName's colour and
                    // ivPriceTrend's arrow.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortType(android.databinding.ObservableInt ViewModelSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is only in the 0x148 mask, so it refreshes just the two sort arrows and
                    // tvSales's colour.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterOpen(android.databinding.ObservableBoolean ViewModelFilterOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is only in the 0x150 mask, so it refreshes just tvPrice's colour and
                    // ivPriceDown's arrow.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the GoodsCategory object itself, registered as local field 5. A whole-object change
     * (0x20) and a className change (0x80) both fall only in the 0x1e2 branch, so either one just
     * resets the class name text.
     */
    private boolean onChangeSelectedCategory(GoodsCategory SelectedCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 401: binding id of the className property
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while bindings run
        // sets new bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. A setViewModel during this pass takes effect on the next pass.
        ChoseSalesGoodsListVM viewModel = this.viewModel;
        android.graphics.drawable.Drawable ivPriceDownDrawable = null;
        android.graphics.drawable.Drawable ivPriceTrendDrawable = null;
        android.graphics.drawable.Drawable ivSortTopDrawable = null;
        android.graphics.drawable.Drawable ivSortDownDrawable = null;
        int tvClassNameColor = 0;
        int tvSalesColor = 0;
        int tvPriceColor = 0;
        int ivSortTopVisibility = 0;
        int ivSortDownVisibility = 0;
        int mboundView1Visibility = 0;
        java.lang.String selectedCategoryClassName = null;
        BindingCommand viewModelOpenCategoryCommand = null;
        BindingCommand viewModelSortCommand = null;

        // 0x1fe covers every flag except emptyView's. When only the nested layout changed, nothing
        // below is computed, and each apply step is skipped too, because none of their masks holds
        // 0x1.
        if ((dirtyFlags & 0x1feL) != 0) {

            if ((dirtyFlags & 0x1e2L) != 0) {
                android.databinding.ObservableField<GoodsCategory> viewModelGoodsCategory = null;
                GoodsCategory selectedCategory = null;

                if (viewModel != null) {
                    // read viewModel.selectedCategory
                    viewModelGoodsCategory = viewModel.selectedCategory;
                }
                // Runs even when the field is null. Registering null removes the listener from the
                // old model's field, so a replaced view model stops driving tvClassName.
                updateRegistration(1, viewModelGoodsCategory);

                if (viewModelGoodsCategory != null) {
                    // read viewModel.selectedCategory.get()
                    selectedCategory = viewModelGoodsCategory.get();
                }
                // Re-registered on each pass of this branch. The listener leaves a replaced
                // category, so later edits to an old GoodsCategory no longer change the text.
                updateRegistration(5, selectedCategory);

                if (selectedCategory != null) {
                    // read selectedCategory.className
                    selectedCategoryClassName = selectedCategory.getClassName();
                }
            }
            // Example: dropdownOpen true gives tvClassName colorLightRed and a red down arrow on
            // ivPriceTrend. False, or a null view model, gives color33 and the black arrow.
            if ((dirtyFlags & 0x144L) != 0) {
                android.databinding.ObservableBoolean viewModelShowDetail = null;
                boolean viewModelShowDetailGet = false;

                if (viewModel != null) {
                    // read viewModel.dropdownOpen
                    viewModelShowDetail = viewModel.dropdownOpen;
                }
                updateRegistration(2, viewModelShowDetail);

                if (viewModelShowDetail != null) {
                    // read viewModel.dropdownOpen.get()
                    viewModelShowDetailGet = viewModelShowDetail.get();
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelShowDetailGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read viewModel.dropdownOpen.get() ? @color/colorLightRed : @color/color33
                tvClassNameColor = ((viewModelShowDetailGet) ? (getColorFromResource(tvClassName, R.color.colorLightRed)) : (getColorFromResource(tvClassName, R.color.color33)));
                // read viewModel.dropdownOpen.get() ? @drawable/ic_tran_red_down : @drawable/ic_tran_black_down
                ivPriceTrendDrawable = ((viewModelShowDetailGet) ? (getDrawableFromResource(ivPriceTrend, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(ivPriceTrend, R.drawable.ic_tran_black_down)));
            }
            // goodsType and both commands are plain fields. They are read only on the first pass
            // or after setViewModel, so reassigning them on the same model shows nothing until
            // then. With a null model goodsType reads as 0, which leaves mboundView1 VISIBLE.
            if ((dirtyFlags & 0x140L) != 0) {
                int viewModelGoodsType = 0;

                if (viewModel != null) {
                    // read viewModel.goodsType
                    viewModelGoodsType = viewModel.goodsType;
                    // read viewModel.openCategoryCommand
                    viewModelOpenCategoryCommand = viewModel.openCategoryCommand;
                    // read viewModel.sortCommand
                    viewModelSortCommand = viewModel.sortCommand;
                }

                // read viewModel.goodsType == 0
                boolean viewModelGoodsTypeInt0 = (viewModelGoodsType) == (0);
                if((dirtyFlags & 0x140L) != 0) {
                    if(viewModelGoodsTypeInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.goodsType == 0 ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((viewModelGoodsTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: sortState 0 shows a red ivSortTop and hides ivSortDown. 1 hides ivSortTop
            // and shows a red ivSortDown. -1 shows both arrows black, with tvSales in color33. Any
            // other value, such as 2, also shows both black but makes tvSales colorLightRed, since
            // only -1 counts as unsorted. A null view model reads as 0.
            if ((dirtyFlags & 0x148L) != 0) {
                android.databinding.ObservableInt viewModelSortType = null;
                int viewModelSortTypeGet = 0;

                if (viewModel != null) {
                    // read viewModel.sortState
                    viewModelSortType = viewModel.sortState;
                }
                updateRegistration(3, viewModelSortType);

                if (viewModelSortType != null) {
                    // read viewModel.sortState.get()
                    viewModelSortTypeGet = viewModelSortType.get();
                }

                // read viewModel.sortState.get() == 1
                boolean viewModelSortTypeInt1 = (viewModelSortTypeGet) == (1);
                // read viewModel.sortState.get() == 0
                boolean viewModelSortTypeInt0 = (viewModelSortTypeGet) == (0);
                // read viewModel.sortState.get() != -1
                boolean viewModelSortTypeSet = (viewModelSortTypeGet) != (-1);
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelSortTypeInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelSortTypeInt0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelSortTypeSet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.sortState.get() == 1 ? View.GONE : View.VISIBLE
                ivSortTopVisibility = ((viewModelSortTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.sortState.get() == 1 ? @drawable/ic_tran_red_down : @drawable/ic_tran_black_down
                ivSortDownDrawable = ((viewModelSortTypeInt1) ? (getDrawableFromResource(ivSortDown, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(ivSortDown, R.drawable.ic_tran_black_down)));
                // read viewModel.sortState.get() == 0 ? @drawable/ic_tran_red_top : @drawable/ic_tran_black_top
                ivSortTopDrawable = ((viewModelSortTypeInt0) ? (getDrawableFromResource(ivSortTop, R.drawable.ic_tran_red_top)) : (getDrawableFromResource(ivSortTop, R.drawable.ic_tran_black_top)));
                // read viewModel.sortState.get() == 0 ? View.GONE : View.VISIBLE
                ivSortDownVisibility = ((viewModelSortTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.sortState.get() != -1 ? @color/colorLightRed : @color/color33
                tvSalesColor = ((viewModelSortTypeSet) ? (getColorFromResource(tvSales, R.color.colorLightRed)) : (getColorFromResource(tvSales, R.color.color33)));
            }
            // Example: filterOpen true turns tvPrice colorLightRed and ivPriceDown into the red
            // down arrow. False, or a null view model, gives color33 and the black arrow.
            if ((dirtyFlags & 0x150L) != 0) {
                android.databinding.ObservableBoolean viewModelFilterOpen = null;
                boolean viewModelFilterOpenGet = false;

                if (viewModel != null) {
                    // read viewModel.filterOpen
                    viewModelFilterOpen = viewModel.filterOpen;
                }
                updateRegistration(4, viewModelFilterOpen);

                if (viewModelFilterOpen != null) {
                    // read viewModel.filterOpen.get()
                    viewModelFilterOpenGet = viewModelFilterOpen.get();
                }
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelFilterOpenGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.filterOpen.get() ? @color/colorLightRed : @color/color33
                tvPriceColor = ((viewModelFilterOpenGet) ? (getColorFromResource(tvPrice, R.color.colorLightRed)) : (getColorFromResource(tvPrice, R.color.color33)));
                // read viewModel.filterOpen.get() ? @drawable/ic_tran_red_down : @drawable/ic_tran_black_down
                ivPriceDownDrawable = ((viewModelFilterOpenGet) ? (getDrawableFromResource(ivPriceDown, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(ivPriceDown, R.drawable.ic_tran_black_down)));
            }
        }
        // Views are written only after all values are computed. Each apply step uses the same mask
        // as the branch that computed its values, so a view is touched only when something it
        // depends on changed.
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortTop, ivSortTopDrawable);
            this.ivSortTop.setVisibility(ivSortTopVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortDown, ivSortDownDrawable);
            this.ivSortDown.setVisibility(ivSortDownVisibility);
            this.tvSales.setTextColor(tvSalesColor);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPriceDown, ivPriceDownDrawable);
            this.tvPrice.setTextColor(tvPriceColor);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPriceTrend, ivPriceTrendDrawable);
            this.tvClassName.setTextColor(tvClassNameColor);
        }
        // tvClassName is written by two steps: its colour under 0x144 and its text here under
        // 0x1e2. A className change therefore leaves the colour unchanged.
        if ((dirtyFlags & 0x1e2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, selectedCategoryClassName);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelOpenCategoryCommand, false);
            ClickBindingAdapter.onClickCommand(this.rlPrice, viewModelSortCommand, false);
        }
        // Runs on every pass. The nested binding skips the work when it has nothing pending.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel.selectedCategory
        flag 2 (0x4L): viewModel.dropdownOpen
        flag 3 (0x8L): viewModel.sortState
        flag 4 (0x10L): viewModel.filterOpen
        flag 5 (0x20L): selectedCategory
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): selectedCategory.className
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
