/*
 * Fills an ad tile from a CapsuleAdd entity, putting its title into the inherited titleView and
 * its ad image string into the image view. The constructor picks the views out of the mapped
 * bindings array and calls invalidateAll, so a first pass runs before any entity is set.
 * setEntity, or setVariable with BR.quickAd, stores the entity and sets bit 0x1L. executeBindings
 * then takes and clears mDirtyFlags and writes both views. The entity is never registered for
 * change notifications, so edits inside it show only after another setEntity or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;

public class CapsuleAddBinding extends CapsuleAddBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts at -1L so that every bit is set until invalidateAll replaces it. Bit 0x1L means a new
     * entity and 0x2L means a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NiceImageView imageView;

    public CapsuleAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array ordered as container (0), image (1)
        // and title (2). The private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private CapsuleAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here, because 0x2L alone already passes
                // the 0x3L mask and refreshes every view.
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
        // Only BR.quickAd is accepted. Any other id returns false so the caller knows the variable
        // is not handled here, and an object of the wrong type throws ClassCastException at the
        // cast.
        if (BR.quickAd == variableId) {
            setEntity((com.melvotec.yiqishun.home_page.entity.CapsuleAdd) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.home_page.entity.CapsuleAdd entity) {
        this.entity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickAd);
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
            // Copying and zeroing under the lock keeps any bits that another thread sets during
            // this pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAdImage = null;
        java.lang.String entityTitle = null;
        com.melvotec.yiqishun.home_page.entity.CapsuleAdd entity = this.entity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, so the title is set to null and the
                // image call receives a null source. Old content is therefore replaced rather than
                // kept.
                if (entity != null) {
                    // read entity.adImage
                    entityAdImage = entity.getAdImage();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityTitle);
            // R.drawable.img_placeholder is passed as the placeholder resource. The remaining
            // arguments are 0, 0 and false.
            ImageBindingAdapter.loadImage(this.imageView, entityAdImage, R.drawable.img_placeholder, 0, 0, false);
        }
    }


    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
