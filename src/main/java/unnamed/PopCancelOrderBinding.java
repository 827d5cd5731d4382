/*
 * Exposes the cancel-order popup's six child views that have ids as public final fields, with no
 * bound expressions, so owning code fills the texts and the list and attaches click handlers
 * directly. mapBindings fills a seven-slot array from the static id table, and the private
 * constructor casts each slot into its field. invalidateAll then schedules one pass that only
 * clears the single dirty bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

/**
 * The cancel-order popup: title, reason title, reason list and the close, cancel and confirm buttons, all set up by CancelReasonDialog.
 */
public class PopCancelOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow slot 0, which holds the root. A changed id or slot number must be
        // matched by the casts in the private constructor and by the count of 7 passed to
        // mapBindings, or a cast fails or a field is left null.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvReasonTitle;
    @NonNull
    public final RecyclerView rvReasons;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    public PopCancelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopCancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Each cast relies on the layout's view type; if the layout used another class for one of
        // these ids, a ClassCastException would be thrown here.
        this.btnClose = (ImageView) bindings[2];
        this.tvReasonTitle = (TextView) bindings[3];
        this.rvReasons = (RecyclerView) bindings[4];
        this.tvCancel = (TextView) bindings[5];
        this.tvConfirm = (TextView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing is bound; this value replaces the all-ones
            // initializer.
            mDirtyFlags = 0x1L;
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
        // No variable id is ever accepted, so setVariable reports false every time.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this hook never has anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the snapshot is the whole pass, which makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
