/*
 * Concrete binding for the coupon dialog. It has no variables, so it only locates the root and the
 * two image views and tracks one dirty bit. The public constructor maps the view tree into an
 * array, and the private one reads that array. The constructor ends with invalidateAll, which
 * schedules an initial pass that just clears the bit.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.R;

public class CouponDialogBindingImpl extends CouponDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties each view id to its slot in the bindings array; slot 0, read below as the root layout,
     * is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_get_coupon_iv_close, 2);
        sViewsWithIds.put(R.id.dialog_get_coupon_iv_img, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    private CouponDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CouponDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: root at 0, coupon image at 1, close icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding has.
                dirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is all a pass does here, after which hasPendingBindings reports
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
