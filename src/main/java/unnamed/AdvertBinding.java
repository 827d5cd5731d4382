/*
 * Binds a HomeAdvert to a layout made of a container, an image and a title. setAdvert stores the
 * advert, registers it as observable slot 0 and marks it dirty. Later property changes reach
 * onFieldChange, which sets one bit per property. executeBindings takes and clears the collected
 * bits under the lock, then refreshes only the views whose mask overlaps them: the image from the
 * advert's image path and the text from its title.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;

public class AdvertBinding extends AdvertBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NiceImageView imageView;
    @NonNull
    private final TextView titleView;

    /**
     * Bits of pending work: 0x1 means the advert was replaced or all its properties changed, 0x2
     * is field 105, 0x4 is title and 0x8 is full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public AdvertBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Collects three views from root into slots 0 to 2; with no id map, they are located only
        // through their binding tags.
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private AdvertBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Any other variable id returns false, so the caller knows that variable does not belong
        // to this layout.
        if (BR.entity == variableId) {
            setAdvert((HomeAdvert) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdvert(@Nullable HomeAdvert advert) {
        // Moves listening to the new advert, so its property changes reach onFieldChange as slot
        // 0.
        updateRegistration(0, advert);
        this.advert = advert;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdvertChange((HomeAdvert) object, fieldId);
        }
        return false;
    }

    private boolean onAdvertChange(HomeAdvert advert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by another thread after this point
            // survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeAdvert advert = this.advert;
        String advertAdImage = null;
        String advertTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1 and 0xd is 0x8 | 0x4 | 0x1. Example: a title change sets only
            // 0x4; 0x4 & 0xb is 0, so the image is not reloaded, while 0x4 & 0xd is 4, so the
            // title is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (advert != null) {
                    // read advert.adImage
                    advertAdImage = advert.getAdImage();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (advert != null) {
                    // read advert.title
                    advertTitle = advert.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ImageBindingAdapter.loadImage(this.imageView, advertAdImage, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, advertTitle);
        }
    }
}
