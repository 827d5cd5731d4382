/*
 * Binds a layout whose root LinearLayout holds the tv_foot TextView. The constructor resolves both
 * views through mapBindings, and the dirty-flag methods run the usual invalidate, check and
 * execute cycle, though executeBindings writes no view.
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

public class FootBinding extends FootBaseBinding  {

    // region Field

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps tv_foot to slot 1, so mapBindings puts that view at bindings[1], which the private
        // constructor hands to the base class as tvFoot.
        sViewsWithIds.put(R.id.tv_foot, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mFootLayout;

    // endregion

    // region 初始化

    public FootBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root layout lands in bindings[0] and tv_foot in bindings[1].
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private FootBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
        );
        mFootLayout = (LinearLayout) bindings[0];
        mFootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // endregion

    // region override

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending bits, since there is no variable or observable here to bind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion
}
