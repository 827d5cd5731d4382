/*
 * Binds the mission profit screen to a MissionProfitVM and drives the included empty-data binding.
 * Setting the view model marks bit 0x2, after which executeBindings wires the back command to
 * iconImage; the full-rebind bit 0x4 also sets the empty text from a string resource and pads the
 * title layout by the status bar height. Bit 0x1 is set when the included binding reports a change
 * on slot 0. Every pass ends by executing the child binding, and invalidation, pending checks and
 * the lifecycle owner are all forwarded to it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class MissionProfitBindingImpl extends MissionProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten in IncludedLayouts matches the ten binding slots; setIncludes records that the
        // view at index 3 holds an include of the empty_data layout whose binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"empty_data"},
            new int[] {4},
            new int[] {R.layout.empty_data});
        // Views 5 to 9 have no binding expression and are found by id; indexes 0 to 3 are found by
        // tags, so only those four get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mission_profit_ll_profit, 5);
        sViewsWithIds.put(R.id.mission_profit_tv_total, 6);
        sViewsWithIds.put(R.id.mission_profit_tv_today, 7);
        sViewsWithIds.put(R.id.mission_profit_ll_title, 8);
        sViewsWithIds.put(R.id.mission_profit_lr, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout profitTitleLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.RelativeLayout recyclerParent;

    public MissionProfitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MissionProfitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange maps to the included EmptyDataBinding.
        super(bindingComponent, root, 1
            , (EmptyDataBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (LRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profitTitleLayout = (android.widget.LinearLayout) bindings[1];
        this.profitTitleLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.recyclerParent = (android.widget.RelativeLayout) bindings[3];
        this.recyclerParent.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also redoes everything in the
        // empty_data layout.
        emptyView.invalidateAll();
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
        // bits are all clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.missionProfitVM is accepted; any other id returns false and changes nothing.
        if (BR.missionProfitVM == variableId) {
            setProfitViewModel((com.melvotec.yiqishun.mission.vm.MissionProfitVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProfitViewModel(@Nullable com.melvotec.yiqishun.mission.vm.MissionProfitVM ProfitViewModel) {
        // The view model is not observed, so assigning a new backCommand on the same object
        // reaches iconImage only after this setter or invalidateAll runs again.
        this.viewModel = ProfitViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionProfitVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyDataChange((EmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyDataChange(EmptyDataBinding objemptyData, int fieldId) {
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
        com.melvotec.yiqishun.mission.vm.MissionProfitVM viewModel = this.viewModel;

        // 0x6 is the view model or a full rebind; a null view model yields a null command.
        if ((dirtyFlags & 0x6L) != 0) {


            // read viewModel.backCommand
            viewModelBackCommand = ((viewModel != null) ? viewModel.backCommand : null);
        }
        // Runs only on a full rebind, so the empty text and the status bar padding are set on the
        // first pass after construction or after invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyView.setEmptyText(getRoot().getResources().getString(R.string.none_data));
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.profitTitleLayout, com.melvotec.base.utils.StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.iconImage, viewModelBackCommand, false);
        }
        // Executes the child's pending bindings at the end of every pass, after setEmptyText above
        // may have changed its state.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
