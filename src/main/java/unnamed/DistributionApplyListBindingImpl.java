/*
 * Binds the distribution apply list screen to a DistributionApplyListVM and drives an included
 * empty-state binding. The constructor maps six slots, one of them the included binding, and
 * schedules a first pass. setViewModel, invalidateAll and change notifications from the included
 * binding raise bits in mDirtyFlags: 0x1 for an included binding change, 0x2 for the view model
 * and 0x4 for a full refresh. executeBindings clears the bits, updates the matching views and then
 * runs the included binding, which also receives invalidation, pending checks and the lifecycle
 * owner.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.DistributionApplyListVM;

public class DistributionApplyListBindingImpl extends DistributionApplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the view in slot 3 holds the empty_data include, whose binding is stored in
        // slot 4, and the recycler view found by id goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"empty_data"},
            new int[] {4},
            new int[] {R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final RelativeLayout mRelativeLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DistributionApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches IncludedLayouts(6) and the highest index read in the private
        // constructor, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistributionApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; index 0 is handled in onFieldChange as the included empty-state
        // binding.
        super(bindingComponent, root, 1
            , (EmptyDataBinding) bindings[4]
            , (LRecyclerView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[3];
        this.mRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the
        // empty-state views.
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DistributionApplyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DistributionApplyListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebinds the back click on the
            // image view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe with one lifecycle.
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataBinding((EmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataBinding(EmptyDataBinding EmptyDataBinding, int fieldId) {
        // Only the all-properties notification marks 0x1; a single-property change returns false
        // and leaves the flags unchanged.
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
        BindingCommand viewModelBackCommand = null;
        DistributionApplyListVM viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x2; 0x2 & 0x6 is non-zero, so the back
        // command is read, while 0x2 & 0x4 is 0, so the padding below is skipped.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    viewModelBackCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // Pads the content layout by the status bar height, only on a full refresh.
                    ViewBindingAdapter.setPaddingTop(this.mContentLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.mImageView, viewModelBackCommand, false);
        }
        // Runs on every pass, whatever the flags, so a change in the included binding (bit 0x1
        // alone) still reaches its views.
        executeBindingsOn(emptyDataBinding);
    }
}
