/*
 * Binds one image path string into the layout's image view, which sits under a relative-layout
 * root. setVariable and setText store the string, set dirty bit 0 and request a rebind.
 * invalidateAll sets bit 1 instead. executeBindings takes and clears the flags under the object
 * lock, then loads the image, with a fixed placeholder resource, when either bit is set. The
 * string is never observed, so onFieldChange always returns false.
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

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class AddImageBinding extends ImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout layout;


    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public AddImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the relative-layout root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private AddImageBinding(DataBindingComponent bindingComponent, View root/*root view*/, Object[] bindings) {
        // Zero local fields, because nothing observable is ever registered with
        // updateRegistration.
        super(bindingComponent, root, 0/*bindingDirty_count*/,(ImageView) bindings[1]);
        this.image.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout .setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (BR.evaluate_pic == variableId) {
            // The cast is unchecked, so a non-String value for this id throws ClassCastException.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.evaluate_pic);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock, so a setText arriving during the image load sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //get dirty data
        String imagePath = this.text;
        // Mask 3 covers bit 0 from setText and bit 1 from invalidateAll; either one reloads the
        // image.
        if ((dirtyFlags & 3L) != 0) {
            //load image
            ImageBindingAdapter.loadImage(image, imagePath, R.mipmap.add_image_evaluate, 0, 0, false);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
