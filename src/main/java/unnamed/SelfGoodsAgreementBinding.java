/*
 * Connects a SelfGoodsAgreementVM to the agreement screen's views. setViewModel and invalidateAll
 * raise dirty bits and request a rebind, onFieldChange raises one when the observed agreed flag
 * changes, and executeBindings reads the bits to refresh only the parts they cover. The agreed
 * value drives both the tick's selected state and whether the submit text is enabled, so submit
 * stays disabled until agreed is true. Clicks are wired through ClickBindingAdapter and one inline
 * listener, and the title bar gets status-bar padding on a full rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.SelfGoodsAgreementVM;

/**
 * Binds SelfGoodsAgreementVM to the self-goods agreement screen: the agree box shows agreed and runs
 * agreedCommand, the agreement link runs agreementCommand and the submit text submitCommand.
 */
public class SelfGoodsAgreementBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Bindable
    protected SelfGoodsAgreementVM mViewModel;

    public SelfGoodsAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: bound views at 0, 1, 2, 5, 6 and 7, and the id-only title and list at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelfGoodsAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings fills with the view model's agreed flag.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. Because executeBindings masks with 0x7 and 0x5, it also
            // refreshes the agreed state and the click commands.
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
        if (BR.viewModel == variableId) {
            setViewModel((SelfGoodsAgreementVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelfGoodsAgreementVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // This sets only bit 0x1, so the next pass rereads agreed and the commands but leaves
            // the title padding alone, since 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change of the agreed flag counts. Returning true lets the
                // base schedule a rebind, while false leaves the bits untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfGoodsAgreementVM viewModel = this.mViewModel;
        ObservableBoolean viewModelAgreed = null;
        // Stays false when the view model or its flag is null, leaving the tick unselected and
        // submit disabled.
        boolean viewModelAgreedGet = false;
        // Example: toggling agreed sets only 0x2, and 0x2 & 0x7 is nonzero, so this block rereads
        // the value while the 0x5 blocks below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAgreed = viewModel.agreed;
            }
            // Registering in slot 0 ties later changes of this ObservableBoolean to onFieldChange
            // with localFieldId 0; with no view model, null is registered.
            updateRegistration(0, viewModelAgreed);
            if (viewModelAgreed != null) {
                viewModelAgreedGet = viewModelAgreed.get();
            }
        }
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand agreedCommand = null;
        BindingCommand agreementCommand = null;
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                agreedCommand = viewModel.agreedCommand;
                agreementCommand = viewModel.agreementCommand;
                submitCommand = viewModel.submitCommand;
            }
            // the tick passes its new state to agreedCommand
            final BindingCommand agreedToggle = agreedCommand;
            // The listener only forwards the opposite of the current selection. The selection
            // itself changes when agreed changes and a later pass calls setSelected.
            this.mboundView5.setOnClickListener(v -> {
                if (agreedToggle != null) {
                    agreedToggle.execute(!v.isSelected());
                }
            });
            ClickBindingAdapter.onClickCommand(this.mboundView6, agreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, submitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView5.setSelected(viewModelAgreedGet);
            this.mboundView7.setEnabled(viewModelAgreedGet);
        }
        // Runs only on the full-rebind bit, so the padding is applied on each invalidateAll pass
        // and not on view model or agreed changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): agreed
        flag 2 (0x4L): null
    flag mapping end*/
}
