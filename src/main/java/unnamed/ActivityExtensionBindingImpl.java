/*
 * Concrete binding for the extension layout: the constructor maps the root LinearLayout and the
 * RecyclerView from the inflated tree, then schedules a bind. The single dirty bit only records
 * that a bind is pending. executeBindings clears it and writes nothing to the views. The view
 * model is stored but not read here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.ExtensionVM;

public class ActivityExtensionBindingImpl extends ActivityExtensionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 of the mapped array is filled by finding R.id.recyclerview; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public ActivityExtensionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ActivityExtensionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange ignoring every change.
        super(component, view, 0, (RecyclerView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag; any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.viewModel == variableId) {
            setViewModel((ExtensionVM) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(@Nullable ExtensionVM viewModel) {
        // Only the field is set: no dirty bit, notification or rebind request follows.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock so the pending bind counts as done; no view is
            // updated.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
