/*
 * Binds the distribution detail screen to a DistributionDetailVM and to an included empty-data
 * layout. Setting the view model flags bit 0x2 and requests a rebind. On the next pass its back
 * command is attached to the image view. A full invalidation flags 0x4 and also sets the
 * empty-data text and the status bar padding, once per invalidation. Invalidation, pending checks,
 * lifecycle owner and binding execution are all passed on to the included binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionDetailVM;

public class DistributionDetailBinding extends DistributionDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the RelativeLayout, holds the empty_data include whose binding lands in slot 4;
        // the recycler view is found by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3
            , new String[] {"empty_data"}
            , new int[] {4}
            , new int[] {com.melvotec.yiqishun.R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.distribution_detail_lrv, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout statusBarLayout;
    @NonNull
    private final ImageView distributionImage;
    @NonNull
    private final RelativeLayout emptyContainer;
    /**
     * Bits: 0x1 included binding changed, 0x2 view model, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DistributionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistributionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[5]
            , (EmptyDataBinding) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBarLayout = (android.widget.LinearLayout) bindings[1];
        this.statusBarLayout.setTag(null);
        this.distributionImage = (android.widget.ImageView) bindings[2];
        this.distributionImage.setTag(null);
        this.emptyContainer = (android.widget.RelativeLayout) bindings[3];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are rebound along with this
        // one.
        emptyDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included layout count as pending for this binding as well.
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.distributionvm == variableId) {
            setDetailVM((DistributionDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.distributionvm, leaving the view model
            // unchanged.
            return variableSet;
    }

    public void setDetailVM(@Nullable DistributionDetailVM DetailVM) {
        this.detailVM = DetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.distributionvm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this screen.
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyDataChanged((EmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the included binding sets bit 0x1; other ids return false.
     */
    private boolean onEmptyDataChanged(EmptyDataBinding Object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        BindingCommand backCommand = null;
        com.melvotec.yiqishun.sem_tool.vm.DistributionDetailVM detailVM = this.detailVM;

        // 0x6 covers both a new view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves backCommand null, and that null is still passed to
                // bindImage.
                if (detailVM != null) {
                    backCommand = detailVM.backCommand;
                }
        }

        // Only invalidateAll sets 0x4, so the string lookup and padding run once per full
        // invalidation, not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

                emptyDataView.setEmptyText(getRoot().getResources().getString(R.string.no_distribution_data));
                // Push the header below the status bar
                ViewBindingAdapter.setPaddingTop(this.statusBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.distributionImage, backCommand, false);
        }
        // The included binding's pending work runs after this binding's, in the same pass.
        executeBindingsOn(emptyDataView);
    }
}
