/*
 * Binds a DistributionManageVM to a screen of three total texts, a padded title bar and five click
 * targets. It also listens to the view model's distributionData field so the totals follow later
 * changes to it. Three dirty bits drive executeBindings: 0x1 when the view model is replaced, 0x2
 * when distributionData reports a new value through onFieldChange, and 0x4 for the first or a
 * forced pass. Click commands are rebound only under mask 0x5, the totals under 0x7, and the
 * status-bar padding only under 0x4. The titleView and manageVM fields are held by
 * DistributionManageBindingBase.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.sem_tool.entity.DistributionData;
import com.melvotec.yiqishun.sem_tool.vm.DistributionManageVM;

/**
 * Binds DistributionManageVM to the distribution manage screen: the totals of distributionData
 * (amount, people, commission) and one click command per entry (setting, goods, detail, order, apply).
 */
public class DistributionManageFragmentBinding extends DistributionManageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, every one of the 11 slots mapBindings fills is a view the layout
        // marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final LinearLayout mboundView10;

    public DistributionManageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, index 0 for the root LinearLayout through index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DistributionManageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot (index 0, used for distributionData) and the view at index 2,
        // which the base class keeps as titleView.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // titleView is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.titleView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only bit that reaches the padding step, so every forced pass also
            // re-reads the status bar height.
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
        // The variable id named distributiovm is the one that selects setManageVM; any other id is
        // refused with false.
        if (BR.distributiovm == variableId) {
            setManageVM((DistributionManageVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManageVM(@Nullable DistributionManageVM manageVM) {
        // Stores the model in the field declared by the base class. The distributionData listener
        // is moved in the next executeBindings, not here.
        this.manageVM = manageVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distributiovm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0:
                // ObservableField reports a new value with BR._all. That sets bit 0x2, and
                // returning true tells the base class a rebind is needed.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together so changes reported during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistributionManageVM manageVM = this.manageVM;
        ObservableField<DistributionData> manageVMDistributionData = null;
        DistributionData manageVMDistributionDataGet = null;
        // Any of the three bits re-reads distributionData, because a new view model can carry a
        // different field object.
        if ((dirtyFlags & 0x7L) != 0) {
            if (manageVM != null) {
                manageVMDistributionData = manageVM.distributionData;
            }
            // Points observable slot 0 at the current field, dropping the listener on a field from
            // an earlier view model. When the view model is null this unregisters the slot.
            updateRegistration(0, manageVMDistributionData);
            if (manageVMDistributionData != null) {
                manageVMDistributionDataGet = manageVMDistributionData.get();
            }
        }
        BindingCommand settingClick = null;
        BindingCommand goodsClick = null;
        BindingCommand detailClick = null;
        BindingCommand orderClick = null;
        BindingCommand applyClick = null;
        String totalAmountText = null;
        String userCountText = null;
        String totalMoneyText = null;
        // Example: distributionData.set(...) gives flags 0x2. Since 0x2 & 0x5 = 0, the click
        // commands are not re-read or rebound, while 0x2 & 0x7 ≠ 0 refreshes the totals.
        if ((dirtyFlags & 0x5L) != 0) {
            if (manageVM != null) {
                settingClick = manageVM.settingClick;
                goodsClick = manageVM.goodsClick;
                detailClick = manageVM.detailClick;
                orderClick = manageVM.orderClick;
                applyClick = manageVM.applyClick;
            }
        }
        // If the view model or its current value is null, the three strings stay null and the
        // totals are cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            if (manageVMDistributionDataGet != null) {
                totalAmountText = String.valueOf(manageVMDistributionDataGet.getTotalAmount());
                userCountText = String.valueOf(manageVMDistributionDataGet.getUserCount());
                totalMoneyText = String.valueOf(manageVMDistributionDataGet.getTotalMoney());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The setting command goes on the title view at index 2; goods, detail, order and
            // apply go on the layouts at indexes 6 to 9, in that order.
            ClickBindingAdapter.onClickCommand(this.titleView, settingClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, goodsClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, detailClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, orderClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView9, applyClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView4, userCountText);
            TextViewBindingAdapter.setText(this.mboundView5, totalMoneyText);
        }
        // Only invalidateAll sets 0x4, so the padding is applied on the first pass and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manageVM
        flag 1 (0x2L): distributionData
        flag 2 (0x4L): null
    flag mapping end*/
}
