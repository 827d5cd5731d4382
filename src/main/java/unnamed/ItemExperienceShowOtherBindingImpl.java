/*
 * Binds an ExperienceShowBean and a separate string to one list item. The string feeds an avatar
 * image, and the bean feeds a description, user photo, user name, like icon and like count. The
 * two inputs have separate dirty bits, so a new string reloads only the avatar, while a new bean
 * or a whole-bean notification refreshes the five bean-driven views. The bean is observed through
 * local slot 0, and the like container is found by id and passed to the superclass instead of
 * being held here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;

public class ItemExperienceShowOtherBindingImpl extends ExperienceShowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Only the like container is looked up by id. It goes to index 7, after the seven views
        // read at indices 0 to 6, which is why mapBindings is asked for eight slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_like, 7);
    }

    // dirty flag bits: 0x1 experienceShow, 0x2 text, 0x4 invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final NiceImageView avatarImage;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final NiceImageView userPhotoImage;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final TextView likeCountText;

    public ItemExperienceShowOtherBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includedLayouts, viewsWithIds));
    }

    private ItemExperienceShowOtherBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 is the like container registered in viewsWithIds. The one local field is the
        // observed bean.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (NiceImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.userPhotoImage = (NiceImageView) bindings[3];
        this.userPhotoImage.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[6];
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Leaves just 0x4, which hits both the 0x5 and 0x6 masks, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // BR.experienceShowBean carries the bean and BR.experience_pic carries the avatar string.
        // Other ids return false, and a value of the wrong type fails its cast.
        switch (variableId) {
            case BR.experienceShowBean:
                setExperience((ExperienceShowBean) variable);
                return true;
            case BR.experience_pic:
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setExperience(@Nullable ExperienceShowBean experience) {
        // Moves the slot-0 change listener from the previous bean to this one; null only removes
        // it.
        updateRegistration(0, experience);
        this.experienceShow = experience;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.experienceShowBean);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.experience_pic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExperienceChanged((ExperienceShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onExperienceChanged(ExperienceShowBean experienceShow, int fieldId) {
        // Only BR._all is acted on and sets bit 0x1. Every other field id returns false, so a
        // single-property notification from the bean does not refresh this item.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps bits set by another thread
        // during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExperienceShowBean experienceShow = this.experienceShow;
        String userNameExperienceShow = null;
        String experienceShowExperienceReportDescription = null;
        String userPhotoExperienceShow = null;
        String likeCountExperienceShow = null;
        int likeStateExperienceShow = 0;
        Drawable likeItemDrawableDrawableUnShowLike = null;
        String text = this.text;

        // 0x5 is the bean bit plus invalidate-all. For a null bean every string stays null and the
        // like state stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (experienceShow != null) {
                // read experienceShow.getUserName()
                userNameExperienceShow = experienceShow.getUserName();
                // read experienceShow.getExperienceReportDescription()
                experienceShowExperienceReportDescription = experienceShow.getExperienceReportDescription();
                // read experienceShow.getLikeCount()
                likeCountExperienceShow = experienceShow.getLikeCount();
                // read experienceShow.getLikeState()
                likeStateExperienceShow = experienceShow.getLikeState();
                // read experienceShow.getUserPhoto()
                userPhotoExperienceShow = experienceShow.getUserPhoto();
            }

            // Because the state defaults to 0, a null bean also gets the unlike icon.
            boolean temp = likeStateExperienceShow == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (temp) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // a like state of 0 shows the "unlike" icon
            likeItemDrawableDrawableUnShowLike = getDrawableFromResource(likeIcon, temp ? (
                    R.drawable.icon_show_other_unlike) : (R.drawable.icon_show_other_like));
        }
        // 0x6 is the string bit plus invalidate-all. For example, setText alone leaves 0x2, which
        // hits 0x6 but not 0x5, so only the avatar is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar's source is the separate string, not the bean. It is passed with a
            // base-module drawable id, two zeros and false.
            ImageBindingAdapter.loadImage(this.avatarImage, text,
                    com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
        // Example: setExperience alone leaves 0x1, which hits 0x5 but not 0x6, so the five bean
        // views update and the avatar keeps its image.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, experienceShowExperienceReportDescription);
            ImageBindingAdapter.loadImage(this.userPhotoImage, userPhotoExperienceShow, R.mipmap.ic_launcher, 0, 0, false);
            TextViewBindingAdapter.setText(this.userNameText, userNameExperienceShow);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeItemDrawableDrawableUnShowLike);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountExperienceShow);
        }
    }
}
