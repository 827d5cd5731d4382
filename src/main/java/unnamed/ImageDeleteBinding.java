/*
 * Binds a relative-layout root and two image views, both passed to an inherited base. setImageUrl
 * stores the URL in the inherited label field, sets dirty bit 0x1, announces the change under the
 * url id and schedules a rebind. executeBindings then loads that URL into the avatar view with a
 * placeholder drawable. Bit 0x2 is the full-refresh bit that invalidateAll sets.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ImageDeleteBinding extends ImageLabelBindingBase {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view with this id lands in slot 2, which the constructor passes to the base as an
        // image view.
        sViewsWithIds.put(R.id.img_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ImageDeleteBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageDeleteBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first scheduled pass loads whatever
        // URL label holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused with false, so the caller can tell the value was not
        // taken.
        if (BR.url == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.label = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means a setImageUrl arriving mid-pass sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ImageUrl = this.label;
        // Mask 0x3 fires on a new URL (0x1) or a full refresh (0x2). For example, right after
        // construction the bits are 0x2, so the first pass calls the loader.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarView, ImageUrl, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImageUrl
        flag 1 (0x2L): null
        flag mapping end*/
}
