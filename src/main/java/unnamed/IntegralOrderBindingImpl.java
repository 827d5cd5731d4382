/*
 * Wires the back image view to IntegralOrderVM.backCommand and pads the status-bar layout by the
 * status bar height. setVm marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings re-reads
 * the command for either bit but sets the padding only for 0x2. The tab layout and pager are only
 * handed to the base class and are not bound to data here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.model.IntegralOrderVM;

public class IntegralOrderBindingImpl extends IntegralOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tab layout and pager ids map to slots 3 and 4 of the five-slot bindings array, which
     * feed the base class fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.integral_order_stl, 3);
        sViewsWithIds.put(R.id.integral_order_vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout statusBarLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    private long mDirtyFlags = -1L;

    public IntegralOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntegralOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the view model is not observed, so within this class only setVm or
        // invalidateAll schedules a rebind.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBarLayout = (android.widget.LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts with only the full-refresh bit, which both the padding check and the command
            // check accept.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only integralordervm is accepted; other ids return false.
        if (BR.integralordervm == variableId) {
            setVm((IntegralOrderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable IntegralOrderVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.integralordervm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setVm during binding queues another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand vmBackCommand = null;
        com.melvotec.yiqishun.sem_tool.model.IntegralOrderVM vm = this.vm;

        // A new vm (0x1) or a full refresh (0x2) re-reads backCommand. A null vm leaves it null,
        // and onClickCommand still receives it.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                vmBackCommand = vm.backCommand;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The status bar height does not depend on vm, so it is applied only on a full
            // refresh.
            ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, vmBackCommand, false);
        }
    }
}
