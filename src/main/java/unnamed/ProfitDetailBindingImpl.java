/*
 * Binds a ProfitDetailVM to a layout of nine mapped slots, one of them an included empty_extension
 * layout, and drives a nested titleBar binding next to its own views. Setting the view model, or a
 * change in an observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose masks those bits touch. The name
 * of the entity held in selectedType is shown in balanceText, and backCommand becomes the click of
 * countText. A full refresh also pads rootLayout by the status bar height.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.mine.vm.ProfitDetailVM;

public class ProfitDetailBindingImpl extends ProfitDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 4 is the RelativeLayout holding an include of empty_extension,
        // whose child binding is created into slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"empty_extension"},
            new int[] {5},
            new int[] {com.melvotec.yiqishun.R.layout.empty_extension});
        // Views found by resource id rather than by binding tag: the tv_title text into slot 6,
        // ll_screen into slot 7 and the recycler view into slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_screen, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.lrecyclerview, 8);
    }
    /**
     * Bit 0x1 marks the included layout, 0x2 the selected entity, 0x4 the selectedType field, 0x8
     * the view model, 0x10 the entity name and 0x20 a full refresh. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ProfitDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine slots that the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfitDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (EmptyExtensionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the bound views get initial values even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone selects every branch of executeBindings,
                // since each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // The nested title bar keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings runs it too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 322 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            setProfitDetailVM((ProfitDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout does not use the given variable id.
            return variableSet;
    }

    public void setProfitDetailVM(@Nullable ProfitDetailVM ProfitDetailVM) {
        // Example: a new view model sets 0x8, which hits the 0x3e and 0x28 masks, so the name
        // chain and backCommand are both read again and the click is rebound; the padding branch,
        // 0x20, stays idle.
        this.mProfitDetailVM = ProfitDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets outer observers of this binding's viewModel property hear the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slots 1 and 2 are registered
        // in executeBindings; a true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyExtension((EmptyExtensionBinding) object, fieldId);
            case 1 :
                return onChangeProfitDetailVMSelectEntity((com.melvotec.yiqishun.entity.SelectEntity) object, fieldId);
            case 2 :
                return onChangeProfitDetailVMSelected((android.databinding.ObservableField<com.melvotec.yiqishun.entity.SelectEntity>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed object changed
    private boolean onChangeEmptyExtension(EmptyExtensionBinding EmptyExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full change of the entity sets 0x2 and a change of only its name sets 0x10; both lie in
     * the 0x3e mask, so balanceText is rewritten.
     */
    private boolean onChangeProfitDetailVMSelectEntity(com.melvotec.yiqishun.entity.SelectEntity ProfitDetailVMSelectEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfitDetailVMSelected(android.databinding.ObservableField<com.melvotec.yiqishun.entity.SelectEntity> ProfitDetailVMSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitDetailVM profitDetailVM = mProfitDetailVM;
        java.lang.String profitDetailVMSelectEntityName = null;
        BindingCommand profitDetailVMBackCommand = null;

        // Example: with only 0x4 set, 0x4 & 0x3e is nonzero so the chain is re-read, but 0x4 &
        // 0x28 is zero, so backCommand stays null and the click branch below is skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
            // backCommand is read only on a view model change or a full refresh. It is not
            // observed, so changing it later does not rebind the image.
            if ((dirtyFlags & 0x28L) != 0 && profitDetailVM != null) {
                // read profitDetailVM.backCommand
                profitDetailVMBackCommand = profitDetailVM.backCommand;
            }
            ObservableField<SelectEntity> profitDetailVMSelected = null;
            if (profitDetailVM != null) {
                // read profitDetailVM.selectedType
                profitDetailVMSelected = profitDetailVM.selectedType;
            }
            // Moves the slot 2 listener onto the current selectedType field, or drops it when the
            // field or view model is null.
            updateRegistration(2, profitDetailVMSelected);
            SelectEntity profitDetailVMSelectEntity = null;
            if (profitDetailVMSelected != null) {
                // read profitDetailVM.selectedType.get()
                profitDetailVMSelectEntity = profitDetailVMSelected.get();
            }
            // The entity inside the field is observed too, so renaming it without replacing it
            // still updates the text.
            updateRegistration(1, profitDetailVMSelectEntity);
            if (profitDetailVMSelectEntity != null) {
                // read profitDetailVM.selectedType.get().name
                profitDetailVMSelectEntityName = profitDetailVMSelectEntity.getName();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, reading the status bar height at that moment.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ClickBindingAdapter.onClickCommand(this.countText, profitDetailVMBackCommand, false);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // A null view model, field or entity leaves the name null, which clears balanceText.
            TextViewBindingAdapter.setText(this.balanceText, profitDetailVMSelectEntityName);
        }

        // Runs any pending bindings of the nested title bar after this layout's own views.
        executeBindingsOn(titleBar);
    }
}
