/*
 * Keeps a list screen's header views in step with an OuShopPlatVM. The header views are the
 * arrows, label colours, category text, selected-count text, select-all icon and click commands.
 * Each observable read from the model is registered under a local slot; when one fires,
 * onFieldChange sets that slot's bit in mDirtyFlags and a rebind is scheduled. executeBindings
 * then snapshots the bits, recomputes only the sections whose masks they hit, writes those values
 * to the views and finally rebinds the included empty layout. setVm and invalidateAll set bits
 * that every section mask contains, so they force a full pass. The constructor ends by
 * invalidating, so the first pass binds everything.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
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
import com.melvotec.yiqishun.mine_shop.vm.OuShopPlatVM;

public class OuShopPlatBindingImpl extends OuShopPlatBinding {
    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots; the view in slot 10 holds an include of R.layout.empty under the
        // tag name empty, and that included binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(10
                , new String[]{"empty"}
                , new int[]{13}
                , new int[]{R.layout.empty});
        // Views found by resource id rather than by tag are placed in slots 14 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 14);
        sViewsWithIds.put(R.id.ll_screen, 15);
        sViewsWithIds.put(R.id.chose_sales_goods_rv, 16);
        sViewsWithIds.put(R.id.ou_shop_change_rel, 17);
        sViewsWithIds.put(R.id.ou_shop_plat_ll_all, 18);
        sViewsWithIds.put(R.id.ou_shop_plat_tv_all, 19);
    }

    // views
    @NonNull
    private final TextView goodsNumText;
    @NonNull
    private final LinearLayout screenText_container;
    @NonNull
    private final TextView screenText;
    @NonNull
    private final LinearLayout allLabel_container;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final ImageView saleIcon;
    @NonNull
    private final RelativeLayout saleRow;
    @NonNull
    private final LinearLayout rootLayout;

    // cache bind
    private long mDirtyFlags = -1;

    public OuShopPlatBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root once and fills the 20-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OuShopPlatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the base constructor's parameter order exactly, or a view lands in
        // the wrong public field or a cast fails. 8 is the number of local observable slots that
        // onFieldChange dispatches on, 0 to 7.
        super(bindingComponent, root, 8
                , (LRecyclerView) bindings[16]
                , (EmptyLayoutBinding) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
        );
        // view fields
        typeArrow.setTag(null);
        sortArrow.setTag(null);
        screenArrow.setTag(null);
        saleArrow.setTag(null);
        salesLabel.setTag(null);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 0 to 12 were located through their tags during mapBindings, so each such view,
        // here and in the block above, has its tag cleared once it has been captured.
        this.rootLayout.setTag(null);
        this.saleRow = (RelativeLayout) bindings[10];
        this.saleRow.setTag(null);
        this.saleIcon = (ImageView) bindings[11];
        this.saleIcon.setTag(null);
        this.goodsNumText = (TextView) bindings[12];
        this.goodsNumText.setTag(null);
        this.screenText_container = (LinearLayout) bindings[3];
        this.screenText_container.setTag(null);
        this.screenText = (TextView) bindings[4];
        this.screenText.setTag(null);
        this.allLabel_container = (LinearLayout) bindings[6];
        this.allLabel_container.setTag(null);
        this.typeText = (TextView) bindings[7];
        this.typeText.setTag(null);
        // set root tag
        this.setRootTag(root);
        // invalidate for pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x400, which every section mask contains. It
        // then invalidates the included layout too and schedules a rebind.
        synchronized(this) {
            mDirtyFlags = 1024L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is still set or the included layout has pending work of
        // its own.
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
        // Only the oushopplatvm id is accepted; any other id returns false so the caller knows the
        // variable was not set. A value of another type fails the cast.
        if (BR.oushopplatvm == variableId) {
            setVm((OuShopPlatVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable OuShopPlatVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so a new model, or null, rebinds every view and
            // moves each listener slot onto the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.oushopplatvm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout follows the same lifecycle as this
        // binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (1 to 7), or 0
        // for emptyLayout. Each cast relies on its slot always holding that type. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onLeftFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onRightFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onGoodsNumChanged((ObservableArrayList<String>) object, fieldId);
            case 4 :
                return onSaleSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onCategoryChanged((ObservableField<GoodsCategory>) object, fieldId);
            case 6 :
                return onSortIndexChanged((ObservableInt) object, fieldId);
            case 7 :
                return onCategoryItemChanged((GoodsCategory) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside every section mask, so a change in the included layout only marks work
     * as pending and is handled by executeBindingsOn at the end of the pass.
     */
    private boolean onEmptyLayoutChanged(EmptyLayoutBinding emptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x2 for the isSelectMode flag in slot 1;
     * any other field id is reported as unhandled. The handlers for slots 2 to 6 below follow the
     * same rule.
     */
    private boolean onLeftFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.selectedIds; bit 0x8 recomputes the selected-count text.
     */
    private boolean onGoodsNumChanged(ObservableArrayList<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds vm.allChecked; bit 0x10 redraws saleIcon.
     */
    private boolean onSaleSelectedChanged(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the vm.category field; bit 0x20 re-reads the current category and its name.
     */
    private boolean onCategoryChanged(ObservableField<GoodsCategory> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds vm.selectState; bit 0x40 reruns the section for the arrows and the type text
     * colour.
     */
    private boolean onSortIndexChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other handlers, this one also accepts a single-property notification. A category
     * that changes its own className marks only 0x200, which the 0x7a0 mask still picks up.
     */
    private boolean onCategoryItemChanged(GoodsCategory categoryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 401 is the binding id of the category's className property
        else if (fieldId == 401) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OuShopPlatVM vm = this.vm;
        Drawable screenArrowDrawable;
        int screenTextColor;
        Drawable saleIconDrawable;
        String vmCategoryClassName;
        int typeArrowVisibility;
        Drawable sortArrowDrawable;
        BindingCommand vmSortCommand;
        Drawable typeArrowDrawable;
        String goodsNumString;
        int salesLabelColor;
        Drawable saleArrowDrawable;
        int typeTextColor;
        int sortArrowVisibility;
        BindingCommand vmRightCommand;

        // 0x7fe covers every bit from 0x2 to 0x400. Only a change reported by emptyLayout alone
        // (bit 0x1) skips all recomputation.
        if ((dirtyFlags & 0x7feL) != 0) {
            // 0x502 is the left-flag bit 0x2 plus the vm bit 0x100 and the invalidate-all bit
            // 0x400. Each section mask below is built the same way from its own bits.
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableBoolean vmLeftFlag = null;
                if (vm != null) {
                    // read vm.isSelectMode
                    vmLeftFlag = vm.isSelectMode;
                }
                // Moves listener slot 1 onto the model's current isSelectMode, or clears it when
                // vm is null. A null flag reads as false, giving the black arrow and color33 text.
                updateRegistration(1, vmLeftFlag);
                boolean vmLeftFlagGet = false;
                if (vmLeftFlag != null) {
                    vmLeftFlagGet = vmLeftFlag.get();
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    if (vmLeftFlagGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // True selects the red down arrow and colorLightRed text; false selects the black
                // arrow and color33.
                saleArrowDrawable = ((vmLeftFlagGet) ? (getDrawableFromResource(saleArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(saleArrow, R.drawable.ic_tran_black_down)));
                salesLabelColor = ((vmLeftFlagGet) ? (getColorFromResource(salesLabel, R.color.colorLightRed)) : (getColorFromResource(salesLabel, R.color.color33)));
            }
            else {
                saleArrowDrawable = null;
                salesLabelColor = 0;
            }
            // The same pattern applies to isBatchMode in slot 2, driving screenArrow and the
            // screenText colour.
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableBoolean vmRightFlag = null;
                if (vm != null) {
                    // read vm.isBatchMode
                    vmRightFlag = vm.isBatchMode;
                }
                updateRegistration(2, vmRightFlag);
                boolean vmRightFlagGet = false;
                if (vmRightFlag != null) {
                    vmRightFlagGet = vmRightFlag.get();
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    if (vmRightFlagGet) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                screenArrowDrawable = ((vmRightFlagGet) ? (getDrawableFromResource(screenArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(screenArrow, R.drawable.ic_tran_black_down)));
                screenTextColor = ((vmRightFlagGet) ? (getColorFromResource(screenText, R.color.colorLightRed)) : (getColorFromResource(screenText, R.color.color33)));
            }
            else {
                screenArrowDrawable = null;
                screenTextColor = 0;
            }
            // Both commands are plain fields, not observables, so they are re-read only when vm
            // changes or everything is invalidated. With a null vm both are null, and the click
            // bindings at the end receive null.
            if ((dirtyFlags & 0x500L) != 0 && vm != null) {
                // read vm.selectAllCommand and vm.toggleCommand
                vmSortCommand = vm.selectAllCommand;
                vmRightCommand = vm.toggleCommand;
            }
            else {
                vmSortCommand = null;
                vmRightCommand = null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableArrayList<String> vmGoodsNum = null;
                if (vm != null) {
                    // read vm.selectedIds
                    vmGoodsNum = vm.selectedIds;
                }
                updateRegistration(3, vmGoodsNum);
                // A missing list counts as zero. The count fills the change_goods_num string
                // resource's format; for example, three selected ids format it with 3.
                int vmGoodsNumSize = vmGoodsNum != null ? vmGoodsNum.size() : 0;
                goodsNumString = String.format(goodsNumText.getResources().getString(R.string.change_goods_num), Integer.valueOf(vmGoodsNumSize));
            }
            else {
                goodsNumString = null;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<Boolean> vmSaleSelected = null;
                if (vm != null) {
                    // read vm.allChecked
                    vmSaleSelected = vm.allChecked;
                }
                updateRegistration(4, vmSaleSelected);
                // safeUnbox turns a null field value into false, so an unset allChecked shows the
                // unselected icon.
                boolean vmSaleSelectedGet = ViewDataBinding.safeUnbox(vmSaleSelected != null ? vmSaleSelected.get() : null);
                if ((dirtyFlags & 0x510L) != 0) {
                    if (vmSaleSelectedGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                saleIconDrawable = ((vmSaleSelectedGet) ? (getDrawableFromResource(saleIcon, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(saleIcon, R.drawable.ic_sales_goods_unsel)));
            }
            else {
                saleIconDrawable = null;
            }
            // Runs on a vm change, a replaced category field value (0x20), a change on the
            // category object itself (0x80) or on its className (0x200).
            if ((dirtyFlags & 0x7a0L) != 0) {
                ObservableField<GoodsCategory> vmCategory = null;
                if (vm != null) {
                    // read vm.category
                    vmCategory = vm.category;
                }
                updateRegistration(5, vmCategory);
                GoodsCategory vmCategoryGet = null;
                if (vmCategory != null) {
                    vmCategoryGet = vmCategory.get();
                }
                // Registering the GoodsCategory object itself in slot 7 lets a className change be
                // caught even when the field still holds the same category. A null category yields
                // null text.
                updateRegistration(7, vmCategoryGet);
                if (vmCategoryGet != null) {
                    // read vm.category.get().className
                    vmCategoryClassName = vmCategoryGet.getClassName();
                }
                else {
                    vmCategoryClassName = null;
                }
            }
            else {
                vmCategoryClassName = null;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableInt vmSortIndex = null;
                if (vm != null) {
                    // read vm.selectState
                    vmSortIndex = vm.selectState;
                }
                updateRegistration(6, vmSortIndex);
                int vmSortIndexGet = 0;
                if (vmSortIndex != null) {
                    vmSortIndexGet = vmSortIndex.get();
                }
                // For example, selectState 0 gives the red top typeArrow, a hidden sortArrow and
                // red type text. 1 gives a hidden black typeArrow and a visible red sortArrow with
                // red text. -1 shows both arrows in black with color33 text.
                boolean vmSortIndexIsZero = vmSortIndexGet == 0;
                boolean vmSortIndexNotMinusOne = vmSortIndexGet != -1;
                boolean vmSortIndexIsOne = vmSortIndexGet == 1;
                if ((dirtyFlags & 0x540L) != 0) {
                    if (vmSortIndexIsZero) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                    if (vmSortIndexNotMinusOne) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                    if (vmSortIndexIsOne) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                sortArrowVisibility = ((vmSortIndexIsZero) ? (8) : (0));
                typeArrowDrawable = ((vmSortIndexIsZero) ? (getDrawableFromResource(typeArrow, R.drawable.ic_tran_red_top)) : (getDrawableFromResource(typeArrow, R.drawable.ic_tran_black_top)));
                typeTextColor = ((vmSortIndexNotMinusOne) ? (getColorFromResource(typeText, R.color.colorLightRed)) : (getColorFromResource(typeText, R.color.color33)));
                typeArrowVisibility = ((vmSortIndexIsOne) ? (8) : (0));
                sortArrowDrawable = ((vmSortIndexIsOne) ? (getDrawableFromResource(sortArrow, R.drawable.ic_tran_red_down)) : (getDrawableFromResource(sortArrow, R.drawable.ic_tran_black_down)));
            }
            else {
                typeArrowDrawable = null;
                sortArrowDrawable = null;
                sortArrowVisibility = 0;
                typeArrowVisibility = 0;
                typeTextColor = 0;
            }
        }
        else {
            // Only an emptyLayout-only change reaches this branch. These defaults are never
            // written, because no view-write mask below includes bit 0x1.
            typeArrowDrawable = null;
            sortArrowDrawable = null;
            saleArrowDrawable = null;
            saleIconDrawable = null;
            vmCategoryClassName = null;
            screenArrowDrawable = null;
            goodsNumString = null;
            vmRightCommand = null;
            vmSortCommand = null;
            sortArrowVisibility = 0;
            typeTextColor = 0;
            salesLabelColor = 0;
            typeArrowVisibility = 0;
            screenTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x540L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.typeArrow, typeArrowDrawable);
            this.typeArrow.setVisibility(typeArrowVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.sortArrow, sortArrowDrawable);
            this.sortArrow.setVisibility(sortArrowVisibility);
            this.typeText.setTextColor(typeTextColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.screenArrow, screenArrowDrawable);
            this.screenText.setTextColor(screenTextColor);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.saleArrow, saleArrowDrawable);
            this.salesLabel.setTextColor(salesLabelColor);
        }
        if ((dirtyFlags & 0x7a0L) != 0) {
            // The category name goes into salesLabel, the same TextView whose colour follows
            // isSelectMode above.
            TextViewBindingAdapter.setText(this.salesLabel, vmCategoryClassName);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.saleIcon, saleIconDrawable);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNumText, goodsNumString);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The click commands on the two containers are refreshed only on a vm change or
            // invalidate-all.
            ClickBindingAdapter.onClickCommand(this.screenText_container, vmRightCommand, false);
            ClickBindingAdapter.onClickCommand(this.allLabel_container, vmSortCommand, false);
        }
        // Runs last so the included empty layout's pending bindings are executed in the same pass,
        // including when only bit 0x1 was set.
        executeBindingsOn(emptyLayout);
    }
}
