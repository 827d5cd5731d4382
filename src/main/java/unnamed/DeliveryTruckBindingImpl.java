/*
 * Binds the delivery truck screen's views to a DeliveryTruckVM: the constructor maps seven view
 * slots from the inflated root, then invalidateAll schedules a first pass. setViewModel and
 * invalidateAll raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Bit 0x1 means the view model changed and bit 0x2 means everything must be redone; only 0x2
 * touches the title bar padding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.order.vm.DeliveryTruckVM;

public class DeliveryTruckBindingImpl extends DeliveryTruckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 3 to 6 are found by id, while slot 0
     * (the root) and slots 1 and 2 are tagged views found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.viewpage, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_nodata, 6);
    }
    @NonNull
    private final LinearLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DeliveryTruckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; the private constructor casts each slot to a fixed view type, so a
        // layout change that reorders views must keep these indices in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryTruckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Clears the tags mapBindings read to find these views, leaving each view's tag free for
        // other use.
        this.titleLayout.setTag(null);
        this.backText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flag value with the full refresh bit and schedules the first
        // pass, so every view is bound once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending view model bit is absorbed, since 0x2 already
                // makes executeBindings redo both the padding and the back click.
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
        // Only BR.viewModel is accepted; any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryTruckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeliveryTruckVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh; for example flags 0x2 become 0x3, so both parts
            // still run in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits raised by another thread during this pass stay
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        DeliveryTruckVM viewModel = this.viewModel;

        // Mask 0x3 covers both the view model bit and the full refresh; with a null view model the
        // command stays null and the click is bound to null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                    viewModelBackCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Only on a full refresh: after setViewModel alone the flags are 0x1, and 0x1
                    // & 0x2 is 0, so the padding is left as it is.
                    ViewBindingAdapter.setPaddingTop(this.titleLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.backText, viewModelBackCommand, false);
        }
    }
}
