/*
 * Binds an address list screen to an AdressViewModel and drives an included empty-state binding
 * through that same model. A full refresh or a new view model rebinds the back and add click
 * commands and pushes the model into the included binding. isLoading is observed so that the add
 * button hides while it is true. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass on to the included binding, so both refresh in one pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public class AddressListBinding extends AddressListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped. The empty_adress layout is included under view 0 and its binding
        // fills slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"empty_adress"}
            , new int[] {4}
            , new int[] {R.layout.empty_adress});
        // The title text and the recycler view have no binding expressions, so they are found by
        // id and placed in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final Button addButton;

    // state
    private long dirtyFlags = -1L;

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the included binding and id 1 for the isLoading field.
        super(bindingComponent, root, 2
            , (EmptyAddressBinding) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is part of both masks 0xe and 0xc. Assigning it
                // clears any partial bits.
                dirtyFlags = 0x8l;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyAddressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // here also runs it.
        if (emptyAddressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAddressViewModel((AdressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressViewModel(@Nullable AdressViewModel addressViewModel) {
        this.addressViewModel = addressViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so the commands, isLoading and the included binding's model
            // are all refreshed on the next pass.
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyAddressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyBindingChanged((EmptyAddressBinding) object, fieldId);
            case 1 :
                return onBooleanFieldChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks a bit, 0x1 for the included binding and 0x2 for isLoading. Other
     * ids return false and cause no rebind.
     */
    private boolean onEmptyBindingChanged(EmptyAddressBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanFieldChanged(android.databinding.ObservableBoolean Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during view updates wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int addressViewModelIsTrueValue1Value8MenuGONEMenuVISIBLE = 0;
        boolean addressViewModelIsTrue = false;
        BindingCommand backCommand = null;
        BindingCommand addCommand = null;
        ObservableBoolean addressViewModelIsTrue1 = null;
        AdressViewModel addressViewModel = this.addressViewModel;

        // 0xe covers isLoading (0x2), a new view model (0x4) and a full refresh (0x8). 0xc covers
        // the last two. A change to isLoading alone re-reads that field but leaves the commands
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.backCommand
                        backCommand = addressViewModel.backCommand;

                        // read addressViewModel.addCommand
                        addCommand = addressViewModel.addCommand;
                    }
            }
                if (addressViewModel != null) {
                    // read addressViewModel.isLoading
                    addressViewModelIsTrue1 = addressViewModel.isLoading;
                }
                // Listening under id 1 is what brings later isLoading changes back as bit 0x2. A
                // null model passes null and stops listening.
                updateRegistration(1, addressViewModelIsTrue1);
                if (addressViewModelIsTrue1 != null) {
                    // read addressViewModel.isLoading.get()
                    addressViewModelIsTrue = addressViewModelIsTrue1.get();
                }
            // Example: isLoading true gives 8 (View.GONE) for the add button, while false, a null
            // field or a null model gives 0 (View.VISIBLE).
            if((dirtyFlags & 0xeL) != 0) {
                if(addressViewModelIsTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read addressViewModel.isLoading.get() ? View.GONE : View.VISIBLE
            addressViewModelIsTrueValue1Value8MenuGONEMenuVISIBLE = ((addressViewModelIsTrue) ? (8): (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included empty-state binding receives the same model, possibly null, before it
            // is executed at the end of this method.
            this.emptyAddressBinding.setViewModel(addressViewModel);
            ClickBindingAdapter.onClickCommand(this.hintText, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.addButton, addCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.addButton.setVisibility(addressViewModelIsTrueValue1Value8MenuGONEMenuVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The status bar height is applied as top padding only on a full refresh.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been set above.
        executeBindingsOn(emptyAddressBinding);
    }



    /* flag mapping
        flag 0 (0x1l): emptyAddressBinding
        flag 1 (0x2l): addressViewModel.isLoading
        flag 2 (0x4l): addressViewModel
        flag 3 (0x8l): null
        flag 4 (0x10l): addressViewModel.isLoading.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20l): addressViewModel.isLoading.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
