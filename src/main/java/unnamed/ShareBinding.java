/*
 * Binding for a layout with a LinearLayout root, four LinearLayout buttons and a cancel TextView,
 * all found by id and exposed as public fields for callers to wire. It declares no variables and
 * observes no fields, so setVariable rejects every id and executeBindings only clears the dirty
 * flag. hasPendingBindings is true only between invalidateAll and the next executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

/**
 * The share popup: image and link shares to session and timeline and the cancel button, wired by SharePopup.
 */
public class ShareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number decides which field gets each view: chat (1) becomes imageSessionButton,
        // circle (2) imageTimelineButton, link (3) linkSessionButton, qr (4) linkTimelineButton
        // and tv_cancel (5) cancelButton. Changing a slot here moves the view to another field.
        sViewsWithIds.put(R.id.chat, 1);
        sViewsWithIds.put(R.id.circle, 2);
        sViewsWithIds.put(R.id.link, 3);
        sViewsWithIds.put(R.id.qr, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout imageSessionButton;
    @NonNull
    public final LinearLayout imageTimelineButton;
    @NonNull
    public final LinearLayout linkSessionButton;
    @NonNull
    public final LinearLayout linkTimelineButton;
    @NonNull
    public final TextView cancelButton;

    public ShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots means the root at index 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped buttons are looked up by id.
        this.mboundView0.setTag(null);
        this.imageSessionButton = (LinearLayout) bindings[1];
        this.imageTimelineButton = (LinearLayout) bindings[2];
        this.linkSessionButton = (LinearLayout) bindings[3];
        this.linkTimelineButton = (LinearLayout) bindings[4];
        this.cancelButton = (TextView) bindings[5];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit exists because there is no variable to track.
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
        // With no variables in this layout, every id is rejected and the result is always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, and nothing follows because no view
        // depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
