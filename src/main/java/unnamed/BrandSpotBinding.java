/*
 * Binds a layout whose container and spot view are pulled out of the inflated tree; the spot view
 * is found by id and handed to the base class. No observable slots are used and no expressions are
 * bound, so executeBindings only clears the pending bits and setBrandIndex simply stores its
 * value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class BrandSpotBinding extends BrandSpotBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps the view with id item_brand_spot to slot 1 of the bindings array; slot 0 holds the
        // container.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_brand_spot, 1);
    }

    @NonNull
    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public BrandSpotBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private BrandSpotBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local field slots means nothing is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(component, root, 0
                , (View) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.spotpos == variableId) {
            setBrandIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrandIndex(@Nullable Integer brandIndex) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.brandIndex = brandIndex;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
