/*
 * Binds the order evaluation list layout, whose only bound content is the included empty-state
 * binding. The constructor maps four slots, with the SmartRefreshLayout as root, and schedules a
 * first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included binding. Bit 0x1 marks a change in the included binding and 0x4 a full
 * refresh; executeBindings clears them and runs the included binding on every pass.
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
import com.melvotec.yiqishun.order.vm.OrderEvaluateListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderEvaluateListBindingImpl extends OrderEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the refresh layout root, 1 the relative layout holding the
        // empty_extension include, 2 that include's binding and 3 the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_extension"},
            new int[] {2},
            new int[] {R.layout.empty_extension});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyExtensionBinding) bindings[2]
            , (LRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mRootLayout = (RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // refreshLayout is slot 0, the root, so its tag is cleared through the base class field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full refresh bit is set here, and the next line invalidates the included
                // binding too, so its views redraw as well.
                mDirtyFlags = 0x4L;
        }
        emptyExtensionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyExtensionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted id is BR.orderEvaluateListVM; any other id returns false.
        if (BR.orderEvaluateListVM == variableId) {
            setViewModel((OrderEvaluateListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderEvaluateListVM ViewModel) {
        // Only stores the reference: no dirty bit or rebind follows, and executeBindings never
        // reads the view model, so no view changes when it is set.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyExtensionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyExtensionBinding((EmptyExtensionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyExtensionBinding(EmptyExtensionBinding EmptyExtensionBinding, int fieldId) {
        // Only the all-properties notification marks 0x1; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags snapshot is cleared but never tested; the only work on each pass is running
        // the included binding's pending bindings.
        executeBindingsOn(emptyExtensionBinding);
    }
}
