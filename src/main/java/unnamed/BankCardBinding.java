/*
 * Binds a layout with a close image and four text views, none of them driven by binding
 * expressions. The public constructor has mapBindings fill a six-slot array, with the root in slot
 * 0 and the views listed in viewIds in slots 1 to 5. The private constructor then hands those
 * views to the parent class. Binding state is one dirty bit: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class BankCardBinding extends OffLinePayInfoBinding {

    /**
     * Null because the layout uses no include tags that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number is the array slot mapBindings writes that view into, and the private
        // constructor reads the same slots, so both places must change together.
        viewIds.put(R.id.img_close, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_bank_num, 3);
        viewIds.put(R.id.tv_bank_name, 4);
        viewIds.put(R.id.tv_tel, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class uses.
     */
    private long dirtyFlags = -1;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0 because nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order: slot 4 (tv_bank_name) goes before slot 3
        // (tv_bank_num) and slot 2 (tv_name).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because one bit covers the whole layout; requestRebind
            // runs after the lock is released.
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
        // No variables exist, so nothing is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives during the pass
        // marks the next pass. With no expressions the pass only clears the bit, which makes
        // hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
