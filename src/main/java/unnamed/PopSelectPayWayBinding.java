/*
 * Gives typed access to a pay way popup layout: a close image, two text views, four
 * relative-layout rows and a linear layout in slot 0. The public constructor maps the inflated
 * tree into an eight-slot array, and the private one keeps every view and schedules a first
 * rebind. With no variables or observed fields, a rebind only clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

/**
 * The pay way popup: label and amount texts, the close view and four pay type rows, set up by PayWayPopup.
 */
public class PopSelectPayWayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id, placed in slots 1 to 3. Slot 0 is the linear layout.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RelativeLayout payType1View;
    @NonNull
    public final RelativeLayout payType2View;
    @NonNull
    public final RelativeLayout payType3View;
    @NonNull
    public final RelativeLayout payType4View;

    public PopSelectPayWayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the linear layout, 1 to 3 are the views mapped by id, and 4 to 7 are
        // the four rows. The rows are not in sViewsWithIds, so they come from their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopSelectPayWayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView = (ImageView) bindings[1];
        this.labelText = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        this.payType1View = (RelativeLayout) bindings[4];
        // Each row was found through its binding tag, which is cleared here as it is for slot 0.
        this.payType1View.setTag(null);
        this.payType2View = (RelativeLayout) bindings[5];
        this.payType2View.setTag(null);
        this.payType3View = (RelativeLayout) bindings[6];
        this.payType3View.setTag(null);
        this.payType4View = (RelativeLayout) bindings[7];
        this.payType4View.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone replaces the all-ones starting value, so hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is 0x1 after construction and 0 after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is rejected, so the result is false.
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
        synchronized(this) {
            // The flags are cleared under the lock, so an invalidateAll that races this pass keeps
            // its bit for the next one.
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
