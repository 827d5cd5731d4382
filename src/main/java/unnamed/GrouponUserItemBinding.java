/*
 * Binds a GrouponUser to a single avatar image view, which is also the layout root. setUser
 * registers the user as observed field 0, so its change notifications reach onUserChanged, which
 * sets dirty bits. executeBindings then reads the user's image URL and default image and passes
 * both to ImageBindingAdapter.loadImage.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GrouponUser;

public class GrouponUserItemBinding extends BaseGrouponUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.melvotec.base.widget.NiceImageView mAvatar;

    public GrouponUserItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, because the root view itself is the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GrouponUserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the user, observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.mAvatar = (com.melvotec.base.widget.NiceImageView) bindings[0];
        this.mAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xf mask, so invalidation reloads the avatar.
                mDirtyFlags = 0x8L;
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
        // The user is set through the BR.entity id; any other id returns false.
        if (BR.entity == variableId) {
            setUser((GrouponUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer to the new user in place of any earlier one, then marks 0x1, notifies
     * under BR.entity and requests a rebind.
     */
    public void setUser(@Nullable GrouponUser User) {
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((GrouponUser) object, fieldId);
        }
        return false;
    }
    // fieldId values are property ids of the generated BR class
    private boolean onUserChanged(GrouponUser User, int fieldId) {
        // A whole-object change sets 0x1, and properties 203 and 89 set 0x2 and 0x4; any other id
        // returns false and is ignored. executeBindings tests all four bits together, so each of
        // these causes the same full image reload.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.entity.GrouponUser user = this.user;
        int orErrorDrawableDefaultImg = 0;
        java.lang.String orErrorDrawableUserImg = null;

        // A null user leaves the URL null and the default image 0 when the loader is called.
        if ((dirtyFlags & 0xfL) != 0) {



                if (user != null) {
                    // read user.getDefaultImg()
                    orErrorDrawableDefaultImg = user.getDefaultImg();
                    // read user.getUserImg()
                    orErrorDrawableUserImg = user.getUserImg();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // R.mipmap.head is passed as the third argument and the user's default image as the
            // fifth.
            ImageBindingAdapter.loadImage(this.mAvatar, orErrorDrawableUserImg,R.mipmap.head, 0, orErrorDrawableDefaultImg, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user property 203
        flag 2 (0x4L): user property 89
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
