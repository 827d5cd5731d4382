/*
 * Binds a title string and a SubmitOrderViewModel onto a title bar. The title goes into
 * titleTextView, the view model's backCommand becomes subtitleView's click command, and the
 * container gets top padding equal to the status-bar height. Each setter sets one dirty bit and
 * schedules a rebind. executeBindings then snapshots and clears the bits under the instance lock
 * and applies only the parts those bits gate.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class TitleBarDatabindingBindingImpl extends TitleBarDatabindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means title changed, 0x2 means viewModel changed, and 0x4 means a full rebind; -1
     * keeps the binding dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TitleBarDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views are at fixed indexes: containerLayout 0, subtitleView 1, titleTextView
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed. A later change to
        // viewModel.backCommand shows only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x6, 0x5 and 0x4 masks, so a full rebind refreshes the
                // click command, the title and the padding.
                mDirtyFlags = 0x4L;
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
        // Only title and viewModel are accepted; any other id returns false with no change. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.order.vm.SubmitOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * A new view model rebinds only the click command (mask 0x6), not the title or padding.
     */
    @Override
    public void setViewModel(@Nullable com.melvotec.yiqishun.order.vm.SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and every notification returns false.
        switch (localFieldId) {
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
        // Stays null when the view model is null, so the click binding then receives a null
        // command.
        BindingCommand activityViewModelBackCommand = null;
        java.lang.String activityTitle = this.title;
        com.melvotec.yiqishun.order.vm.SubmitOrderViewModel activityViewModel = this.viewModel;

        // 0x6 is the viewModel bit or the full-rebind bit. A title-only change, 0x1, skips reading
        // backCommand and leaves the click binding as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activityViewModel != null) {
                    // read viewModel.backCommand
                    activityViewModelBackCommand = activityViewModel.backCommand;
                }
        }
        // Only invalidateAll sets 0x4, so the padding is applied on a full rebind and never on a
        // title or viewModel change.
        if ((dirtyFlags & 0x4L) != 0) {
            // leave room for the status bar at the top
            ViewBindingAdapter.setPaddingTop(this.containerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.subtitleView, activityViewModelBackCommand, false);
        }
        // 0x5 is the title bit or the full-rebind bit. For example, setTitle alone leaves flags
        // 0x1, which passes this test but fails both the 0x6 and 0x4 tests.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, activityTitle);
        }
    }
}
