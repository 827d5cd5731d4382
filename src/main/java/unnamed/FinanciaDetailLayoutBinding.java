/*
 * Binds a layout whose only mapped view is a root LinearLayout to a FinanciaDetail value. The
 * constructor maps the view, clears its tag, registers itself on the root and marks the binding
 * dirty. setVariable routes the BR.entity id to the setter. executeBindings only clears the dirty
 * flags and writes nothing to any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class FinanciaDetailLayoutBinding extends FinanciaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FinanciaDetailLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one tagged view and returns it in an array indexed by
        // binding index; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FinanciaDetailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is the full-invalidate bit, and it
                // replaces any pending bits.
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
        // Only BR.entity is accepted; any other id returns false, telling the caller the variable
        // is not part of this layout. A value of another type throws ClassCastException at the
        // cast.
        if (BR.entity == variableId) {
            setFinanciaDetail((com.melvotec.yiqishun.pointmarket.entity.FinanciaDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinanciaDetail(@Nullable com.melvotec.yiqishun.pointmarket.entity.FinanciaDetail financiaDetail) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mFinanciaDetail = financiaDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets a setter on another thread mark
            // new changes for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
