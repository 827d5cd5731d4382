/*
 * Binding for a LinearLayout root holding a unit TextView, keyed to a ChargebackBean. setVariable
 * accepts only BR.chargebackBean and stores the bean. onFieldChange routes observed changes for
 * local field 0 to onChargebackBeanChanged, which marks bit 0x1. executeBindings takes and clears
 * mDirtyFlags and writes no view, so hasPendingBindings is false after each pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ChargebackBean;

public class ChargebackBinding extends ChargebackBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_unit is found by id into slot 1; mapBindings allocates two slots, with slot 0 being
        // the root.
        sViewsWithIds.put(R.id.tv_unit, 1);
    }
    // views
    @NonNull
    private final LinearLayout root;

    private long mDirtyFlags = -1L;
    public ChargebackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }
    private ChargebackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chargebackBean == variableId) {
            setChargebackBean((ChargebackBean) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, telling the caller the variable was not accepted.
            return variableSet;
    }

    public void setChargebackBean(@Nullable ChargebackBean ChargebackBean) {
        this.mChargebackBean = ChargebackBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChargebackBeanChanged((ChargebackBean) object, fieldId);
        }
        return false;
    }
    private boolean onChargebackBeanChanged(ChargebackBean ChargebackBean, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled. Any other fieldId returns false,
            // telling the caller this binding did not react.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is what turns hasPendingBindings back to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
