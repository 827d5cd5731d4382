/*
 * Binds a RechargePreVM to its layout. The title and balance string fields are observed and shown
 * in two text views, and backCommand is attached as a click. Setting the view model, or a change
 * in either field, marks a bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-registers the field observers as it reads them, and updates only the views whose masks
 * include those bits. A full refresh also pads the title bar by the status bar height.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;

/**
 * Binds RechargePreVM to this layout. Dirty bits: 0x1 title, 0x2 balance, 0x4 view model, 0x8
 * full refresh.
 */
public class RechargePreBindingImpl extends FragmentRechargePreBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, none from includes; slots 5 to 8 are found by resource id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_pay, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_kefu, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RechargePreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RechargePreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots, title and balance, handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tags that mapBindings used to find the tagged views.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned: 0x8 is in every mask of executeBindings, so a full pass runs every
                // branch.
                mDirtyFlags = 0x8L;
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
        // 322 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            setRechargePreVM((com.melvotec.yiqishun.mine.vm.RechargePreVM) variable);
        }
        else {
            variableSet = false;
        }
            // False signals that this layout does not use the given variable id.
            return variableSet;
    }

    public void setRechargePreVM(@Nullable com.melvotec.yiqishun.mine.vm.RechargePreVM RechargePreVM) {
        // Example: 0x4 hits 0xd, 0xe and 0xc, so both fields and backCommand are re-read and
        // rebound, while the padding branch, 0x8, is skipped.
        this.mRechargePreVM = RechargePreVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is balance, as registered in executeBindings; a true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargePreVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRechargePreVMSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed object changed
    private boolean onChangeRechargePreVMTitle(android.databinding.ObservableField<java.lang.String> RechargePreVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargePreVMSubtitle(android.databinding.ObservableField<java.lang.String> RechargePreVMSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> rechargePreVMTitle = null;
        com.melvotec.yiqishun.mine.vm.RechargePreVM rechargePreVM = mRechargePreVM;
        java.lang.String rechargePreVMTitleGet = null;
        BindingCommand rechargePreVMBackCommand = null;
        android.databinding.ObservableField<java.lang.String> rechargePreVMSubtitle = null;
        java.lang.String rechargePreVMSubtitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // backCommand, the click on the icon view, is not observed. It is read only on a view
            // model change or a full refresh.
            if ((dirtyFlags & 0xcL) != 0 && rechargePreVM != null) {
                // read RechargePreVM.backCommand
                rechargePreVMBackCommand = rechargePreVM.backCommand;
            }
            // Example: a title change alone gives 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe and 0x1
            // & 0xc are zero, so only mboundView4 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (rechargePreVM != null) {
                    // read RechargePreVM.title
                    rechargePreVMTitle = rechargePreVM.title;
                }
                // Moves the slot 0 listener to the current title field, or removes it when the
                // field is null.
                updateRegistration(0, rechargePreVMTitle);
                // read RechargePreVM.title.get()
                rechargePreVMTitleGet = (rechargePreVMTitle != null) ? rechargePreVMTitle.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (rechargePreVM != null) {
                    // read RechargePreVM.balance
                    rechargePreVMSubtitle = rechargePreVM.balance;
                }
                // Slot 1 follows balance, whose changes set 0x2 through
                // onChangeRechargePreVMSubtitle.
                updateRegistration(1, rechargePreVMSubtitle);
                // read RechargePreVM.balance.get()
                rechargePreVMSubtitleGet = (rechargePreVMSubtitle != null) ? rechargePreVMSubtitle.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView3 shows the balance and mboundView4 below shows the title; a null field or
            // view model clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rechargePreVMSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rechargePreVMTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Title bar padding is applied only on a full refresh.
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleBar, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvIcon, rechargePreVMBackCommand, false);
        }
    }

}
