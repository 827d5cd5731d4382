/*
 * Binds the lottery-record screen to a MineLotteryRecordVM. The back image runs the view model's
 * back command, and the header row is padded below the status bar. invalidateAll and setViewModel
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * applies only what they select and then rebinds the included empty-data layout.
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
import com.melvotec.yiqishun.mine.vm.MineLotteryRecordVM;

public class MineLotteryRecordBindingImpl extends MineLotteryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, a RelativeLayout, hosts the empty_data include, whose binding goes into slot 4
        // of six; the recycler view is found by id into slot 5.
        sIncludes.setIncludes(3,
            new String[] {"empty_data"},
            new int[] {4},
            new int[] {R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_lottery_record_rv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    public MineLotteryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineLotteryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and only the include uses it.
        super(bindingComponent, root, 1
            , (EmptyDataBinding) bindings[4]
            , (LRecyclerView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit. It triggers the padding step and is part of the 0x6
                // mask, so a full invalidate also rebinds the back click.
                mDirtyFlags = 0x4L;
        }
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work can be in this binding's own bits or in the include's bindings.
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (BR.mineLotteryRecordVM == variableId) {
            setViewModel((MineLotteryRecordVM) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineLotteryRecordVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the back-command rebinding in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineLotteryRecordVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the include, so changes from any other slot are ignored and return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyData((EmptyDataBinding) object, fieldId);
    }
    private boolean onChangeEmptyData(EmptyDataBinding EmptyData, int fieldId) {
        // Only a BR._all change marks the include dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineLotteryRecordVM viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        // 0x6 covers the view model and static bits; with no view model, null is handed to the
        // click adapter.
        long viewModelDirtyFlags = 0x6L & dirtyFlags;

        if (viewModelDirtyFlags != 0L && viewModel != null) {
            viewModelBackCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // This runs only after invalidateAll and reads the status bar height at that time.
            ViewBindingAdapter.setPaddingTop(mboundView1, StatusBarUtils.getStatusHeight());
        }
        if (viewModelDirtyFlags != 0L) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false);
        }
        executeBindingsOn(emptyDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: emptyData
        0x2L: viewModel
        0x4L: bindings without variables
    */
}
