/*
 * Binds a GoodsCommentVM to a comment list screen that also includes an empty_data layout as a
 * nested EmptyDataBinding. mapBindings fills a six-slot view array once. executeBindings then uses
 * a dirty bitmask to set the view model's backCommand as a click command and a status-bar top
 * padding, and finally runs the nested binding's pending work. Invalidation, pending checks and
 * the lifecycle owner are passed on to the nested binding.
 */
package unnamed;

import android.databinding.Bindable;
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
import com.melvotec.yiqishun.commodity.vm.GoodsCommentVM;

/**
 * Binds GoodsCommentVM to the goods comment list: list and empty view are set up by
 * GoodsCommentFragment.
 */
public class GoodsCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0–2 are tagged views with expressions, 3 and 4 are id-only views, and 5 is
        // the included layout, whose include entry sits on the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"empty_data"}, new int[] {5}, new int[] {R.layout.empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lrecyclerview, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final EmptyDataBinding emptyBinding;
    // variables
    @Bindable
    protected GoodsCommentVM mGoodsCommentVM;

    public GoodsCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered with updateRegistration, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags existed only for lookup during mapping and are cleared here; the id-only views in
        // slots 3 and 4 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.recyclerView = (LRecyclerView) bindings[4];
        this.emptyBinding = (EmptyDataBinding) bindings[5];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2. executeBindings tests the view model branch with mask 0x3, so
            // this one bit still re-applies both the click command and the padding.
            mDirtyFlags = 0x2L;
        }
        // Without this, the included empty view would keep stale bindings after a full invalidate.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsCommentVM == variableId) {
            setGoodsCommentVM((GoodsCommentVM) variable);
        }
        else {
            // Any id other than goodsCommentVM is left unset and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsCommentVM(@Nullable GoodsCommentVM goodsCommentVM) {
        this.mGoodsCommentVM = goodsCommentVM;
        synchronized(this) {
            // Marks only bit 0x1, so replacing the view model re-applies the click command but
            // leaves the padding alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsCommentVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen as one locked step, so a change arriving mid-bind sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCommentVM goodsCommentVM = this.mGoodsCommentVM;
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodsCommentVM != null) {
                backCommand = goodsCommentVM.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        // Bit 0x2 is set only by invalidateAll, so the padding is measured at construction and on
        // full invalidation, not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mGoodsCommentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
