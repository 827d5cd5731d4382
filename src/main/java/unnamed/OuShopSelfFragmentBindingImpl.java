/*
 * Binds a shop listing screen to an OuShopSelfVM: a sort bar with arrows and colored labels, two
 * clickable rows wired to view-model commands, a category name label and an included empty-state
 * layout. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the view
 * groups whose masks they hit. Six observables are tracked under local field ids 0 to 5 and
 * re-registered during each pass, and onFieldChange maps each callback back to its bit.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.mine_shop.vm.OuShopSelfVM;

public class OuShopSelfFragmentBindingImpl extends OuShopSelfBinding {

    /**
     * Sized for the 15 binding slots that mapBindings fills; the static block records which slot
     * hosts an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps view ids that carry no binding expression to slots 12, 13 and 14 so mapBindings still
     * hands them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: 0x1 included layout, 0x2 sort state, 0x4 category field, 0x8 batch
     * mode, 0x10 category object, 0x20 select mode, 0x40 view model, 0x80 one property change on
     * the category, 0x100 everything. Starting at -1 marks every bit pending before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views with binding expressions but no id are kept here so executeBindings can write to them;
     * each suffix is the view's binding slot.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView10;

    @NonNull
    private final LinearLayout mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final LinearLayout mboundView6;

    @NonNull
    private final TextView mboundView7;

    static {
        // The RelativeLayout in slot 10 includes the empty layout, and that include's binding is
        // placed in slot 11.
        sIncludes.setIncludes(10, 
            new String[] {"empty"},
            new int[] {11},
            new int[] {R.layout.empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 12);
        sViewsWithIds.put(R.id.ll_screen, 13);
        sViewsWithIds.put(R.id.chose_sales_goods_rv, 14);
    }

    public OuShopSelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15 views by slot, including the included
        // layout's binding; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OuShopSelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields match ids 0 to 5 in onFieldChange; each cast must match the
        // view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 6
                , (LRecyclerView) bindings[14]
                , (EmptyLayoutBinding) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        // Clearing the tags that mapBindings used to locate views returns them to normal use, and
        // setRootTag then links root back to this binding.
        this.saleArrow.setTag(null);
        this.sortArrow.setTag(null);
        this.screenArrow.setTag(null);
        this.typeArrow.setTag(null);
        this.salesLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every view group, including when the view
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other bits, but 0x100 lies in every mask
                // executeBindings tests except 0x1, so a full pass still follows; the include is
                // invalidated separately below.
                mDirtyFlags = 0x100L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The included layout counts too, so work is reported pending if either binding has
            // unapplied changes.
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
        // Only this one variable id is accepted; any other id returns false so the caller can tell
        // the layout ignores it.
        if (BR.oushopselfvm == variableId) {
            setSelfViewModel((OuShopSelfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelfViewModel(@Nullable OuShopSelfVM SelfViewModel) {
        // Bit 0x40 makes the next pass re-read every view-model observable and move each listener
        // onto the new instance's fields.
        this.vm = SelfViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.oushopselfvm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as this binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered there; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelfViewModelSortBy((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelfViewModelCategory((ObservableField<GoodsCategory>) object, fieldId);
            case 3 :
                return onChangeSelfViewModelIsBatchMode((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSelfViewModelCategoryClassName((GoodsCategory) object, fieldId);
            case 5 :
                return onChangeSelfViewModelIsSelectMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
        // A change in the included binding sets only bit 0x1, which leads to nothing but
        // executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfViewModelSortBy(ObservableInt SelfViewModelSortBy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfViewModelCategory(ObservableField<GoodsCategory> SelfViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfViewModelIsBatchMode(ObservableBoolean SelfViewModelIsBatchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfViewModelCategoryClassName(GoodsCategory SelfViewModelCategoryClassName, int fieldId) {
        // The category object is observed itself: a whole-object change sets 0x10 and one specific
        // property id sets 0x80, and both fall in mask 0x1d4, so the class name label is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfViewModelIsSelectMode(ObservableBoolean SelfViewModelIsSelectMode, int fieldId) {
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
        // Taking and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OuShopSelfVM vm = this.vm;
        BindingCommand vmSortPortrait;
        int sortArrowVisibility;
        Drawable saleArrowDrawable;
        Drawable sortArrowDrawable;
        int sortLabelColor;
        String categoryClassName;
        Drawable screenArrowDrawable;
        int screenLabelColor;
        int saleLabelColor;
        BindingCommand vmTypePortrait;
        Drawable liImgDrawable;
        int saleArrowVisibility;

        // 0x1fe covers bits 0x2 through 0x100; when only the included layout changed, every value
        // stays null or zero and no view write below runs.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Commands are re-read only when the view model changed or everything is refreshed;
            // with a null view model both clickable rows get null commands.
            if ((dirtyFlags & 0x140L) != 0 && vm != null) {
                vmTypePortrait = vm.toggleCommand;
                vmSortPortrait = vm.selectAllCommand;
            } else {
                vmTypePortrait = null;
                vmSortPortrait = null;
            }

            // Sort state is recomputed on its own change (0x2), on a new view model (0x40) or on a
            // full refresh (0x100).
            long sortByDirty = dirtyFlags & 0x142L;
            if (sortByDirty != 0) {
                ObservableInt vmSortBy = null;
                if (vm != null) {
                    vmSortBy = vm.selectState;
                }
                // Slot 1 now listens to the current ObservableInt, replacing any listener on a
                // previous one; a null value only removes the old registration.
                updateRegistration(1, vmSortBy);

                // A missing view model or field reads as 0, which is treated the same as
                // ascending.
                int sortByValue = 0;
                if (vmSortBy != null) {
                    sortByValue = vmSortBy.get();
                }
                boolean ascending = sortByValue == 0;
                boolean descending = sortByValue == 1;
                boolean sorted = sortByValue != -1;

                if (sortByDirty != 0) {
                    if (ascending) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (descending) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (sorted) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // the arrow of the other direction is hidden
                sortArrowVisibility = ascending ? 8 : 0;
                // Worked values, with visibility 8 being View.GONE and 0 View.VISIBLE. State 0:
                // saleArrow shows red up and sortArrow is hidden. State 1: saleArrow is hidden and
                // sortArrow shows red down. State -1: both arrows are visible in black and the
                // slot 7 label turns color33. Any other value shows both black arrows with a
                // colorLightRed label.
                saleArrowDrawable = ascending ? getDrawableFromResource(saleArrow, R.drawable.ic_tran_red_top)
                        : getDrawableFromResource(saleArrow, R.drawable.ic_tran_black_top);
                sortArrowDrawable = descending ? getDrawableFromResource(sortArrow, R.drawable.ic_tran_red_down)
                        : getDrawableFromResource(sortArrow, R.drawable.ic_tran_black_down);
                saleArrowVisibility = descending ? 8 : 0;
                sortLabelColor = sorted ? getColorFromResource(mboundView7, R.color.colorLightRed)
                        : getColorFromResource(mboundView7, R.color.color33);
            } else {
                saleArrowDrawable = null;
                sortArrowDrawable = null;
                sortLabelColor = 0;
                sortArrowVisibility = 0;
                saleArrowVisibility = 0;
            }

            // Category text depends on the field holder (0x4), the category object (0x10, 0x80),
            // the view model and a full refresh.
            if ((dirtyFlags & 0x1d4L) != 0) {
                ObservableField<GoodsCategory> vmCategory = null;
                if (vm != null) {
                    vmCategory = vm.category;
                }
                updateRegistration(2, vmCategory);

                GoodsCategory category = null;
                if (vmCategory != null) {
                    category = vmCategory.get();
                }
                // Slot 4 watches the category object itself, so replacing the field's value moves
                // the listener to the new object; a null category clears the label.
                updateRegistration(4, category);

                if (category != null) {
                    categoryClassName = category.getClassName();
                } else {
                    categoryClassName = null;
                }
            } else {
                categoryClassName = null;
            }

            // Batch mode drives only the slot 4 label and screenArrow: red text and a red down
            // arrow when true, color33 and black when false or when the view model is null.
            long batchModeDirty = dirtyFlags & 0x148L;
            if (batchModeDirty != 0) {
                ObservableBoolean vmIsBatchMode = null;
                if (vm != null) {
                    vmIsBatchMode = vm.isBatchMode;
                }
                updateRegistration(3, vmIsBatchMode);

                boolean isBatchMode = false;
                if (vmIsBatchMode != null) {
                    isBatchMode = vmIsBatchMode.get();
                }
                if (batchModeDirty != 0) {
                    if (isBatchMode) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x2000000L;
                    }
                }
                screenLabelColor = isBatchMode ? getColorFromResource(mboundView4, R.color.colorLightRed)
                        : getColorFromResource(mboundView4, R.color.color33);
                screenArrowDrawable = getDrawableFromResource(screenArrow,
                        isBatchMode ? R.drawable.ic_tran_red_down : R.drawable.ic_tran_black_down);
            } else {
                screenArrowDrawable = null;
                screenLabelColor = 0;
            }

            // Select mode colors salesLabel and sets typeArrow in the same way, while salesLabel's
            // text comes from the category block, so one TextView is written by two groups.
            long selectModeDirty = dirtyFlags & 0x160L;
            if (selectModeDirty != 0) {
                ObservableBoolean vmIsSelectMode = null;
                if (vm != null) {
                    vmIsSelectMode = vm.isSelectMode;
                }
                updateRegistration(5, vmIsSelectMode);

                boolean isSelectMode = false;
                if (vmIsSelectMode != null) {
                    isSelectMode = vmIsSelectMode.get();
                }
                if (selectModeDirty != 0) {
                    if (isSelectMode) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                    }
                }
                saleLabelColor = isSelectMode ? getColorFromResource(salesLabel, R.color.colorLightRed)
                        : getColorFromResource(salesLabel, R.color.color33);
                liImgDrawable = getDrawableFromResource(typeArrow,
                        isSelectMode ? R.drawable.ic_tran_red_down : R.drawable.ic_tran_black_down);
            } else {
                liImgDrawable = null;
                saleLabelColor = 0;
            }
        } else {
            // Reached when at most bit 0x1 was set; these defaults are never written, because
            // every view mask below lies within 0x1fe.
            saleArrowDrawable = null;
            sortArrowDrawable = null;
            liImgDrawable = null;
            vmSortPortrait = null;
            screenArrowDrawable = null;
            categoryClassName = null;
            vmTypePortrait = null;
            saleArrowVisibility = 0;
            screenLabelColor = 0;
            saleLabelColor = 0;
            sortLabelColor = 0;
            sortArrowVisibility = 0;
        }

        // Each view group is written only under the same mask that recomputed its values, so stale
        // locals are never applied.
        if ((dirtyFlags & 0x142L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.saleArrow, saleArrowDrawable);
            this.saleArrow.setVisibility(saleArrowVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.sortArrow, sortArrowDrawable);
            this.sortArrow.setVisibility(sortArrowVisibility);
            this.mboundView7.setTextColor(sortLabelColor);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.screenArrow, screenArrowDrawable);
            this.mboundView4.setTextColor(screenLabelColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.typeArrow, liImgDrawable);
            this.salesLabel.setTextColor(saleLabelColor);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            TextViewBindingAdapter.setText(this.salesLabel, categoryClassName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // mboundView3 is wired to the view model's selectAllCommand and mboundView6 to its
            // toggleCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView3, vmSortPortrait, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, vmTypePortrait, false);
        }
        // The included empty layout runs its own pending work on every pass, after this binding's
        // views are updated.
        executeBindingsOn(emptyLayout);
    }
}
