/*
 * Binds an ExtensionListVM's title text and back command onto a title bar, and keeps an included
 * empty-view binding in step with it. Setting the view model sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and writes only the views
 * whose masks match. Changes made in place to the title's ObservableField come back through
 * onFieldChange at local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed on to the included layout too.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.melvotec.yiqishun.mine.vm.ExtensionListVM;

/**
 * Binds ExtensionListVM to the extension list: the title shows title; list and empty view are set up
 * by ExtensionListFragment.
 */
public class ExtensionListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slots 0 to 2 hold bound views, 3 and 4 hold views with an
        // id but no expression, and 5 holds the empty_extension layout included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"empty_extension"}, new int[] {5}, new int[] {R.layout.empty_extension});
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array that mapBindings fills.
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
    public final EmptyExtensionBinding emptyLayout;
    // variables
    @Bindable
    protected ExtensionListVM mViewModel;

    public ExtensionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExtensionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the title ObservableField uses one,
        // at id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.recyclerView = (LRecyclerView) bindings[4];
        this.emptyLayout = (EmptyExtensionBinding) bindings[5];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, because 0x4 matches every mask tested in
            // executeBindings (0x7, 0x5 and 0x4), so a full pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the empty layout has unwritten
        // changes.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExtensionListVM) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExtensionListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is matched by both the 0x7 and 0x5 masks, so a new view model refreshes both
            // the title and the back command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // A title change sets only 0x2, which only the 0x7 mask contains, so only
                        // the title text is rewritten.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtensionListVM viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Registering again on each matching pass moves the listener off the old field when
            // the view model is replaced or is null.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model passes a null command here.
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
        // The included layout writes its own pending bindings after this binding's views.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
