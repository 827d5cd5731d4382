/*
 * Binds a screen header and two entry rows to an IntegralVM: the image view runs backCommand, the
 * first row orderCommand and the second webShopCommand, and the status-bar layout gets top padding
 * equal to the status bar height. setVm stores the model, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings applies the padding only for 0x2 and rewires
 * the three click commands for either bit.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.IntegralVM;

public class IntegralFragmentBindingImpl extends IntegralFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids map to slots 5 and 6, which become the base class's exposed layouts; slots 0 to
     * 4 are tagged views kept privately here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.integral_ll_good, 5);
        sViewsWithIds.put(R.id.ll_integral_manage, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout statusBarLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;

    private long mDirtyFlags = -1L;

    public IntegralFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IntegralFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the view model is not observed, so changes inside it after setVm do
        // not trigger a rebind on their own.
        super(bindingComponent, root, 0
                 , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBarLayout = (android.widget.LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[3];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[4];
        this.secondLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches both the padding check and the 0x3 command check.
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
        // Any id other than integralvm is refused with false.
        if (BR.integralvm == variableId) {
            setVm((IntegralVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable IntegralVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.integralvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vm leaves all three commands null, and those nulls are still passed to the click
        // adapter.
        com.melvotec.yiqishun.sem_tool.vm.IntegralVM vm = this.vm;
        BindingCommand vmFirstLayoutSource = null;
        BindingCommand vmBackCommand = null;
        BindingCommand vmSecondLayoutSource = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                vmFirstLayoutSource = vm.orderCommand;
                vmBackCommand = vm.backCommand;
                vmSecondLayoutSource = vm.webShopCommand;
            }
        }
        // The padding depends only on the status bar height, not on vm, so it is applied only on a
        // full refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, vmBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.firstLayout, vmFirstLayoutSource, false);
            ClickBindingAdapter.onClickCommand(this.secondLayout, vmSecondLayoutSource, false);
        }
    }
}
