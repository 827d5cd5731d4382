/*
 * Shows viewModel.rechargeAmount in tvCash with the currency sign in front, and turns tvDetailOne
 * and tvDetailTwo into click targets for the view model's rechargeCommand and
 * extensionRecordCommand. Three things set a bit in mDirtyFlags and request a rebind: assigning
 * the view model, a change of the observed rechargeAmount, and invalidateAll. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views they cover. The view
 * mapped by id into slot 4 is handed to MineTitleBindingBase as mineTvCash.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class MineCashBinding extends unnamed.MineTitleBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 of the mapped views array is filled by id rather than by binding, and the private
        // constructor passes it to the base class.
        sViewsWithIds.put(R.id.mine_tv_cash, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvCash;
    @NonNull
    private final android.widget.TextView tvDetailOne;
    @NonNull
    private final android.widget.TextView tvDetailTwo;

    public MineCashBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Slots 0 to 3 are the views this class binds, and slot 4 is the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineCashBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: rechargeAmount, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvCash = (android.widget.TextView) bindings[1];
        this.tvCash.setTag(null);
        this.tvDetailOne = (android.widget.TextView) bindings[2];
        this.tvDetailOne.setTag(null);
        this.tvDetailTwo = (android.widget.TextView) bindings[3];
        this.tvDetailTwo.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the masks 7 and 6 in executeBindings both
                // contain 0x4, so this bit alone refreshes the text and both click handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while a
            // pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mineViewModel id is accepted; any other id leaves the binding unchanged and
        // returns false.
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
            // Bit 0x2 is in both masks, so a new view model rereads the amount and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCash((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCash(android.databinding.ObservableField<java.lang.String> cash, int fieldId) {
        // field id 0 signals a change of the whole observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashGet = null;
        com.melvotec.yiqishun.mine.vm.MineViewModel viewModel = this.viewModel;
        unnamed.BindingCommand rechargeGetTitleGetImage = null;
        unnamed.BindingCommand withdrawGetTitleGetImage = null;
        android.databinding.ObservableField<java.lang.String> cash = null;

        // Mask 7 covers every bit. For example, a rechargeAmount change alone gives 0x1, which
        // enters this block but fails the mask-6 test below, so the click handlers stay as they
        // are.
        if ((dirtyFlags & 7) != 0) {



            if ((dirtyFlags & 6) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeCommand
                        rechargeGetTitleGetImage = viewModel.rechargeCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.extensionRecordCommand
                        withdrawGetTitleGetImage = viewModel.extensionRecordCommand;
                    }
            }

            if (viewModel != null) {
                // read viewModel.rechargeAmount
                cash = viewModel.rechargeAmount;
            }
            // Registering on each pass moves the listener to the current rechargeAmount object, or
            // drops it when the view model is null.
            updateRegistration(0, cash);


            if (cash != null) {
                // read viewModel.rechargeAmount.get()
                cashGet = cash.get();
            }
            // prefix the amount with the currency sign
            cashGet = tvCash.getResources().getString(R.string.cny) + cashGet;
        }
        if ((dirtyFlags & 7) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCash, cashGet);
        }
        if ((dirtyFlags & 6) != 0) {

            // When no view model is set, both commands are still null here and are passed as null.
            unnamed.ClickBindingAdapter.onClickCommand(this.tvDetailOne, rechargeGetTitleGetImage, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.tvDetailTwo, withdrawGetTitleGetImage, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rechargeAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
