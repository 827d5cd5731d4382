/*
 * Fills four text views from the ProfitInfo held in viewModel.profitInfo and makes llContent run
 * profitDetailCommand when clicked. Two observables are watched: the ObservableField itself as
 * local field 0, and the ProfitInfo it currently holds as local field 1. So both replacing the
 * object and changing one amount inside it reach onFieldChange. Each case sets its own bit in
 * mDirtyFlags. executeBindings snapshots and clears the bits, then applies a mask per view so that
 * a single amount change rewrites only its own text view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * Binds the four amounts of the ProfitInfo in viewModel.profitInfo, each prefixed with the currency
 * sign, plus the container image from contentSource.
 */
public class MineProfitBinding extends unnamed.MineProfitBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id here; all five views come from bound slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvExtracted;
    @NonNull
    private final android.widget.TextView tvTotal;
    @NonNull
    private final android.widget.TextView tvUnExtracted;
    @NonNull
    private final android.widget.TextView tvUnsettled;

    public MineProfitBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the container; slots 1 to 4 hold the total, extracted, unsettled and
        // unextracted text views, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineProfitBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the profitInfo field and the ProfitInfo value it holds.
        super(bindingComponent, root, 2
);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvExtracted = (android.widget.TextView) bindings[2];
        this.tvExtracted.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[1];
        this.tvTotal.setTag(null);
        this.tvUnExtracted = (android.widget.TextView) bindings[4];
        this.tvUnExtracted.setTag(null);
        this.tvUnsettled = (android.widget.TextView) bindings[3];
        this.tvUnsettled.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this bit alone refreshes all
                // five views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the mineViewModel id is accepted; any other id returns false and changes nothing.
        if (BR.mineViewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvotec.yiqishun.mine.vm.MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x4, so a new view model rereads
            // profitInfo, all four amounts and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateRegistration calls in executeBindings: 0 is the
        // ObservableField and 1 is the ProfitInfo it holds.
        switch (localFieldId) {
            case 0 :
                return onChangeProfitField((android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.ProfitInfo>) object, fieldId);
            case 1 :
                return onChangeProfitInfo((com.melvotec.yiqishun.mine.entity.ProfitInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfitField(android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.ProfitInfo> profitField, int fieldId) {
        // field id 0 signals a change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 refreshes all four amounts but not the click command, whose mask
                    // 0x84 depends only on the view model and invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfitInfo(com.melvotec.yiqishun.mine.entity.ProfitInfo profitInfo, int fieldId) {
        // A whole-object change of the held ProfitInfo sets 0x2, which, like 0x1, is in all four
        // amount masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // totalAmount
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // extracted
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // unsettled
        else if (fieldId == 446) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // unExtracted
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String profitInfoGetExtractedJavaLangObjectNull = null;
        java.lang.String totalAmountJavaLangObjectNullTvTotalGetResourcesGetStringRCnyTotalAmount = null;
        java.lang.String profitInfoGetExtractedJavaLangObjectNullTvExtractedGetResourcesGetStringRCnyExtracted = null;
        java.lang.String unExtractedJavaLangObjectNullTvUnExtractedGetResourcesGetStringRCnyUnExtracted = null;
        java.lang.String unsettledJavaLangObjectNullTvUnsettledGetResourcesGetStringRCnyUnsettled = null;
        com.melvotec.yiqishun.mine.vm.MineViewModel viewModel = this.viewModel;
        java.lang.String profitInfoGetUnExtractedJavaLangObjectNull = null;
        java.lang.String profitInfoGetTotalAmountJavaLangObjectNull = null;
        android.databinding.ObservableField<com.melvotec.yiqishun.mine.entity.ProfitInfo> profitField = null;
        com.melvotec.yiqishun.mine.entity.ProfitInfo profitInfo = null;
        java.lang.String profitInfoGetUnsettled = null;
        unnamed.BindingCommand profitGetTitleGetImage = null;

        // 0xff is the union of all eight bits, so any recorded change enters this block; the inner
        // masks then decide which strings to build.
        if ((dirtyFlags & 0xff) != 0) {


            if (viewModel != null) {
                // read viewModel.profitInfo
                profitField = viewModel.profitInfo;
            }
            // The registration is renewed on every pass, so the listener follows the field object
            // of the current view model.
            updateRegistration(0, profitField);


            if (profitField != null) {
                // read viewModel.profitInfo.get()
                profitInfo = profitField.get();
            }
            // Registering the held value as field 1 means that once the field holds a new object,
            // the next pass moves the listener to it, and amount changes on the old object stop
            // causing rebinds.
            updateRegistration(1, profitInfo);


            // Worked case: an extracted change alone gives dirtyFlags 0x10. Since 0x10 & 0x8f is
            // 0, the total is skipped, while 0x10 & 0x97 is 0x10, so only the extracted string is
            // rebuilt.
            if ((dirtyFlags & 0x8f) != 0) {

                    // A null profitInfo leaves the amount null, and the currency sign is then
                    // shown with an empty amount. The same holds for the other three
                    // amounts.
                    if (profitInfo != null) {
                        // read viewModel.profitInfo.get().getTotalAmount()
                        profitInfoGetTotalAmountJavaLangObjectNull = profitInfo.getTotalAmount();
                    }


                    // read (@string/cny) + (viewModel.profitInfo.get().getTotalAmount())
                    totalAmountJavaLangObjectNullTvTotalGetResourcesGetStringRCnyTotalAmount = (tvTotal.getResources().getString(R.string.cny)) + (profitInfoGetTotalAmountJavaLangObjectNull != null ? profitInfoGetTotalAmountJavaLangObjectNull : "");
            }
            if ((dirtyFlags & 0xa7) != 0) {

                    if (profitInfo != null) {
                        // read viewModel.profitInfo.get().getUnsettled()
                        profitInfoGetUnsettled = profitInfo.getUnsettled();
                    }


                    // read (@string/cny) + (viewModel.profitInfo.get().getUnsettled())
                    unsettledJavaLangObjectNullTvUnsettledGetResourcesGetStringRCnyUnsettled = (tvUnsettled.getResources().getString(R.string.cny)) + (profitInfoGetUnsettled != null ? profitInfoGetUnsettled : "");
            }
            if ((dirtyFlags & 0x97) != 0) {

                    if (profitInfo != null) {
                        // read viewModel.profitInfo.get().getExtracted()
                        profitInfoGetExtractedJavaLangObjectNull = profitInfo.getExtracted();
                    }


                    // read (@string/cny) + (viewModel.profitInfo.get().getExtracted())
                    profitInfoGetExtractedJavaLangObjectNullTvExtractedGetResourcesGetStringRCnyExtracted = (tvExtracted.getResources().getString(R.string.cny)) + (profitInfoGetExtractedJavaLangObjectNull != null ? profitInfoGetExtractedJavaLangObjectNull : "");
            }
            if ((dirtyFlags & 0xc7) != 0) {

                    if (profitInfo != null) {
                        // read viewModel.profitInfo.get().getUnExtracted()
                        profitInfoGetUnExtractedJavaLangObjectNull = profitInfo.getUnExtracted();
                    }


                    // read (@string/cny) + (viewModel.profitInfo.get().getUnExtracted())
                    unExtractedJavaLangObjectNullTvUnExtractedGetResourcesGetStringRCnyUnExtracted = (tvUnExtracted.getResources().getString(R.string.cny)) + (profitInfoGetUnExtractedJavaLangObjectNull != null ? profitInfoGetUnExtractedJavaLangObjectNull : "");
            }
            // Mask 0x84 is the view model bit or a full invalidation; amount changes never reach
            // it.
            if ((dirtyFlags & 0x84) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profitDetailCommand
                        profitGetTitleGetImage = viewModel.profitDetailCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x84) != 0) {

            // When the view model is null, the command passed here is null.
            unnamed.ClickBindingAdapter.onClickCommand(this.llContent, profitGetTitleGetImage, false);
        }
        // Each setText below uses the same mask as the string it shows, so a text view is touched
        // only when its string was rebuilt in this pass.
        if ((dirtyFlags & 0x8f) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalAmountJavaLangObjectNullTvTotalGetResourcesGetStringRCnyTotalAmount);
        }
        if ((dirtyFlags & 0x97) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtracted, profitInfoGetExtractedJavaLangObjectNullTvExtractedGetResourcesGetStringRCnyExtracted);
        }
        if ((dirtyFlags & 0xa7) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnsettled, unsettledJavaLangObjectNullTvUnsettledGetResourcesGetStringRCnyUnsettled);
        }
        if ((dirtyFlags & 0xc7) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnExtracted, unExtractedJavaLangObjectNullTvUnExtractedGetResourcesGetStringRCnyUnExtracted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profitInfo
        flag 1 (0x2L): viewModel.profitInfo.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): totalAmount
        flag 4 (0x10L): extracted
        flag 5 (0x20L): unsettled
        flag 6 (0x40L): unExtracted
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
