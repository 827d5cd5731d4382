/*
 * Loads a single image URL into the image view held by the base class. setImageUrl stores the URL,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under a lock and reloads the image when either bit is present.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.yiqishun.BR;

public class SimpleImageBinding extends ItemMaterialPicBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
            // The only views, the root and the image, are both bound, so no table of ID-only views
            // is needed.
            viewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SimpleImageBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Two slots: the root layout in slot 0 and the image view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private SimpleImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 is passed because the URL is a plain String and nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.melvotec.base.widget.NiceImageView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, and the 0x3 mask in executeBindings treats
                // that as a full reload.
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
        // The URL arrives under the BR.material_pic ID. A value that is not a String fails the
        // cast.
        if (BR.material_pic == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observer is registered for the URL, so the image changes only when this setter or
     * invalidateAll is called again.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material_pic);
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
        // A null URL is still handed to the loader on a full rebind, so the loader decides what an
        // empty image looks like.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, 0, 0, 0, false);
        }
    }

    /**
     * Always returns false because this binding registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
