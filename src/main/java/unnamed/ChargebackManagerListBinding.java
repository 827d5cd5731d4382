/*
 * Concrete binding for the list screen: it maps the inflated views, wires in the empty_extension
 * layout as a nested binding, and forwards invalidation, pending checks, the lifecycle owner and
 * execution to it. Its own dirty bits only record invalidation and changes reported for the nested
 * binding, and no view here reads the ChargebackManagerListVM.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChargebackManagerListBinding extends ChargebackManagerListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 includes empty_extension, whose binding lands in slot 2 of the
        // 4-entry array. Slot 3 is the recycler found by id, and slot 0 is the root refresh
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[]{"empty_extension"}, new int[]{2}, new int[]{R.layout.empty_extension});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mRootLayout;

    public ChargebackManagerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChargebackManagerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the nested binding.
        super(bindingComponent, root, 1
            , (EmptyExtensionBinding) bindings[2]
            , (LRecyclerView) bindings[3]

            , (SmartRefreshLayout) bindings[0]
            );
        this.mRootLayout = (RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);

        this.refreshLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-invalidation bit and also invalidates the nested binding, so both
            // rebind together.
            this.mDirtyFlags = 0x4L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the nested binding counts as pending here too.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.chargebackManagerListVM == variableId) {
            setViewModel((ChargebackManagerListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChargebackManagerListVM ChargebackManagerListVM) {
        // Only stores the reference; no view in this layout reads it, so no dirty bit is set and
        // no rebind is requested.
        this.viewModel = ChargebackManagerListVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same owner as this one.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyBindingChanged((EmptyExtensionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyBindingChanged(EmptyExtensionBinding EmptyBinding, int fieldId) {
        // A whole-value change of the nested binding sets 0x1, which executeBindings clears with
        // the rest.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flags are only cleared; the pass consists of running the nested binding's pending
        // bindings.
        executeBindingsOn(emptyBinding);
    }
}
