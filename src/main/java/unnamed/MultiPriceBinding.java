/*
 * Binds the multi-price dialog layout, which has a cancel text view and a sure text view but no
 * binding expressions. mapBindings fills a three-slot array from viewIds, and the private
 * constructor passes slots 1 and 2 to AbstractMultiPriceBinding as cancel and confirm. One dirty
 * bit, set by invalidateAll and cleared in executeBindings, is the only state.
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

public class MultiPriceBinding extends AbstractMultiPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 becomes cancelButton and slot 2, the sure view, becomes confirmButton.
        viewIds.put(R.id.multi_price_tv_cancel, 1);
        viewIds.put(R.id.multi_price_tv_sure, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until invalidateAll in the constructor leaves only 0x1.
     */
    private long dirtyFlags = -1;

    public MultiPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 holds the root and both buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private MultiPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 because nothing is observed; the slot order matches the parent's
        // cancel-then-confirm parameters.
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout for rebinding.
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
        // The layout declares no variables; the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and resetting the flags under the lock is the entire pass, which makes
        // hasPendingBindings false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
