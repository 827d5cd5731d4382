/*
 * Loads an image URL into a NiceImageView and shows a title under it, hiding the title's container
 * when the title is empty. The two setters store their values in inherited fields, set a dirty bit
 * and request a rebind; executeBindings then snapshots the bits and updates only the affected
 * views. Nothing is observed, so changes reach the views only through the setters or
 * invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;

public class ImageTextBindingImpl extends NiceImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 image URL set, 2 title set, 4 invalidate all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final TextView titleText4;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped with no includes and no id lookups, since both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; slot 3 is the image view, held in the base class.
        super(bindingComponent, root, 0, (NiceImageView) bindings[3]);
        this.imageView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.titleText4 = (TextView) bindings[2];
        this.titleText4.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the catch-all bit, present in both masks 5 and 6 tested in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.url == variableId) {
            this.setImageUrl((String) variable);
        } else if (BR.title == variableId) {
            this.setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        // The URL is kept in the inherited titleText field, and executeBindings reads it back from
        // there as the image URL.
        this.titleText = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        // The title is kept in subtitleText, which executeBindings reads as the title.
        this.subtitleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no field change concerns this class.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imageUrl = this.titleText;
        String title = this.subtitleText;
        boolean isEmpty = false;
        int titleVisibility = 0;
        // 6 = title bit or invalidate bit. A null or empty title, per TextUtils.isEmpty, gives
        // visibility 8 (View.GONE), otherwise 0 (View.VISIBLE).
        if ((dirtyFlags & 6L) != 0L) {
            isEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 6L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (isEmpty) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        }

        if ((5L & dirtyFlags) != 0L) {
            // 5 = URL bit or invalidate bit, so setting only the title never reloads the image.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, 0, 0, 0, false);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The whole container is hidden, yet the title text is still written even when empty.
            this.containerLayout.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleText4, title);
        }

    }

    static {
        // Both tables are null because the layout has no included layouts and no views looked up
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
