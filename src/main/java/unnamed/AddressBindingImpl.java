/*
 * Concrete binding for ActivityAdressBinding. The constructor maps the root into one binding slot,
 * uses slot 0 as the FrameLayout container, tags the root and marks everything dirty. A long
 * dirtyFlags word, guarded by the object's lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. setVariable accepts only the viewModel id, which setViewModel stores without pushing
 * anything to a view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public class AddressBindingImpl extends ActivityAdressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long dirtyFlags = -1;

    public AddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root 
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so a field change never
        // triggers a rebind.
        return false;
    }
}
