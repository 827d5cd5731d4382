/*
 * Keeps the earnings views in step with an ExtensionVM. Setting the view model, or a change to its
 * profitInfo field or to the ProfitInfo that field holds, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks they hit. Seven click commands are attached to views whenever the view model is set or
 * everything is invalidated. Six amounts from ProfitInfo are written as text, four of them after
 * the R.string.cny text, and the two observers are re-registered on each pass that has dirty bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.mine.vm.ExtensionVM;

public class ExtensionBindingImpl extends ExtensionBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_all is looked up by id, into slot 15. The other views come from binding tags
        // into slots 0 to 14, which gives the 16 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 15);
    }
    // views
    @NonNull
    private final LinearLayout layoutAvailable;
    @NonNull
    private final LinearLayout layoutExtractable;
    @NonNull
    private final LinearLayout layoutExtracted;
    @NonNull
    private final LinearLayout layoutIncome;
    @NonNull
    private final LinearLayout layoutOrder;
    @NonNull
    private final LinearLayout layoutPending;
    @NonNull
    private final LinearLayout layoutSettled;
    @NonNull
    private final TextView textExtensionAmount;
    @NonNull
    private final TextView textExtractable;
    @NonNull
    private final TextView textExtracted;
    @NonNull
    private final TextView textIncome;
    @NonNull
    private final TextView textProfit;
    @NonNull
    private final TextView textSettled;
    @NonNull
    private final TextView textTotal;
    @NonNull
    private final TextView textUnsettledAmount;

    /**
     * Collects the layout's views into a 16-slot array and hands it to the private constructor,
     * which casts each slot to its field.
     */
    public ExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observer slots: 0 for the profitInfo ObservableField and 1 for
        // the ProfitInfo it holds. These match the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            );
        // Each view is read from a fixed slot of the mapBindings array. A slot number that no
        // longer matches the layout would bind the wrong view or throw ClassCastException.
        this.layoutAvailable = (android.widget.LinearLayout) bindings[5];
        this.layoutAvailable.setTag(null);
        this.layoutExtractable = (android.widget.LinearLayout) bindings[7];
        this.layoutExtractable.setTag(null);
        this.layoutExtracted = (android.widget.LinearLayout) bindings[13];
        this.layoutExtracted.setTag(null);
        this.layoutIncome = (android.widget.LinearLayout) bindings[0];
        this.layoutIncome.setTag(null);
        this.layoutOrder = (android.widget.LinearLayout) bindings[9];
        this.layoutOrder.setTag(null);
        this.layoutPending = (android.widget.LinearLayout) bindings[3];
        this.layoutPending.setTag(null);
        this.layoutSettled = (android.widget.LinearLayout) bindings[11];
        this.layoutSettled.setTag(null);
        this.textExtensionAmount = (android.widget.TextView) bindings[10];
        this.textExtensionAmount.setTag(null);
        this.textExtractable = (android.widget.TextView) bindings[8];
        this.textExtractable.setTag(null);
        this.textExtracted = (android.widget.TextView) bindings[14];
        this.textExtracted.setTag(null);
        this.textIncome = (android.widget.TextView) bindings[1];
        this.textIncome.setTag(null);
        this.textProfit = (android.widget.TextView) bindings[4];
        this.textProfit.setTag(null);
        this.textSettled = (android.widget.TextView) bindings[12];
        this.textSettled.setTag(null);
        this.textTotal = (android.widget.TextView) bindings[2];
        this.textTotal.setTag(null);
        this.textUnsettledAmount = (android.widget.TextView) bindings[6];
        this.textUnsettledAmount.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x200. As a result,
        // the first executeBindings fills every view even before a view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask in executeBindings includes it, so
                // this one bit reruns each block. It replaces any pending bits instead of adding
                // to them, which loses nothing because it already covers them all.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit means executeBindings has not yet applied some change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((ExtensionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExtensionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings. A new view model therefore reattaches
            // the click commands and re-reads profitInfo and all amounts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered observable fired: 0 is the profitInfo field and 1 is
        // the ProfitInfo object. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return updateProfitInfoField((android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.ProfitInfo>) object, fieldId);
            case 1 :
                return updateProfitInfo((com.melvotec.yiqishun.mine.entity.ProfitInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the whole field (BR._all), as when ObservableField.set stores a new ProfitInfo,
     * sets 0x1, which every amount mask includes. Id 446 sets only 0x8, the bit the 0x20f mask
     * uses for the two unsettled texts.
     */
    private boolean updateProfitInfoField(android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.ProfitInfo> ProfitInfoField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 446: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Gives each listed property id on the held ProfitInfo its own bit, so only the matching view
     * is redrawn. For example, id 4 sets 0x20, which only the 0x227 mask contains, so only the
     * extracted text is rebuilt. BR._all sets 0x2, which every amount mask contains.
     */
    private boolean updateProfitInfo(com.melvotec.yiqishun.mine.entity.ProfitInfo ProfitInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 202: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Sets the same 0x8 bit as the field slot does, so either source refreshes the
            // unsettled texts.
            case 446: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 260: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 404: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // An unlisted id leaves the flags unchanged and reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works with one view model reference even if
        // setViewModel runs meanwhile.
        ExtensionVM viewModel = mViewModel;
        BindingCommand viewModelIncomeDetailCommand = null;
        BindingCommand viewModelExtractListCommand = null;
        BindingCommand viewModelOrderManagerCommand = null;
        BindingCommand viewModelToExtentionEntranceCommand = null;
        BindingCommand viewModelOrderCenterCommand0 = null;
        BindingCommand viewModelOrderCenterCommand1 = null;
        BindingCommand viewModelExtractableCommand = null;
        ObservableField<ProfitInfo> viewModelProfitInfoField = null;
        ProfitInfo viewModelProfitInfoGet = null;
        String extractedCnyStr = null;
        String unExtractedCnyStr = null;
        String totalCnyStr = null;
        String orderAmount = null;
        String unsettled = null;
        String unsettledCnyStr = null;
        String extensionAmount = null;


        // 0x3ff covers all ten bits, so any pending change re-reads the view model's data and
        // renews the registrations.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // The commands are read only when the view model was set (0x4) or everything was
                // invalidated (0x200). With a null view model they stay null and are passed on as
                // null.
                if ((dirtyFlags & 0x204L) != 0) {

                        if (viewModel != null) {
                            // read viewModel's click commands
                            viewModelOrderCenterCommand1 = viewModel.extensionList1005Command;
                            viewModelOrderManagerCommand = viewModel.extensionList1006Command;
                            viewModelToExtentionEntranceCommand = viewModel.openBusinessCommand;
                            viewModelExtractListCommand = viewModel.profitDetail1Command;
                            viewModelExtractableCommand = viewModel.cashOutCommand;
                            viewModelIncomeDetailCommand = viewModel.profitDetail0Command;
                            viewModelOrderCenterCommand0 = viewModel.extensionList1004Command;
                        }
                }

                // A null view model leaves the field null, which also leaves every amount null
                // below.
                if (viewModel != null) {
                    // read viewModel.profitInfo
                    viewModelProfitInfoField = viewModel.profitInfo;
                }
                // Registering slot 0 on each pass moves the observer to the field of the current
                // view model, or drops it when that field is null.
                updateRegistration(0, viewModelProfitInfoField);


                if (viewModelProfitInfoField != null) {
                    // read viewModel.profitInfo.get()
                    viewModelProfitInfoGet = viewModelProfitInfoField.get();
                }
                // Slot 1 follows whatever ProfitInfo the field holds now. Property changes on a
                // replaced object therefore stop reaching this binding.
                updateRegistration(1, viewModelProfitInfoGet);

            // 0x227 is this text's own bit 0x20 plus the shared bits 0x1, 0x2, 0x4 and 0x200. The
            // other amount masks follow the same pattern, each with its own bit: 0x40, 0x10,
            // 0x100, 0x8 and 0x80.
            if ((dirtyFlags & 0x227L) != 0) {
                    String extracted = (viewModelProfitInfoGet != null) ? viewModelProfitInfoGet.getExtracted() : null;
                    // With no ProfitInfo or no value, the currency string is shown with an empty
                    // amount. For example, the prefix plus "12.50" gives the prefix followed by
                    // 12.50.
                    extractedCnyStr = this.textProfit.getResources().getString(R.string.cny) + (extracted != null ? extracted : "");
            }
            if ((dirtyFlags & 0x247L) != 0) {
                    String unExtracted = (viewModelProfitInfoGet != null) ? viewModelProfitInfoGet.getUnExtracted() : null;
                    unExtractedCnyStr = this.textExtractable.getResources().getString(R.string.cny) + (unExtracted != null ? unExtracted : "");
            }
            if ((dirtyFlags & 0x217L) != 0) {
                    String totalAmount = (viewModelProfitInfoGet != null) ? viewModelProfitInfoGet.getTotalAmount() : null;
                    totalCnyStr = this.textTotal.getResources().getString(R.string.cny) + (totalAmount != null ? totalAmount : "");
            }
            // orderAmount stays null when there is no ProfitInfo and is written as-is, without the
            // currency prefix.
            if ((dirtyFlags & 0x307L) != 0) {

                    if (viewModelProfitInfoGet != null) {
                        // read viewModel.profitInfo.get().orderAmount
                        orderAmount = viewModelProfitInfoGet.getOrderAmount();
                    }
            }
            // The unsettled value feeds two views, the raw text and the prefixed one, so both are
            // computed under the one 0x20f mask.
            if ((dirtyFlags & 0x20fL) != 0) {

                    if (viewModelProfitInfoGet != null) {
                        // read viewModel.profitInfo.get().unsettled
                        unsettled = viewModelProfitInfoGet.getUnsettled();
                    }
                    unsettledCnyStr = this.textUnsettledAmount.getResources().getString(R.string.cny) + (unsettled != null ? unsettled : "");
            }
            // extensionAmount is also written without the currency prefix; a missing ProfitInfo
            // leaves it null.
            if ((dirtyFlags & 0x287L) != 0) {

                    if (viewModelProfitInfoGet != null) {
                        // read viewModel.profitInfo.get().extensionAmount
                        extensionAmount = viewModelProfitInfoGet.getExtensionAmount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x204L) != 0) {
            // Views are written only after every value is computed, each under the same mask that
            // computed its value, so no view is set from a value this pass skipped. The click
            // commands use only 0x204, so a ProfitInfo change never reattaches click handlers.
            ClickBindingAdapter.onClickCommand(this.textIncome, viewModelToExtentionEntranceCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutSettled, viewModelExtractListCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutExtracted, viewModelOrderManagerCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutPending, viewModelOrderCenterCommand0, false);
            ClickBindingAdapter.onClickCommand(this.layoutAvailable, viewModelOrderCenterCommand1, false);
            ClickBindingAdapter.onClickCommand(this.layoutExtractable, viewModelExtractableCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutOrder, viewModelIncomeDetailCommand, false);
        }
        // Bit 0x80, from property id 46, reaches only this view besides the shared bits.
        if ((dirtyFlags & 0x287L) != 0) {
            TextViewBindingAdapter.setText(this.textExtensionAmount, extensionAmount);
        }
        if ((dirtyFlags & 0x307L) != 0) {
            TextViewBindingAdapter.setText(this.textSettled, orderAmount);
        }
        // Both unsettled views update under one mask, so bit 0x8 from either observer slot
        // refreshes them together.
        if ((dirtyFlags & 0x20fL) != 0) {
            TextViewBindingAdapter.setText(this.textExtracted, unsettled);
            TextViewBindingAdapter.setText(this.textUnsettledAmount, unsettledCnyStr);
        }
        if ((dirtyFlags & 0x217L) != 0) {
            TextViewBindingAdapter.setText(this.textTotal, totalCnyStr);
        }
        if ((dirtyFlags & 0x227L) != 0) {
            TextViewBindingAdapter.setText(this.textProfit, extractedCnyStr);
        }
        if ((dirtyFlags & 0x247L) != 0) {
            TextViewBindingAdapter.setText(this.textExtractable, unExtractedCnyStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
