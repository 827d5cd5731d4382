/*
 * Binds a layout of four views: a RelativeLayout root, two ImageViews exposed for callers, and a
 * private NiceImageView whose image comes from the bindable picUrl string. Setting picUrl,
 * directly or through setVariable, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock, then calls
 * ImageBindingAdapter.loadImage when either bit was set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * The app share poster: background image and QR code are set by the callers; the avatar shows picUrl.
 */
public class ShareAppBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 3 are looked up by id; mapBindings fills slot 0 (the root) and slot 2
        // (the NiceImageView) without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    private final NiceImageView mboundView2;
    @NonNull
    public final ImageView qrImage;
    // variables
    @Bindable
    protected String mPicUrl;

    public ShareAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each of indices 0 to 3 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings read keeps the view from being taken for a bound view
        // again.
        this.mboundView0.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.mboundView2 = (NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.qrImage = (ImageView) bindings[3];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, yet executeBindings tests the mask 0x3, so a full invalidate still
            // reloads the image. This also replaces the all-ones initial flag value before the
            // first binding.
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
        // Any other id returns false, which lets the caller see the variable does not belong to
        // this layout.
        if (BR.picUrl == variableId) {
            setPicUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPicUrl(@Nullable String picUrl) {
        this.mPicUrl = picUrl;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picUrl = this.mPicUrl;
        // Example: after setPicUrl the taken flags are 0x1, and 0x1 & 0x3 = 1, so the image loads;
        // with flags 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
            // picUrl is read once before the test and may be null; it goes to the adapter as is.
            ImageBindingAdapter.loadImage(this.mboundView2, picUrl, com.melvotec.yiqishun.R.mipmap.head, 0, 0, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPicUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
