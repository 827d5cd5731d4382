/*
 * Binds one image URL to the avatar image of a layout whose LinearLayout root holds that image and
 * a RecyclerView. The public constructor maps the inflated tree into a three-slot array. The
 * private one wires the views and marks everything dirty. setImageUrl, directly or through
 * setVariable, then ORs a bit into mDirtyFlags and requests a rebind, and executeBindings later
 * clears the bits and reloads the image. Bit 0x1 means the URL changed and bit 0x2 means a full
 * rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class AvatarRecyclerBindingImpl extends AvatarRecyclerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by ID, in slot 2. Slot 1, the avatar, is placed by its binding
        // tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AvatarRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvatarRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to place this view in the array.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x2 set, the next pass still loads the image, passing null if no URL
                // was ever set.
                mDirtyFlags = 0x2L;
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
        // imageUrl
        if (BR.url == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken. A
            // non-String value for BR.url throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setImageUrl alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // image reloads. After invalidateAll they are 0x2, which also passes.
            ImageBindingAdapter.loadImage(this.avatarImage, imageUrl, com.melvotec.base.R.drawable.img_placeholder_h, 0, 0, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
