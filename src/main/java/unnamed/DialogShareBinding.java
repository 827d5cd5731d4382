/*
 * Binds the share dialog: a share string set through setShareValue is formatted into the
 * R.string.go_share_copy pattern and shown in copyTextView. setShareValue sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings redoes the format and setText
 * whenever either bit is present (mask 0x6). setVariable routes two variable ids to the two
 * setters.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class DialogShareBinding extends AbstractDialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the view at slot 2 is looked up by id; mapBindings fills the other slots from
        // binding tags.
        sViewsWithIds.put(R.id.dialog_share_tv_value, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the view whose text executeBindings writes.
        this.copyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag listed as null in the mapping below; 0x4 & 0x6 is non-zero, so
                // it alone makes executeBindings rebuild the text.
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
        // BR.shareValue goes to setShareTitle and BR.sharePlat to setShareValue; any other id
        // returns false so the caller knows nothing was set.
        if (BR.shareValue == variableId) {
            setShareTitle((String) variable);
        }
        else if (BR.sharePlat == variableId) {
            setShareValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title only: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read mShareTitle.
     */
    public void setShareTitle(@Nullable String ShareTitle) {
        this.mShareTitle = ShareTitle;
    }
    @Override
    public void setShareValue(@Nullable String ShareValue) {
        this.mShareValue = ShareValue;
        synchronized(this) {
            // Marks flag 1 so the next executeBindings reformats the text; OR keeps any bits
            // already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property BR.sharePlat, the id setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.sharePlat);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock: a setter that runs during the bind sets fresh
            // bits that cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareValue formatted into R.string.go_share_copy
        java.lang.String shareLinkB_StringFormatR_goShareCopyS = null;
        // shareValue
        java.lang.String shareValue = this.mShareValue;
        // Example: after setShareValue alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the text
        // is rebuilt; after invalidateAll it is 0x4, and 0x4 & 0x6 = 0x4, with the same result.
        long dirtyFlagsSub1 = dirtyFlags & 0x6L;
        if (dirtyFlagsSub1 != 0) {



            // Reads the pattern from the view's resources and fills it with the shareValue copied
            // above, which may be null.
            shareLinkB_StringFormatR_goShareCopyS = java.lang.String.format(this.copyTextView.getResources().getString(R.string.go_share_copy), (shareValue));
        }

        if (dirtyFlagsSub1 != 0) {

            // The text is written only when one of the two relevant bits was set.
            TextViewBindingAdapter.setText(this.copyTextView, shareLinkB_StringFormatR_goShareCopyS);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing arrives here to mark the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): shareValue
        flag 2 (0x4L): null
    flag mapping end*/
}
