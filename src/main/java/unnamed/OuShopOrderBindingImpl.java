/*
 * Binds the order screen's layout to an OuShopOrderVM. The constructor maps the inflated views
 * into an array, keeps three of them, hands the tab strip and pager to the parent class, then
 * schedules a full bind. Two dirty bits drive executeBindings: 0x1 is set when a new view model
 * arrives through setVariable or setViewModel, and 0x2 is set on a full invalidation. The header
 * gets status-bar top padding only on a full invalidation, while the back image's click command is
 * rebound when either bit is set. No observables are registered, so later view model changes reach
 * the views only through another setViewModel call.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.OuShopOrderVM;

public class OuShopOrderBindingImpl extends AbstractOuShopOrderBinding {

    /**
     * There are no included layouts; the two IDs below put the tab strip and pager at indexes 3
     * and 4, and mapBindings fills indexes 0 to 2 from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ou_shop_order_stl, 3);
        viewIds.put(R.id.ou_shop_order_vp, 4);
    }
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.ImageView orderImage;

    public OuShopOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    /**
     * Passes 0 local fields because nothing is observed; the setTag(null) calls clear the view
     * tags once the views have been mapped.
     */
    private OuShopOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]
        );
        this.statusLayout = (android.widget.LinearLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.orderImage = (android.widget.ImageView) bindings[2];
        this.orderImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x2 alone means a full bind, and the 0x3 mask in
     * executeBindings treats it as covering the click binding too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ouShopOrderVM == variableId) {
            setViewModel((OuShopOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass re-reads backCommand; a null model is allowed and leads to a
     * null command being bound.
     */
    public void setViewModel(@Nullable OuShopOrderVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ouShopOrderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OuShopOrderVM vm = viewModel;
        BindingCommand backCommand = null;

        // Example: after setViewModel alone the flags are 0x1, so this read and the click binding
        // run but the padding step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    backCommand = vm.backCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.orderImage, backCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
