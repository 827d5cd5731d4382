/*
 * Concrete binding for the list layout: it maps the layout's views into a three-slot array, hands
 * two of them to the abstract parent and keeps the frame in slot 0 itself. Binding state lives in
 * a dirty-flag word guarded by this object's lock; invalidateAll sets it and executeBindings
 * snapshots and clears it. With no observed fields, onFieldChange never reports a change, and
 * setViewModel only stores the view model.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ProductExAcListFragmentBinding extends ProductExAcListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewIdMap;

    static {
        // The numbers are slots in the array built by mapBindings; slot 0 goes to the frame, so
        // the two ids take slots 1 and 2.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.include_empty_ac, 1);
        sViewIdMap.put(R.id.product_ex_activity_lrv, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProductExAcListFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the slots 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    private ProductExAcListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; assigning it rather than OR-ing drops any earlier
                // bits.
                mDirtyFlags = 0x2L;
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
        if (BR.productExAcListVM == variableId) {
            setViewModel((com.melvotec.yiqishun.productexperience.vm.ProductExAcListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.productexperience.vm.ProductExAcListVM ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
