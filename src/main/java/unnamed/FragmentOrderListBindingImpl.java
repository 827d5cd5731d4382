/*
 * Binds the order-list layout, whose root LinearLayout includes a title bar layout next to a tab
 * layout and a pager that are found by id. Its only variable is the view model, which this layout
 * does not display itself but passes down to the included title bar binding. A bitmask of dirty
 * flags records what changed: setters and change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock, pushes the view model if needed
 * and flushes the title bar's own pending work.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes title_bar_order, and that layout's binding lands at index 1
        // of the four-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_order"},
            new int[] {1},
            new int[] {R.layout.title_bar_order});
        // These views are reached by id rather than by binding tag, and each number is the view's
        // index in that array, so tablayout ends up at 2 and viewpage at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TitleBarOrderBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it means the next pass sees 0x4 & 0x6 != 0 and
                // resends the view model to the title bar. The included binding is invalidated as
                // well so that it also redraws fully.
                dirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included title bar count as pending here too.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.OrderListViewModel viewModel) {
		super.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarOrderBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		com.melvotec.yiqishun.order.vm.OrderListViewModel viewModel = this.viewModel;
        // The mask 0x6 covers the view-model bit 0x2 and the full-refresh bit 0x4. A title bar
        // change alone sets only 0x1, so that case skips setViewModel and just flushes the child
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

			this.titleBarBinding.setViewModel(viewModel);
        }
        executeBindingsOn(titleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
