/*
 * Renders one ExperienceShowBean as a feed item: goods image, name, like icon and count, an
 * expandable description and two prices. setExperienceShow registers the bean as observed slot 0,
 * sets dirty bit 0 and requests a rebind. A whole-object notification from the bean sets the same
 * bit, and invalidateAll sets bit 1. executeBindings snapshots and clears the flags, reads the
 * bean, chooses the like drawable from its like state, and writes all views when either bit is
 * set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import com.melvotec.yiqishun.widget.ExpandableTextView;

public class ExperienceShowItemBinding extends ExperienceShowItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout containerLayout;


    @NonNull
    private final NiceImageView goodsImage;

    @NonNull
    private final TextView goodsNameView;

    @NonNull
    private final ImageView likeIcon;

    @NonNull
    private final TextView likeCountView;


    @NonNull
    private final ExpandableTextView descriptionView;


    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.rl_go_goods, 10);
        sViewsWithIds.put(R.id.tv_danwei, 11);
        sViewsWithIds.put(R.id.tv_danwei_other, 12);
        sViewsWithIds.put(R.id.ll_like, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
    }

    public ExperienceShowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ExperienceShowItemBinding(DataBindingComponent bindingComponent, View root/*root view*/, Object[] bindings) {
        // Gives the base class the id-only views plus the two bound price views in slots 4 and 3.
        // The other bound views stay private here.
        super(bindingComponent, root, 1/*bindingDirty_count*/,
                (ImageView) bindings[14],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (ViewPager) bindings[8]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.goodsImage = (NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.likeCountView = (TextView) bindings[6];
        this.likeCountView.setTag(null);
        this.descriptionView = (ExpandableTextView) bindings[7];
        this.descriptionView.setTag(null);
        // The two base-class price views are bound too, so their binding tags are cleared as well.
        this.goodsPriceView.setTag(null);
        this.currentPriceView.setTag(null);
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
        if (BR.experienceShowBean == variableId) {
            setExperienceShow((ExperienceShowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExperienceShow(@Nullable ExperienceShowBean experienceShow) {
        // Moving the slot-0 registration to the new bean ties future whole-object notifications to
        // it alone.
        updateRegistration(0, experienceShow);
        this.experienceShow = experienceShow;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.experienceShowBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowChange((ExperienceShowBean) object, fieldId);
        }
        return false;
    }

    private boolean onShowChange(ExperienceShowBean experienceShow, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the item dirty. A notification for a single property returns
            // false and leaves the views unchanged.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear under the lock means a setter called during this pass sets new
        // bits that trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //get dirty data

        String good_name = null;
        String goods_price = null;
        String experience_description = null;
        String image_path = null;
        String like_count = null;
        String goods_current_price = null;
        boolean isLike = false;
        Drawable likeBg = null;
        ExperienceShowBean experienceShow = this.experienceShow;

        if ((dirtyFlags & 3L) != 0) {
            if (null != experienceShow) {
                goods_price = experienceShow.getGoodsPrice();
                image_path = experienceShow.getImagePath();
                experience_description = experienceShow.getExperienceReportDescription();
                good_name = experienceShow.getGoodsName();
                like_count = experienceShow.getLikeCount();
                goods_current_price = experienceShow.getGoodsCurrentPrice();
                int like_state = experienceShow.getLikeState();
                // A like state of 0 sets isLike, and so does a missing bean. Any other state, for
                // example 1, clears it.
                isLike = like_state == 0;
            } else {
                isLike = true;
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isLike) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // isLike true selects the unlike drawable and false selects the like drawable, each
            // resolved through the icon view's resources.
            if (isLike) {
                likeBg = getDrawableFromResource(likeIcon, R.drawable.icon_show_my_unlike);
            } else {
                likeBg = getDrawableFromResource(likeIcon, R.drawable.icon_show_my_like);
            }
        }

        // A null bean still reaches this block, clearing the texts, showing the launcher icon as
        // the image and the unlike drawable as the like icon.
        if ((dirtyFlags & 3L) != 0) {
            //load image
            ImageBindingAdapter.loadImage(goodsImage, image_path, R.mipmap.ic_launcher, 0, 0, false);

            TextViewBindingAdapter.setText(this.goodsNameView, good_name);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeBg);
            TextViewBindingAdapter.setText(this.likeCountView, like_count);
            // ExpandableTextView is passed to the TextView adapter, so its text is set like any
            // TextView's.
            TextViewBindingAdapter.setText(this.descriptionView, experience_description);

            TextViewBindingAdapter.setText(this.goodsPriceView, goods_price);
            TextViewBindingAdapter.setText(this.currentPriceView, goods_current_price);


        }
    }
}
