/*
 * Binds the message list layout: mapBindings fills a four-slot array from which the root
 * LinearLayout and empty-state container are kept here, and the included empty view and
 * LRecyclerView are handed to the base class. No observables are watched, and executeBindings only
 * clears the pending bits, so setting title or msgVm writes nothing to the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.MsgVM;

public class MsgListBindingImpl extends AbstractMsgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 and 3, the empty view and LRecyclerView, are found by id; indexes 0 and 1 by
        // their binding tags.
        sViewsWithIds.put(R.id.include_empty, 2);
        sViewsWithIds.put(R.id.lrecyclerview, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout emptyContainer;
    /**
     * Apart from the initial all-bits value, only invalidateAll writes a nonzero value here (0x4).
     */
    private long mDirtyFlags = -1L;

    public MsgListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MsgListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (android.widget.RelativeLayout) bindings[1];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.viewModel == variableId) {
                setMsgVm((MsgVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Both setters only store the field; no dirty bit is set and no rebind is requested.
        this.title = title;
    }
    public void setMsgVm(@Nullable MsgVM msgVm) {
        this.msgVm = msgVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass just clears the bits, which is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
