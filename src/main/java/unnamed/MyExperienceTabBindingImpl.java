/*
 * Binds a MyExperienceApplyListVM to the experience tab header: setVm marks bit 0x1 and requests a
 * rebind. executeBindings wires arrowImage to vm.backCommand and, on a full rebind (0x2), pads
 * slideLayout by the status bar height. No observable fields are watched, so only setVm or
 * invalidateAll cause a pass.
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

public class MyExperienceTabBindingImpl extends AbstractMyExperienceTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3, the SlidingTabLayout, is found by id slidelayout and index 4 by viewPager;
        // indexes 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.slidelayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout slideLayout;
    @NonNull
    private final android.widget.ImageView arrowImage;
    /**
     * 0x1 vm, 0x2 full rebind; all bits stay set until the constructor's invalidateAll assigns
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyExperienceTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyExperienceTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (android.support.v4.view.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slideLayout = (android.widget.LinearLayout) bindings[1];
        this.slideLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[2];
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned, so a pending vm bit is replaced; 0x2 still satisfies the 0x3 mask,
                    // so backCommand is rebound too.
                    mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.myExperienceApplyListVM is accepted; the value is cast, so a different type
        // throws ClassCastException.
        if (BR.myExperienceApplyListVM == variableId) {
            setVm((com.melvotec.yiqishun.productexperience.vm.MyExperienceApplyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melvotec.yiqishun.productexperience.vm.MyExperienceApplyListVM vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified under the same id that setVariable accepts.
        notifyPropertyChanged(BR.myExperienceApplyListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setVm during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.productexperience.vm.MyExperienceApplyListVM vm = this.vm;
        BindingCommand vmBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves the command null, and null is what the click adapter below
                // receives.
                if (vm != null) {
                    // read vm.backCommand
                    vmBackCommand = vm.backCommand;
                }
        }

        // Applied only on a full rebind; a later setVm does not reapply the padding.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.slideLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // arrowImage follows vm.backCommand on every vm change.
                ClickBindingAdapter.onClickCommand(this.arrowImage, vmBackCommand, false);
        }
    }
}
