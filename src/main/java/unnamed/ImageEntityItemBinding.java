/*
 * Binds an ImageEntity to a tile with a picture and a selection mark. Setting the entity, or a
 * change reported by it, ORs bits into dirtyFlags. executeBindings takes and clears those bits,
 * shows the mark only when the entity is selected, and reloads the picture from its path with a
 * placeholder drawable. Each view is touched only when its own mask matches, so a change to the
 * selection alone leaves the picture as it is.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotec.base.R;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.ImageEntity;

public class ImageEntityItemBinding extends ImageEntityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: 1 means the entity was replaced, 2 and 4 mean single entity fields
     * changed, and 8 means a full refresh. The field starts with all bits set.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ImageEntityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ImageEntityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of mapBindings is the mark and slot 1 the image. The base class stores both
        // before their tags are cleared below.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (NiceImageView) bindings[1]);
        this.selectMark.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.image.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first bind sets both the mark and the picture.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 0xb and 0xd, so both views refresh.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            this.setImageEntity((ImageEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setImageEntity(@Nullable ImageEntity imageEntity) {
        // Rebinds observation slot 0 to the new entity; null just stops observing.
        this.updateRegistration(0, imageEntity);
        this.imageEntity = imageEntity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeImageEntity((ImageEntity) object, fieldId);
        }
    }

    private boolean onChangeImageEntity(ImageEntity imageEntity, int fieldId) {
        // Field id 426 sets bit 2, which is in mask 0xb and so reloads the picture only. Field id
        // 121 sets bit 4, which is in mask 0xd and so updates the mark only.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ImageEntity imageEntity = this.imageEntity;

        // These are the values used when the entity is null: not selected, so the mark becomes
        // hidden, and a null image path.
        boolean imageEntitySelect = false;

        int selectMarkVISIBLE = 0;

        String imageEntityImagePath = null;


        if ((0xfL & dirtyFlags) != 0L) {


            if ((dirtyFlags & 0xdL) != 0L) {
                if (imageEntity != null) {
                    imageEntitySelect = imageEntity.isSelect();
                }


                if ((dirtyFlags & 0xdL) != 0L) {
                    if (imageEntitySelect) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // A visibility of 0 is View.VISIBLE and 8 is View.GONE. For example, isSelect()
                // returning false gives 8 and the mark takes no space.
                if (imageEntitySelect) {
                    selectMarkVISIBLE = 0;
                } else {
                    selectMarkVISIBLE = 8;
                }
            }

            if ((dirtyFlags & 0xbL) != 0L) {
                if (imageEntity != null) {
                    imageEntityImagePath = imageEntity.getImagePath();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // Runs only when bit 1, 4 or 8 was set, which means a picture-only change (bit 2)
            // skips this.
            this.selectMark.setVisibility(selectMarkVISIBLE);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            // Passes the base module's img_placeholder drawable along with the path, which is null
            // when the entity is null.
            ImageBindingAdapter.loadImage(this.image, imageEntityImagePath, R.drawable.img_placeholder, 0, 0, false);
        }

    }
}
