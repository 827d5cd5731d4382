/*
 * Binds a single image view to an image URL string. setImageUrl stores the URL, sets bit 0x1 and
 * requests a rebind, and executeBindings hands the URL to ImageBindingAdapter.loadImage whenever
 * bit 0x1 or the full-refresh bit 0x2 is set. The URL is a plain String, so nothing is observed
 * and onFieldChange always returns false.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;

public class ImageUrlBindingImpl extends ImgOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ImageUrlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself, which is the image view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageUrlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there is no observable variable to register.
        super(bindingComponent, root, 0
                , (NiceImageView) bindings[0]
        );
        this.avatarImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 check, so the first pass loads whatever URL is
            // present, even null.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imgUrl == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read once after the flags are taken, so a URL set during this pass sets bit
        // 0x1 again and triggers its own later pass.
        String ImageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, ImageUrl, 0, 0, 0, false);
        }
    }
}
