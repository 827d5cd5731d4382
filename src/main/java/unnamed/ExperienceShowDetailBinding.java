/*
 * Binds an experience report's detail screen: the bean supplies texts, images and the like state,
 * and the view model supplies the back command and the goods-detail action. Each setter records
 * which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears those bits and updates only the views that depend on the changed input. The bean is
 * observed as local field 0, so a whole-object change on it sets the same bit as replacing it, and
 * clicks on the like layout reach onItemClick through an ItemClickListener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import com.melvotec.yiqishun.productexperience.vm.ShowDetailVM;
import com.melvotec.yiqishun.widget.AnimationNestedScrollView;
import com.youth.banner.Banner;

public class ExperienceShowDetailBinding extends ShowDetailBindingBase implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; slots 13 to 20 go to views looked up by id, and the
        // remaining slots 0 to 12 hold the views the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.rl_top, 14);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.iv_experience_show_detail_share, 16);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_like, 15);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ani_scrollview, 17);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.product_ex_banner, 18);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_danwei, 19);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_danwei_other, 20);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTvDesc;
    @NonNull
    private final ImageView mIvTopImage;
    @NonNull
    private final NiceImageView mAvatar;
    @NonNull
    private final TextView mTvUserName;
    @NonNull
    private final ImageView mIvLike;
    @NonNull
    private final TextView mTvLikeCount;
    @NonNull
    private final RelativeLayout mLayoutLike;
    @NonNull
    private final NiceImageView mIvGoodsImage;
    @NonNull
    private final TextView mTvGoodsName;
    @Nullable
    private final View.OnClickListener mLikeClickListener;
    /**
     * Bits: 0x1 the bean changed, 0x2 the view model changed, 0x4 a full rebind; invalidateAll at
     * the end of the constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExperienceShowDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots mapBindings fills, one for each index 0 through 20 used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ExperienceShowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the bean registered as
        // field 0 in setDetailBean; the views found by id and a few bound text views go to the
        // parent, and the rest are kept in this class's fields.
        super(bindingComponent, root, 1
                , (AnimationNestedScrollView) bindings[17]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (Banner) bindings[18]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
        );
        this.mRootLayout = (RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mTvDesc = (TextView) bindings[12];
        this.mTvDesc.setTag(null);
        this.mIvTopImage = (ImageView) bindings[2];
        this.mIvTopImage.setTag(null);
        this.mAvatar = (NiceImageView) bindings[3];
        this.mAvatar.setTag(null);
        this.mTvUserName = (TextView) bindings[4];
        this.mTvUserName.setTag(null);
        this.mIvLike = (ImageView) bindings[5];
        this.mIvLike.setTag(null);
        this.mTvLikeCount = (TextView) bindings[6];
        this.mTvLikeCount.setTag(null);
        this.mLayoutLike = (RelativeLayout) bindings[7];
        this.mLayoutLike.setTag(null);
        this.mIvGoodsImage = (NiceImageView) bindings[8];
        this.mIvGoodsImage.setTag(null);
        this.mTvGoodsName = (TextView) bindings[9];
        this.mTvGoodsName.setTag(null);
        // These three fields come from the parent class; their tags are cleared like those of the
        // other bound views.
        this.mLayoutGoods.setTag(null);
        this.mTvGoodsPrice.setTag(null);
        this.mTvGoodsCurrentPrice.setTag(null);
        setRootTag(root);
        // listeners
        mLikeClickListener = new ItemClickListener(this, 1);
        // The like listener created above, with this binding as callback and id 1, is attached to
        // mLayoutLike only in a full-rebind pass, which this call schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showDetailVM == variableId) {
            setViewModel((ShowDetailVM) variable);
        } else if (BR.showDetailBean == variableId) {
            setDetailBean((ExperienceShowDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x2 is set, so the next pass re-reads the back command without touching the
     * bean-driven views.
     */
    public void setViewModel(@Nullable ShowDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDetailVM);
        super.requestRebind();
    }

    @Override
    public void setDetailBean(@Nullable ExperienceShowDetailBean DetailBean) {
        // Registering the bean as local field 0 makes its later whole-object changes arrive
        // through onFieldChange; replacing the bean moves that registration to the new object.
        updateRegistration(0, DetailBean);
        this.mDetailBean = DetailBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDetailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailBean((ExperienceShowDetailBean) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets the same bit 0x1 as setDetailBean, so every bean-driven view is
     * refreshed; field-specific ids are ignored.
     */
    private boolean onChangeDetailBean(ExperienceShowDetailBean DetailBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowDetailVM viewModel = mViewModel;
        ExperienceShowDetailBean detailBean = mDetailBean;
        boolean detailBeanLikeState0 = false;
        int detailBeanLikeState = 0;
        java.lang.String detailBeanUserName = null;
        java.lang.String detailBeanGoodsName = null;
        java.lang.String detailBeanExperienceReportDescription = null;
        java.lang.String detailBeanUserPhoto = null;
        java.lang.String detailBeanLikeCount = null;
        java.lang.String detailBeanGoodsPrice = null;
        java.lang.String detailBeanGoodsCurrentPrice = null;
        Drawable viewModelLike = null;
        java.lang.String detailBeanImagePath = null;
        BindingCommand viewModelBackCommand = null;


        // Mask 0x6 matches a view-model change or a full rebind; with a null view model the
        // command stays null and is still passed to the click binding below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
            }
        }
        // Mask 0x5 matches a bean change or a full rebind. With a null bean every string stays
        // null and the like state stays 0, so the texts are cleared and the unliked icon is
        // chosen.
        if ((dirtyFlags & 0x5L) != 0) {

            if (detailBean != null) {
                // read detailBean.userName
                detailBeanUserName = detailBean.getUserName();
                // read detailBean.goodsName
                detailBeanGoodsName = detailBean.getGoodsName();
                // read detailBean.experienceReportDescription
                detailBeanExperienceReportDescription = detailBean.getExperienceReportDescription();
                // read detailBean.likeState
                detailBeanLikeState = detailBean.getLikeState();
                // read detailBean.userPhoto
                detailBeanUserPhoto = detailBean.getUserPhoto();
                // read detailBean.likeCount
                detailBeanLikeCount = detailBean.getLikeCount();
                // read detailBean.goodsPrice
                detailBeanGoodsPrice = detailBean.getGoodsPrice();
                // read detailBean.goodsCurrentPrice
                detailBeanGoodsCurrentPrice = detailBean.getGoodsCurrentPrice();
                // read detailBean.imagePath
                detailBeanImagePath = detailBean.getImagePath();


            }


            // Example: a like state of 2 is not 0, so the liked icon is chosen; only the exact
            // value 0 picks the unliked one.
            detailBeanLikeState0 = (detailBeanLikeState) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (detailBeanLikeState0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // likeState == 0 shows the "unliked" icon
            viewModelLike = (detailBeanLikeState0) ? (getDrawableFromResource(mIvLike, com.melvotec.yiqishun.R.drawable.icon_show_my_unlike))
                    : (getDrawableFromResource(mIvLike, com.melvotec.yiqishun.R.drawable.icon_show_my_like));
        }
        // Work that depends on no variable runs only on a full rebind: the root gets top padding
        // equal to the status-bar height, and the like listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mRootLayout, StatusBarUtils.getStatusHeight());
            this.mLayoutLike.setOnClickListener(mLikeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mTvDesc, detailBeanExperienceReportDescription);
            // The avatar passes the launcher icon resource in the same argument position where the
            // goods image below passes 0.
            ImageBindingAdapter.loadImage(this.mAvatar, detailBeanUserPhoto, com.melvotec.yiqishun.R.mipmap.ic_launcher, 0, 0, false);
            TextViewBindingAdapter.setText(this.mTvUserName, detailBeanUserName);
            ImageViewBindingAdapter.setImageDrawable(this.mIvLike, viewModelLike);
            TextViewBindingAdapter.setText(this.mTvLikeCount, detailBeanLikeCount);
            ImageBindingAdapter.loadImage(this.mIvGoodsImage, detailBeanImagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mTvGoodsName, detailBeanGoodsName);
            TextViewBindingAdapter.setText(this.mTvGoodsPrice, detailBeanGoodsPrice);
            TextViewBindingAdapter.setText(this.mTvGoodsCurrentPrice, detailBeanGoodsCurrentPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back command is bound to the top image only when the view model changed or a
            // full rebind is pending.
            ClickBindingAdapter.onClickCommand(this.mIvTopImage, viewModelBackCommand, false);
        }
    }

    /**
     * The click id is ignored: any click routed here opens the goods detail for the bean's goods
     * id, and nothing happens unless both the view model and the bean are set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        ShowDetailVM viewModel = mViewModel;
        // detailBean
        ExperienceShowDetailBean detailBean = mDetailBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // detailBean != null
        boolean detailBeanJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = ((viewModel) != (null));
        detailBeanJavaLangObjectNull = ((detailBean) != (null));
        if ((viewModelJavaLangObjectNull) && (detailBeanJavaLangObjectNull)) {
            viewModel.openGoodsDetail(detailBean.getGoodsId());
        }
    }

}
