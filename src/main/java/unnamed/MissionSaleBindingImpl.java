/*
 * Binds the mission sale screen to a MissionSaleVM. Sort rows take their colors, arrows and
 * visibility from the view model's sort state, and a category row follows the chosen category and
 * an expanded flag. The screen also has four click commands and an included empty-data layout. Six
 * observable slots feed onFieldChange, which turns each change into a dirty bit, and setSaleVm and
 * invalidateAll add their own bits. executeBindings takes the bits under the lock, reads and
 * re-registers only the observables whose masks are hit, writes each view group only when its mask
 * matches, then runs the included binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mission.vm.MissionSaleVM;

public class MissionSaleBindingImpl extends MissionSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 binding slots; slot 13 is the RelativeLayout that hosts the included empty_data
        // layout, whose binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(13, new String[]{"empty_data"}, new int[]{14}, new int[]{R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 17 are views found by id only; they are handed to the base class but never
        // bound here.
        sViewsWithIds.put(R.id.ll_type, 15);
        sViewsWithIds.put(R.id.ll_screen, 16);
        sViewsWithIds.put(R.id.mission_sales_goods_rv, 17);
    }

    // views
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView priceSortText;
    @NonNull
    private final RelativeLayout emptyContainer;
    @NonNull
    private final ImageView shopTypeIcon;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final LinearLayout salesSortLayout;
    @NonNull
    private final TextView salesSortText;
    @NonNull
    private final LinearLayout priceSortLayout;

    // bit 0x100 requests a full rebind
    private long dirtyFlags = -1L;

    public MissionSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MissionSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, numbered 0 to 5 as in onFieldChange. The argument order follows
        // the base constructor, so the up and down arrows come from slots 11 and 12 and the trend
        // icon from slot 8.
        super(bindingComponent, root, 6
                , (EmptyDataBinding) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (LRecyclerView) bindings[17]
                , (LinearLayout) bindings[0]
        );
        // Views reached through the layout's binding tags get their tag cleared once mapped; the
        // id-only views from slots 15 to 17 are left as they are.
        this.upArrowIcon.setTag(null);
        this.downArrowIcon.setTag(null);
        this.trendIcon.setTag(null);
        this.goodsIcon.setTag(null);
        this.goodsNameText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.priceSortText = (TextView) bindings[10];
        this.priceSortText.setTag(null);
        this.emptyContainer = (RelativeLayout) bindings[13];
        this.emptyContainer.setTag(null);
        this.shopTypeIcon = (ImageView) bindings[2];
        this.shopTypeIcon.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.salesSortLayout = (LinearLayout) bindings[6];
        this.salesSortLayout.setTag(null);
        this.salesSortText = (TextView) bindings[7];
        this.salesSortText.setTag(null);
        this.priceSortLayout = (LinearLayout) bindings[9];
        this.priceSortLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is set, yet it lies inside every mask executeBindings tests, so every
            // view group is refreshed.
            dirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the empty-data
        // view when executeBindingsOn runs it.
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's pass
        // is what runs it.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves saleVm unchanged.
        if (BR.missionSaleVM == variableId) {
            setSaleVm((MissionSaleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSaleVm(@Nullable MissionSaleVM SaleVm) {
        this.saleVm = SaleVm;
        synchronized (this) {
            // Bit 0x40 is in every mask except the 0x100-only one. A new view model therefore
            // rebinds all sort, category and command views and moves the observable registrations
            // to its fields, but leaves the padding and empty text alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.missionSaleVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0 empty binding gives 0x1, 1 category object gives 0x2 (or 0x80 for
        // field id 401), 2 priceSelected gives 0x4, 3 sortState gives 0x8, 4 category field gives
        // 0x10, 5 expanded gives 0x20. setSaleVm adds 0x40 and invalidateAll sets 0x100.
        switch (localFieldId) {
            case 0:
                return onEmptyDataChanged((EmptyDataBinding) object, fieldId);
            case 1:
                return onCategoryChanged((GoodsCategory) object, fieldId);
            case 2:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onSortChanged((ObservableInt) object, fieldId);
            case 4:
                return onCategoryFieldChanged((ObservableField<GoodsCategory>) object, fieldId);
            case 5:
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyDataChanged(EmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryChanged(GoodsCategory category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortChanged(ObservableInt sort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryFieldChanged(ObservableField<GoodsCategory> category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and is bound on the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every group in this pass sees the same view model.
        MissionSaleVM saleVm = this.saleVm;
        Drawable trendIconDrawable;
        int salesSortTextColor;
        int priceSortTextColor;
        Drawable downArrowDrawable;
        Drawable upArrowDrawable;
        int goodsNameTextColor;
        BindingCommand priceSortSource;
        Drawable goodsIconDrawable;
        int upArrowVisibility;
        String categoryName;
        int downArrowVisibility;
        BindingCommand salesSortSource;
        BindingCommand headerTextSource;
        BindingCommand backCommand;
        // 0x1fe is every bit but 0x1; when none of them is set, no view group below runs and only
        // the included binding is executed.
        if ((dirtyFlags & 0x1feL) != 0L) {
            // Commands are not observed, so they are re-read only for a new view model or a full
            // rebind; a null view model binds null commands.
            if ((dirtyFlags & 0x140L) != 0L && saleVm != null) {
                priceSortSource = saleVm.priceSortCommand;
                backCommand = saleVm.backCommand;
                salesSortSource = saleVm.salesSortCommand;
                headerTextSource = saleVm.ruleCommand;
            } else {
                priceSortSource = null;
                backCommand = null;
                headerTextSource = null;
                salesSortSource = null;
            }
            long salesSortDirty = dirtyFlags & 0x144L;
            // Default color for the price text; it is replaced below only when sortState is -1.
            int priceSortColorRes = R.color.colorLightRed;
            if (salesSortDirty != 0L) {
                ObservableBoolean salesSorted;
                if (saleVm != null) {
                    // The sales row follows the view model's priceSelected flag: true gives the
                    // red down icon and red text, while false or a null field gives the black icon
                    // and color33 text.
                    salesSorted = saleVm.priceSelected;
                } else {
                    salesSorted = null;
                }
                // Re-registers slot 2 on the current flag, or clears it when null, so later
                // toggles come back as 0x4 through onSelectedChanged.
                updateRegistration(2, salesSorted);
                boolean salesSortedValue;
                if (salesSorted != null) {
                    salesSortedValue = salesSorted.get();
                } else {
                    salesSortedValue = false;
                }
                if (salesSortDirty != 0L) {
                    if (salesSortedValue) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                }
                trendIconDrawable = salesSortedValue ? getDrawableFromResource(trendIcon, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(trendIcon, R.drawable.ic_tran_black_down);
                salesSortTextColor = salesSortedValue ? getColorFromResource(salesSortText, R.color.colorLightRed)
                        : getColorFromResource(salesSortText, R.color.color33);
            } else {
                trendIconDrawable = null;
                salesSortTextColor = 0;
            }
            long priceSortDirty = dirtyFlags & 0x148L;
            if (priceSortDirty != 0L) {
                ObservableInt priceSort;
                if (saleVm != null) {
                    priceSort = saleVm.sortState;
                } else {
                    priceSort = null;
                }
                // Slot 3 listens to sortState so its changes return as 0x8.
                updateRegistration(3, priceSort);
                int priceSortValue;
                if (priceSort != null) {
                    priceSortValue = priceSort.get();
                } else {
                    // A null sortState falls back to 0, which the checks below read as ascending.
                    priceSortValue = 0;
                }
                // -1: not sorted by price, 0: ascending, 1: descending
                boolean priceSorted = priceSortValue != -1;
                boolean descending = priceSortValue == 1;
                boolean ascending = priceSortValue == 0;
                if (priceSortDirty != 0L) {
                    if (priceSorted) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x148L) != 0L) {
                    if (descending) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x148L) != 0L) {
                    if (ascending) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                }
                if (!priceSorted) {
                    priceSortColorRes = R.color.color33;
                }
                priceSortTextColor = getColorFromResource(priceSortText, priceSortColorRes);
                // With sortState 1, priceSorted and descending are true, so the text is
                // colorLightRed, the up arrow is GONE and the down arrow shows red. With -1 the
                // text is color33 and both arrows show black. With 0 the up arrow shows red and
                // the down arrow is GONE.
                upArrowVisibility = descending ? View.GONE : View.VISIBLE;
                downArrowDrawable = descending ? getDrawableFromResource(downArrowIcon, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(downArrowIcon, R.drawable.ic_tran_black_down);
                upArrowDrawable = ascending ? getDrawableFromResource(upArrowIcon, R.drawable.ic_tran_red_top)
                        : getDrawableFromResource(upArrowIcon, R.drawable.ic_tran_black_top);
                downArrowVisibility = ascending ? View.GONE : View.VISIBLE;
            } else {
                upArrowDrawable = null;
                downArrowDrawable = null;
                priceSortTextColor = 0;
                // 0 equals View.VISIBLE, but these values are applied only when the 0x148 group
                // runs, which takes the other branch.
                upArrowVisibility = 0;
                downArrowVisibility = 0;
            }
            // The category name is re-read when the view model, the category field, the category
            // object or its 401 field changes, or on a full rebind.
            if ((dirtyFlags & 0x1d2L) != 0L) {
                ObservableField<GoodsCategory> categoryField;
                if (saleVm != null) {
                    categoryField = saleVm.category;
                } else {
                    categoryField = null;
                }
                // Two registrations follow: slot 4 watches which category the field holds and slot
                // 1 the category object itself, so either a swap or an in-place change reaches
                // this block.
                updateRegistration(4, categoryField);
                GoodsCategory category;
                if (categoryField != null) {
                    category = categoryField.get();
                } else {
                    category = null;
                }
                updateRegistration(1, category);
                if (category != null) {
                    categoryName = category.getClassName();
                } else {
                    categoryName = null;
                }
            } else {
                categoryName = null;
            }
            long categorySelectedDirty = dirtyFlags & 0x160L;
            if (categorySelectedDirty != 0L) {
                ObservableBoolean categorySelected;
                if (saleVm != null) {
                    // The expanded flag drives the category row: true gives red text and the red
                    // down arrow, while false or null gives color33 and the black one.
                    categorySelected = saleVm.expanded;
                } else {
                    categorySelected = null;
                }
                updateRegistration(5, categorySelected);
                boolean categorySelectedValue;
                if (categorySelected != null) {
                    categorySelectedValue = categorySelected.get();
                } else {
                    categorySelectedValue = false;
                }
                if (categorySelectedDirty != 0L) {
                    if (categorySelectedValue) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    }
                }
                goodsNameTextColor = getColorFromResource(goodsNameText,
                        categorySelectedValue ? R.color.colorLightRed : R.color.color33);
                goodsIconDrawable = getDrawableFromResource(goodsIcon,
                        categorySelectedValue ? R.drawable.ic_tran_red_down : R.drawable.ic_tran_black_down);
            } else {
                goodsIconDrawable = null;
                goodsNameTextColor = 0;
            }
        } else {
            // No bit in 0x1fe is set, so none of the view groups below runs and these defaults are
            // not applied.
            upArrowDrawable = null;
            goodsIconDrawable = null;
            categoryName = null;
            backCommand = null;
            headerTextSource = null;
            trendIconDrawable = null;
            salesSortSource = null;
            downArrowDrawable = null;
            priceSortSource = null;
            upArrowVisibility = 0;
            downArrowVisibility = 0;
            salesSortTextColor = 0;
            goodsNameTextColor = 0;
            priceSortTextColor = 0;
        }
        // Full rebind only: empty-state text from a string resource and header padding from the
        // status bar height, neither of which the view model affects.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.emptyDataBinding.setEmptyText(getRoot().getResources().getString(R.string.shop_chose_none));
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.upArrowIcon, upArrowDrawable);
            this.upArrowIcon.setVisibility(upArrowVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.downArrowIcon, downArrowDrawable);
            this.downArrowIcon.setVisibility(downArrowVisibility);
            this.priceSortText.setTextColor(priceSortTextColor);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.trendIcon, trendIconDrawable);
            this.salesSortText.setTextColor(salesSortTextColor);
        }
        // The goods name gets its color here and its text in the next block; the masks differ, so
        // a category change alone (0x10) updates the text without touching the color.
        if ((dirtyFlags & 0x160L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.goodsIcon, goodsIconDrawable);
            this.goodsNameText.setTextColor(goodsNameTextColor);
        }
        if ((dirtyFlags & 0x1d2L) != 0L) {
            TextViewBindingAdapter.setText(this.goodsNameText, categoryName);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.shopTypeIcon, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.headerText, headerTextSource, false);
            ClickBindingAdapter.onClickCommand(this.salesSortLayout, salesSortSource, false);
            ClickBindingAdapter.onClickCommand(this.priceSortLayout, priceSortSource, false);
        }
        // Runs the included binding's pending work in this same pass, after the empty text has
        // been handed to it on a full rebind.
        executeBindingsOn(emptyDataBinding);
    }
}
