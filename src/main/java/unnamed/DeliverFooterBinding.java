/*
 * Binding for a footer layout whose one named view is tv_footer, handed to the base as footerText.
 * executeBindings writes to no view and only clears the dirty bits. setDeliver keeps the Deliver
 * reference without observing it or scheduling a pass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class DeliverFooterBinding extends DeliverFooterBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_footer is looked up by id into slot 1, while the root in slot 0 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.tv_footer, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public DeliverFooterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliverFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until the next pass clears it.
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
        // Only BR.deliveryEneity is accepted; any other id returns false.
        if (BR.deliveryEneity == variableId) {
            setDeliver((com.melvotec.yiqishun.entity.Deliver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliver(@Nullable com.melvotec.yiqishun.entity.Deliver Deliver) {
        // There is no updateRegistration, dirty bit or rebind request here, so setting a new
        // Deliver does not schedule a binding pass.
        this.deliver = Deliver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeliverChanged((com.melvotec.yiqishun.entity.Deliver) object, fieldId);
        }
        return false;
    }
    private boolean onDeliverChanged(com.melvotec.yiqishun.entity.Deliver Deliver, int fieldId) {
        // Reached through observer slot 0: BR._all sets bit 0x1, and any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock is the whole pass, because no view here
        // depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag bit 0x1 for the whole deliver */
    /* flag bit 0x2 for invalidateAll */
}
