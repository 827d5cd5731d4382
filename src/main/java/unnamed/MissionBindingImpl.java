/*
 * Binds the mission screen to a MissionViewModel: the amounts in the observable missionMoney field
 * are shown as text, profitCommand becomes the click handler of the icon and the invite layout,
 * and the money layout's top padding is set from the status bar height. setViewModel,
 * invalidateAll and changes to missionMoney each set their own dirty bit and request a rebind.
 * executeBindings then takes the bits and recomputes only what each bit affects.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mission.entity.MissionMoney;
import com.melvotec.yiqishun.mission.vm.MissionViewModel;

public class MissionBindingImpl extends MissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, in slot 6; slots 0 to 5 are tagged views read in
        // the constructor, for 7 slots in all.
        sViewsWithIds.put(R.id.mission_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull private final android.widget.LinearLayout moneyLayout;
    @NonNull private final android.widget.ImageView todayMoneyIcon;
    @NonNull private final android.widget.LinearLayout inviteLayout;
    @NonNull private final android.widget.TextView totalMoneyText;
    @NonNull private final android.widget.TextView todayMoneyText;

    public MissionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MissionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for missionMoney.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[1];
        this.moneyLayout.setTag(null);
        this.todayMoneyIcon = (android.widget.ImageView) bindings[2];
        this.todayMoneyIcon.setTag(null);
        this.inviteLayout = (android.widget.LinearLayout) bindings[3];
        this.inviteLayout.setTag(null);
        this.totalMoneyText = (android.widget.TextView) bindings[4];
        this.totalMoneyText.setTag(null);
        this.todayMoneyText = (android.widget.TextView) bindings[5];
        this.todayMoneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value and is the invalidate bit; it alone
                // triggers the status bar padding, so padding is applied on the first pass and on
                // later full invalidations but not on a view model change.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.missionViewModel.
        if (BR.missionViewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is missionMoney as registered in executeBindings; any other slot returns
                // false.
                return onChangeViewModelMoney((ObservableField<MissionMoney>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(ObservableField<MissionMoney> ViewModelMoney, int fieldId) {
        // Only whole-object notifications (BR._all), such as a set() on the field sends, set 0x1;
        // other ids lead to no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so a change during this pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MissionMoney> viewModelMoney = null;
        MissionMoney viewModelMoneyGet = null;
        String viewModelMoneyTotalMoneyText = null;
        String viewModelMoneyTodayMoneyText = null;
        MissionViewModel viewModel = this.viewModel;
        double viewModelMoneyTotalMoney = 0;
        double viewModelMoneyTodayMoney = 0;
        BindingCommand viewModelProfitCommand = null;
        BindingCommand viewModelIconCommand = null;

        // 0x7 is any of missionMoney (0x1), a new view model (0x2) or invalidate (0x4); each one
        // means the amounts must be reread.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.missionMoney
                    viewModelMoney = viewModel.missionMoney;
                }
            // Rebinding slot 0 follows the view model to its current field, or removes the
            // listener when there is none.
            updateRegistration(0, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.missionMoney.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }


                if (viewModelMoneyGet != null) {
                    // read viewModel.missionMoney.get().getTotalMoney()
                    viewModelMoneyTotalMoney = viewModelMoneyGet.getTotalMoney();
                    // read viewModel.missionMoney.get().getTodayMoney()
                    viewModelMoneyTodayMoney = viewModelMoneyGet.getTodayMoney();
                }
                // String concatenation formats the double, so 12.5 becomes "12.5"; with no view
                // model, field or value both amounts stay 0 and show "0.0".
                viewModelMoneyTotalMoneyText = "" + viewModelMoneyTotalMoney;
                viewModelMoneyTodayMoneyText = "" + viewModelMoneyTodayMoney;
        }
        // Commands are plain fields, reread only for a new view model or on invalidate (mask 0x6);
        // with no view model both stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profitCommand
                    viewModelProfitCommand = viewModel.profitCommand;
                    // read viewModel.profitCommand
                    viewModelIconCommand = viewModel.profitCommand;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.moneyLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.todayMoneyIcon, viewModelIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.inviteLayout, viewModelProfitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are set together whenever either amount could have changed.
            TextViewBindingAdapter.setText(this.totalMoneyText, viewModelMoneyTotalMoneyText);
            TextViewBindingAdapter.setText(this.todayMoneyText, viewModelMoneyTodayMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.missionMoney
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
