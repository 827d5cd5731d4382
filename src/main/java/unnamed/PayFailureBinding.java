/*
 * Binds the payment failure dialog layout, which has an order text view and a pay text view but no
 * binding expressions. mapBindings fills slots 1 and 2 from viewIds, and the private constructor
 * hands them to AbstractPayFailureBinding in that order. One dirty bit, set by invalidateAll and
 * cleared by executeBindings, is all the binding state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class PayFailureBinding extends AbstractPayFailureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The order view is slot 1 and the pay view slot 2, matching the parent's orderButton and
        // payButton parameters.
        viewIds.put(R.id.pay_failure_tv_order, 1);
        viewIds.put(R.id.pay_failure_tv_pay, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x1.
     */
    private long dirtyFlags = -1;

    public PayFailureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 accounts for the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private PayFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0; swapping these two casts would swap which view each
        // public field refers to.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag so setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit for the whole layout.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock; no view reads data, so clearing them is
        // all this pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
