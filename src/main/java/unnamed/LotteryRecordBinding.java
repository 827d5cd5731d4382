/*
 * Binds a lottery record screen layout to a LotteryRecordVM, wiring its back image to the view
 * model's back command and filling an included empty-data view. The constructor maps six view
 * slots, then invalidateAll marks everything dirty. Setters and change callbacks OR bits into
 * mDirtyFlags under the instance lock, and executeBindings snapshots and clears those bits before
 * applying only the parts they select. The included empty-data binding is invalidated, checked and
 * executed alongside this one.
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
import com.melvotec.yiqishun.sem_tool.vm.LotteryRecordVM;

public class LotteryRecordBinding extends LotteryRecordDataBinding {

    /**
     * Six binding slots; the empty_data layout is included inside slot 3 and bound into slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; the recycler view lands in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, new String[]{"empty_data"}, new int[]{4}, new int[]{R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_record_lrv, 5);
    }

    @NonNull
    private final LinearLayout mHeaderLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final RelativeLayout mEmptyLayout;
    /**
     * Bit 0x1 marks an included-layout change, 0x2 a new view model and 0x4 a full rebind;
     * starting at -1 leaves every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LotteryRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array of views that the private constructor unpacks by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LotteryRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included empty-data binding, which onFieldChange reports
        // as id 0.
        super(bindingComponent, root, 1, (EmptyDataBinding) bindings[4],
                (LRecyclerView) bindings[5]);
        this.mHeaderLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been captured in its
        // field.
        this.mHeaderLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag(null);
        this.mEmptyLayout = (RelativeLayout) bindings[3];
        this.mEmptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with the full-rebind bit alone.
            mDirtyFlags = 0x4L;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the record view model id is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (BR.lotteryrecordvm == variableId) {
            setRecordVm((LotteryRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordVm(@Nullable LotteryRecordVM recordVm) {
        this.viewModel = recordVm;
        synchronized (this) {
            // Bit 0x2 lets executeBindings reread backCommand without redoing the static text and
            // padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lotteryrecordvm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyDataChanged((EmptyDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEmptyDataChanged(EmptyDataBinding EmptyData, int fieldId) {
        // Only a whole-object change of the included binding marks bit 0x1; specific field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means changes arriving during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand backCommand = null;
        LotteryRecordVM recordVm = viewModel;

        // A null view model leaves backCommand null, and that null is still passed to the click
        // binder.
        if ((dirtyFlags & 0x6L) != 0) {
            if (recordVm != null) {
                backCommand = recordVm.backCommand;
            }
        }

        // Empty text and status-bar top padding take nothing from the view model, so they run only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            emptyDataBinding.setEmptyText(getRoot().getResources().getString(R.string.none_data));
            ViewBindingAdapter.setPaddingTop(mContentLayout, StatusBarUtils.getStatusHeight());
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mImageView, backCommand, false);
        }

        // Runs the included binding's own pending work after this one's.
        executeBindingsOn(emptyDataBinding);
    }

}
