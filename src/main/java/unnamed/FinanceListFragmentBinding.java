/*
 * Binds the finance list screen to a FinanaceListVM and drives the included empty_extension
 * binding along with its own views. It watches a chain of observables: the view model's
 * selectedFilter field and the SelectEntity inside it, whose name fills filterText. Dirty bits are
 * 0x1 included binding, 0x2 entity changed, 0x4 filter field changed, 0x8 new view model, 0x10
 * entity name changed and 0x20 full invalidate. Each pass applies its own bits, then runs the
 * included binding's pending work.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class FinanceListFragmentBinding extends FinanceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots; setIncludes says the view at slot 4 contains the empty_extension layout,
        // whose binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, new String[]{"empty_extension"}, new int[]{5}, new int[]{com.melvotec.yiqishun.R.layout.empty_extension});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_screen, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.lrecyclerview, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.RelativeLayout mTopLayout;

    private long mDirtyFlags = -1L;

    public FinanceListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FinanceListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the included binding, 1 for the SelectEntity and 2 for the
        // selectedFilter field, matching onFieldChange.
        super(bindingComponent, root, 3
                , (EmptyExtensionBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );

        this.titleLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTopLayout = (android.widget.RelativeLayout) bindings[4];
        this.mTopLayout.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside 0x3e, 0x28 and 0x20, so every own binding is redone; the included
            // binding keeps its own bits and is invalidated separately.
            mDirtyFlags = 0x20L;
        }
        emptyExtension.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, since executeBindings runs it
        // too.
        if (emptyExtension.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setFinanaceListVM((com.melvotec.yiqishun.mine_shop.vm.FinanaceListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFinanaceListVM(@Nullable com.melvotec.yiqishun.mine_shop.vm.FinanaceListVM FinanaceListVM) {
        this.financeListVM = FinanaceListVM;
        synchronized (this) {
            // 0x8 passes 0x3e and 0x28 but not 0x20, so the back command and filter text are
            // redone and the padding is kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        this.emptyExtension.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyExtension((EmptyExtensionBinding) object, fieldId);
            case 1:
                return onChangeSelectEntity((com.melvotec.yiqishun.entity.SelectEntity) object, fieldId);
            case 2:
                return onChangeSelectField((android.databinding.ObservableField<com.melvotec.yiqishun.entity.SelectEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyExtension(EmptyExtensionBinding EmptyExtension, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectEntity(com.melvotec.yiqishun.entity.SelectEntity SelectEntity, int fieldId) {
        switch (fieldId) {
            // BR._all sets 0x2 and BR.name sets 0x10; any other property of the entity returns
            // false and queues no pass.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.name: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectField(android.databinding.ObservableField<com.melvotec.yiqishun.entity.SelectEntity> SelectField, int fieldId) {
        switch (fieldId) {
            // ObservableField.set() notifies with BR._all, so giving the field a new value sets
            // 0x4.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // financeListVM
        com.melvotec.yiqishun.mine_shop.vm.FinanaceListVM financeListVM = this.financeListVM;
        // financeListVM.backCommand
        BindingCommand financeListVMBackCommand = null;
        // financeListVM.selectedFilter.get()
        com.melvotec.yiqishun.entity.SelectEntity financeListVMSelectedFilterGet = null;
        // financeListVM.selectedFilter.get().name
        java.lang.String financeListVMSelectedFilterGetName = null;
        // financeListVM.selectedFilter
        android.databinding.ObservableField<com.melvotec.yiqishun.entity.SelectEntity> financeListVMSelectedFilter = null;

        if ((dirtyFlags & 0x3eL) != 0) {
            // The back command is reread only for 0x8 or 0x20; a filter change alone leaves it as
            // set.
            if (((dirtyFlags & 0x28L) != 0)) {
                if (financeListVM != null) {
                    financeListVMBackCommand = financeListVM.backCommand;
                }
            }
            // The filter chain is read for any bit in 0x3e, so every pass refreshes the text
            // except one caused only by the included binding (0x1).
            if (financeListVM != null) {
                financeListVMSelectedFilter = financeListVM.selectedFilter;
            }

            // Slot 2 follows the field itself, so a set() with a new entity returns as 0x4, and
            // this pass moves slot 1 to the new entity, dropping the old one. Example: a name
            // change on the current entity gives 0x10, which passes 0x3e but not 0x28, so only
            // filterText is reset.
            updateRegistration(2, financeListVMSelectedFilter);
            if (financeListVMSelectedFilter != null) {
                financeListVMSelectedFilterGet = financeListVMSelectedFilter.get();
            }

            updateRegistration(1, financeListVMSelectedFilterGet);

            // A null view model, field or entity leaves the name null, and null is what setText
            // receives.
            if (financeListVMSelectedFilterGet != null) {
                financeListVMSelectedFilterGetName = financeListVMSelectedFilterGet.getName();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mNameText, financeListVMBackCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidate recomputes this padding.
            ViewBindingAdapter.setPaddingTop(this.titleLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, financeListVMSelectedFilterGetName);
        }
        // Runs on every pass after this binding's own views, so the included layout's pending work
        // finishes in the same pass.
        executeBindingsOn(emptyExtension);
    }
}
