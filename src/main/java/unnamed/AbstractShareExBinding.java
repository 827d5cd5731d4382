/*
 * Binds a five-view layout whose only variable is a string map. executeBindings reads the "cover"
 * entry into an image view and the "name" entry into a text view. The price text and QR image are
 * only exposed as public fields. setInfo and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock. No observable is
 * registered, so edits inside the map show up only after setInfo is called again or the binding is
 * invalidated.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import com.melvotec.yiqishun.R;

/**
 * The goods share poster of the product experience: cover image and name come from the info map
 * ("cover", "name"); price and QR code are set by ShareFragment.
 */
public class AbstractShareExBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the view with id tv_goods_price at index 3 and img at index 4.
        // Indices 0 to 2 are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ImageView ivQrCode;
    // variables
    @Bindable
    protected Map<String, String> mInfo;

    public AbstractShareExBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AbstractShareExBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.ivQrCode = (ImageView) bindings[4];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overwrites the initial all-ones value. Because executeBindings tests 0x3, this
            // bit alone makes both bound views be written.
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
        // 212 is the only id accepted, and it is the same id setInfo notifies. Any other id
        // returns false, so the caller knows the variable was not set.
        if (212 == variableId) {
            setInfo((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable Map<String, String> info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, String> info = this.mInfo;
        String cover = null;
        String name = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null map or a missing key leaves cover or name null. The image adapter then gets a
            // null path and the text view is set to null.
            if (info != null) {
                cover = info.get("cover");
                name = info.get("name");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, cover, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
