/*
 * Concrete binding for the tab screen: it maps a container, a back image, the tab strip and the
 * view pager from the inflated tree. It pads the container from StatusBarUtils and wires the back
 * image to the model's backCommand. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings applies the padding only on full invalidation, and the click command
 * whenever either bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM;

public class ChargebackManagerTabBinding extends ChargebackManagerTabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab strip and pager are found by id and placed in slots 3 and 4 of the 5-entry
        // array; slots 0 to 2 hold the tagged root, the padded container and the back image.
        sViewsWithIds.put(R.id.slidelayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ChargebackManagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChargebackManagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so nothing reaches onFieldChange and it always returns
        // false.
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation and is the only bit that reapplies the top padding.
            this.mDirtyFlags = 0x2L;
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
        // Only BR.chargebackManagerListVM is accepted; other ids return false.
        if (BR.chargebackManagerListVM == variableId) {
            setViewModel((ChargebackManagerListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which re-reads backCommand. Together with 0x2 this forms the 0x3 mask used in
     * executeBindings.
     */
    public void setViewModel(@Nullable ChargebackManagerListVM ChargebackManagerListVM) {
        this.viewModel = ChargebackManagerListVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chargebackManagerListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a model set during this pass schedules a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.melvotec.yiqishun.mine_shop.vm.ChargebackManagerListVM ChargebackManagerListVM = viewModel;
        // Stays null when the model is null, and that null is what reaches ClickBindingAdapter.onClickCommand.
        BindingCommand viewModelBackCommand = null;

        // Example: after setViewModel only 0x1 is set, so 0x1 & 0x3 is non-zero and the command is
        // rebound, while 0x1 & 0x2 is zero and the padding is left alone.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (ChargebackManagerListVM != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = ChargebackManagerListVM.backCommand;
                }
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Top padding is the value StatusBarUtils.getStatusHeight returns at bind time.
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The back image gets the model's command, or null when no model is set, with false as
            // the adapter's last argument.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false);
        }

    }
}
