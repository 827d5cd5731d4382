/*
 * Concrete binding for the collection screen: it maps seven views and, on full invalidation, gives
 * the content layout a top padding from StatusBarUtils. It wires the action text to the model's
 * backCommand. setViewModel sets 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings snapshots the bits and applies only what they cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.CollectionVM;

public class CollectionBinding extends CollectionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 4 to 6 of the 7-entry array: the empty view, the title text
        // from the base library's ids, and the recycler. Slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.include_empty_collection, 4);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.lrecyclerview, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RelativeLayout mHederLayout;

    public CollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 1 is the content layout, slot 2 the
        // action text and slot 5 the title text.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LRecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The layout in slot 3 is kept only so its tag can be cleared; no binding touches it.
        this.mHederLayout = (RelativeLayout) bindings[3];
        this.mHederLayout.setTag(null);

        // Tags on the views that receive bindings are cleared once mapBindings has used them.
        this.contentLayout.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is the full-invalidation state; the constructor's call replaces the -1
            // start value with it.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, so the next pass re-reads backCommand without touching the padding.
     */
    public void setViewModel(@Nullable CollectionVM CollectionVM) {
        this.viewModel = CollectionVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Reading and clearing under the lock means a setViewModel that races this pass sets 0x1
        // again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.melvotec.yiqishun.mine.vm.CollectionVM CollectionVM = viewModel;
        // Stays null when the model is null, and that null is passed to ClickBindingAdapter.onClickCommand.
        BindingCommand viewModelBackCommand = null;

        // Example: the first pass after construction has 0x2, so both the padding and the command
        // run; a later setViewModel alone gives 0x1 and skips the padding.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (CollectionVM != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = CollectionVM.backCommand;
                }
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The padding is the value StatusBarUtils.getStatusHeight returns when the pass runs.
            ViewBindingAdapter.setPaddingTop(this.contentLayout, StatusBarUtils.getStatusHeight());
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The action text receives the model's command, or null when no model is set, with
            // false as the adapter's last argument.
            ClickBindingAdapter.onClickCommand(this.actionView, viewModelBackCommand, false);
        }

    }
}
