/*
 * Binds a category goods header to a CategoryGoodsVM: the view model's price sort state,
 * all-filter flag and sales-filter flag restyle arrow images and text colours, and three click
 * commands are wired to the sort and filter bars. Setting the view model, or a change in one of
 * its three observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits are set. Bit 0x1 is the
 * price sort state, 0x2 the all filter, 0x4 the sales filter, 0x8 a new view model and 0x10 a full
 * invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.vm.CategoryGoodsVM;

public class HeaderCategoryGoodsBindingImpl extends CategoryGoodsBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag go into the bindings array at these slots:
        // the RecyclerView lands in slot 11 and the screen layout in slot 12, which the
        // constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_good_class_rv, 11);
        sViewsWithIds.put(R.id.ll_screen, 12);
    }

    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor; each read and
     * write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout llSortBar;
    @NonNull
    private final LinearLayout llPriceSort;
    @NonNull
    private final LinearLayout llSalesSort;
    @NonNull
    private final TextView tvSales;
    @NonNull
    private final LinearLayout llFilter;
    @NonNull
    private final TextView tvFilter;

    public HeaderCategoryGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the root view, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HeaderCategoryGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 matches the three observable slots (0 to 2) that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags the layout used to mark bound views leaves them free for other use
        // once they are found.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.titleText.setTag(null);
        this.llSortBar = (LinearLayout) bindings[0];
        this.llSortBar.setTag(null);
        this.llPriceSort = (LinearLayout) bindings[1];
        this.llPriceSort.setTag(null);
        this.llSalesSort = (LinearLayout) bindings[4];
        this.llSalesSort.setTag(null);
        this.tvSales = (TextView) bindings[5];
        this.tvSales.setTag(null);
        this.llFilter = (LinearLayout) bindings[7];
        this.llFilter.setTag(null);
        this.tvFilter = (TextView) bindings[8];
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask checked in executeBindings, so a plain assignment is
            // enough to refresh every view and command.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CategoryGoodsVM) variable);
        } else {
            // Any id other than BR.viewModel is not consumed, and the false result tells the
            // caller so.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置viewmodel
     */
    public void setViewModel(@Nullable CategoryGoodsVM viewModel) {
        // The view model itself is not observed. Only its three observable fields are watched, and
        // executeBindings registers them again on each pass, so reassigning those fields inside
        // the view model goes unnoticed until the next rebind.
        this.categoryGoodsVM = viewModel;
        synchronized (this) {
            // 0x8 is part of every mask, so a new view model refreshes all views and re-reads the
            // commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the price sort state, 1 the
        // all filter and 2 the sales filter; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeCategoryCount((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeCategoryChecked((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeCategoryVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCategoryCount(ObservableInt categoryCount, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Returning true makes the
        // framework request a rebind, while any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryChecked(ObservableBoolean categoryChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategoryVisible(ObservableBoolean categoryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing the flags in one locked step means a change arriving
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get bound when the view model or an observable is null: a sort
        // state of 0 and both filter flags false.
        int priceSortState = 0;
        Drawable imageFirstImageDrawable = null;
        int vMtvFilterAndroidColorColorRedtvFilterAndroidColorColor3 = 0;
        int imageFirstVisibility = 0;
        int imageSecondVisibility = 0;
        ObservableInt categoryCount = null;
        ObservableBoolean categoryVisible = null;
        ObservableBoolean categoryChecked = null;
        Drawable imageSecondImageDrawable = null;
        Drawable imageThirdImageDrawable = null;
        CategoryGoodsVM viewModel = this.categoryGoodsVM;
        Drawable imageFourthImageDrawable = null;
        int vMtitleTextAndroidColorColorRedtitleTextAndroidColorColor = 0;
        BindingCommand vMerpCommand = null;
        BindingCommand priceSortCommand = null;
        BindingCommand salesSortCommand = null;
        int vMtvSalesAndroidColorColorRedtvSalesAndroidColorColor2 = 0;

        // 0x1f is the union of all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the price sort bit with a new view model and a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceSortState
                    categoryCount = viewModel.priceSortState;
                }
                // This points listener slot 0 at the current view model's priceSortState, so a
                // later set() on it reaches onChangeCategoryCount.
                updateRegistration(0, categoryCount);


                if (categoryCount != null) {
                    // read viewModel.priceSortState.get()
                    priceSortState = categoryCount.get();
                }
                // Worked states: with 1, imageFirst is gone, imageSecond shows the red down arrow
                // and tvFilter turns colorLightRed; with 0, imageFirst shows the red top arrow,
                // imageSecond is gone and tvFilter is still colorLightRed; with -1, both arrows
                // show in black and tvFilter is color33.
                boolean categoryGoodsVMR1 = (priceSortState) == (1);
                boolean androidColorColorRedandroidColorColorred = (priceSortState) != (-1);
                boolean categoryGoodsVMR0 = (priceSortState) == (0);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (categoryGoodsVMR1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidColorColorRedandroidColorColorred) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (categoryGoodsVMR0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }


                // state 1 ? GONE : VISIBLE
                imageFirstVisibility = (categoryGoodsVMR1) ? (8) : (0);
                // state 1 ? ic_tran_red_down : ic_tran_black_down
                imageSecondImageDrawable = categoryGoodsVMR1 ?
                        getDrawableFromResource(this.imageSecond, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(this.imageSecond, R.drawable.ic_tran_black_down);
                // state != -1 ? colorLightRed : color33
                vMtvFilterAndroidColorColorRedtvFilterAndroidColorColor3 = androidColorColorRedandroidColorColorred ?
                        getColorFromResource(this.tvFilter, R.color.colorLightRed)
                        : getColorFromResource(this.tvFilter, R.color.color33);
                // state 0 ? ic_tran_red_top : ic_tran_black_top
                imageFirstImageDrawable = categoryGoodsVMR0 ?
                        getDrawableFromResource(this.imageFirst, R.drawable.ic_tran_red_top)
                        : getDrawableFromResource(this.imageFirst, R.drawable.ic_tran_black_top);

                // state 0 ? GONE : VISIBLE
                imageSecondVisibility = (categoryGoodsVMR0) ? (8) : (0);
            }
            // Commands are plain fields and not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    vMerpCommand = viewModel.allCommand;
                    salesSortCommand = viewModel.salesCommand;
                    priceSortCommand = viewModel.priceCommand;
                }
            }
            // 0x1a combines the all-filter bit with a new view model and a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllFilter
                    categoryChecked = viewModel.isAllFilter;
                }
                // This points listener slot 1 at the current isAllFilter, so its changes reach
                // onChangeCategoryChecked.
                updateRegistration(1, categoryChecked);


                boolean tonGet = false;
                if (categoryChecked != null) {
                    // read viewModel.isAllFilter.get()
                    tonGet = categoryChecked.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (tonGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // When the all filter is true, titleText turns colorLightRed and imageFourth shows
                // the red down arrow; when it is false or null, they show color33 and the black
                // arrow.
                vMtitleTextAndroidColorColorRedtitleTextAndroidColorColor = tonGet ?
                        getColorFromResource(this.titleText, R.color.colorLightRed)
                        : getColorFromResource(this.titleText, R.color.color33);
                // tonGet ? ic_tran_red_down : ic_tran_black_down
                imageFourthImageDrawable = tonGet ?
                        getDrawableFromResource(this.imageFourth, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(this.imageFourth, R.drawable.ic_tran_black_down);
            }
            // 0x1c combines the sales-filter bit with a new view model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSalesFilter
                    categoryVisible = viewModel.isSalesFilter;
                }
                // This points listener slot 2 at the current isSalesFilter, so its changes reach
                // onChangeCategoryVisible.
                updateRegistration(2, categoryVisible);


                boolean categoryVisibleGet = false;
                if (categoryVisible != null) {
                    // read viewModel.isSalesFilter.get()
                    categoryVisibleGet = categoryVisible.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (categoryVisibleGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // A true sales filter turns tvSales colorLightRed and imageThird red; otherwise
                // they show color33 and the black arrow.
                vMtvSalesAndroidColorColorRedtvSalesAndroidColorColor2 = categoryVisibleGet ?
                        getColorFromResource(this.tvSales, R.color.colorLightRed)
                        : getColorFromResource(this.tvSales, R.color.color33);
                // categoryVisibleGet ? ic_tran_red_down : ic_tran_black_down
                imageThirdImageDrawable = categoryVisibleGet ?
                        getDrawableFromResource(this.imageThird, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(this.imageThird, R.drawable.ic_tran_black_down);
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so views are
        // only written when their values were freshly computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {


            ImageViewBindingAdapter.setImageDrawable(this.imageFirst, imageFirstImageDrawable);
            this.imageFirst.setVisibility(imageFirstVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageSecond, imageSecondImageDrawable);
            this.imageSecond.setVisibility(imageSecondVisibility);

            this.tvFilter.setTextColor(vMtvFilterAndroidColorColorRedtvFilterAndroidColorColor3);
        }
        // The sales filter state drives imageThird and tvSales.
        if ((dirtyFlags & 0x1cL) != 0) {


            ImageViewBindingAdapter.setImageDrawable(this.imageThird, imageThirdImageDrawable);

            this.tvSales.setTextColor(vMtvSalesAndroidColorColorRedtvSalesAndroidColorColor2);
        }
        // The all filter state drives imageFourth and titleText.
        if ((dirtyFlags & 0x1aL) != 0) {


            ImageViewBindingAdapter.setImageDrawable(this.imageFourth, imageFourthImageDrawable);

            this.titleText.setTextColor(vMtitleTextAndroidColorColorRedtitleTextAndroidColorColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // The price bar runs priceCommand, the sales bar runs salesCommand and the filter bar
            // runs allCommand. With a null view model, each of them receives null.
            ClickBindingAdapter.onClickCommand(this.llPriceSort, priceSortCommand, false);
            ClickBindingAdapter.onClickCommand(this.llSalesSort, salesSortCommand, false);
            ClickBindingAdapter.onClickCommand(this.llFilter, vMerpCommand, false);
        }

    }


}
