/*
 * Loads a single image from a URL string into an image view inside a linear layout. The URL is a
 * plain string, so nothing is observed. setImageUrl, or setVariable with the img id, stores the
 * URL, sets bit 0x1 and schedules a rebind. executeBindings passes the current URL to the image
 * loader whenever bit 0x1 or the full-refresh bit 0x2 is pending.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;

public class ImageStringItemBinding extends ImageStringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    private long dirtyFlags = -1L;

    public ImageStringItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private ImageStringItemBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields, because a String value cannot raise change notifications.
        super(bindingComponent, root, 0
                , (com.melvotec.base.widget.NiceImageView) bindings[1]
        );
        this.image.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-String value with the img id throws ClassCastException; any other id returns
        // false.
        if (BR.img == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.img);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field after the flags are cleared, so a URL set during this pass is still
        // shown, by the rebind that setImageUrl requests.
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
           // Runs on every pending pass, including the first one queued by the constructor, with
           // img_placeholder as the drawable argument.
           ImageBindingAdapter.loadImage(this.image , imageUrl , R.drawable.img_placeholder, 0, 0, false);
        }
    }

}
