/*
 * Shows one evaluation: the goods image, comment text and three star ratings come from an
 * EvaluateDetailBean, and the back click comes from an EvaluateVM. The constructor maps nine slots
 * and schedules a first pass. setDetailBean raises bit 0x1 and registers the bean as local field
 * 0, so its all-properties notifications raise 0x1 again through onFieldChange. setViewModel
 * raises 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the bits and updates
 * each group of views only when its mask matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.order.vm.EvaluateVM;
import com.melvotec.yiqishun.widget.RatingBar;

public class EvaluateBindingImpl extends EvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view, slot 8, is found by id; slots 1 to 7 are tagged views and slot 0
        // is the root.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final ImageView mTagView;
    @NonNull
    private final ImageView mGoodsImage;
    @NonNull
    private final RatingBar mGoodsScoreBar;
    @NonNull
    private final TextView mCommentText;
    @NonNull
    private final RatingBar mServiceScoreBar;
    @NonNull
    private final RatingBar mDeliveryScoreBar;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the highest index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 holds the detail bean registration at index 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[8]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mTagView = (ImageView) bindings[2];
        this.mTagView.setTag(null);
        this.mGoodsImage = (ImageView) bindings[3];
        this.mGoodsImage.setTag(null);
        this.mGoodsScoreBar = (RatingBar) bindings[4];
        this.mGoodsScoreBar.setTag(null);
        this.mCommentText = (TextView) bindings[5];
        this.mCommentText.setTag(null);
        this.mServiceScoreBar = (RatingBar) bindings[6];
        this.mServiceScoreBar.setTag(null);
        this.mDeliveryScoreBar = (RatingBar) bindings[7];
        this.mDeliveryScoreBar.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit, so all views get a first pass even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The variable ids are BR.evaluateDetailBean and BR.evaluateVM; any other id, BR.viewModel
        // included, returns false.
        if (BR.evaluateDetailBean == variableId) {
            setDetailBean((EvaluateDetailBean) variable);
        }
        else if (BR.evaluateVM == variableId) {
            setViewModel((EvaluateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable EvaluateDetailBean DetailBean) {
        // Registers the bean as local field 0, replacing any earlier bean there, so its later
        // change notifications reach onFieldChange.
        updateRegistration(0, DetailBean);
        this.detailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateDetailBean);
        super.requestRebind();
    }
    public void setViewModel(@Nullable EvaluateVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 affects only the back click; the detail views use mask 0x5 and are not
            // redrawn by it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluateVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailBean((EvaluateDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailBean(EvaluateDetailBean DetailBean, int fieldId) {
        // Only the all-properties notification is handled; a change to a single property returns
        // false and redraws nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String detailBeanCommentContent = null;
        EvaluateDetailBean detailBean = this.detailBean;
        java.lang.String detailBeanGoodsMainPhotoPath = null;
        float detailBeanServiceScore = 0.0f;
        float detailBeanGoodsDetatilsScore = 0.0f;
        EvaluateVM viewModel = this.viewModel;
        float detailBeanDeliveryScore = 0.0f;
        BindingCommand viewModelBackCommand = null;

        // Mask 0x5 is the bean bit or the full refresh; with a null bean the strings stay null and
        // all three scores stay 0.0f.
        if ((dirtyFlags & 0x5L) != 0) {



                if (detailBean != null) {
                    // read detailBean.commentContent
                    detailBeanCommentContent = detailBean.getCommentContent();
                    // read detailBean.goodsMainPhotoPath
                    detailBeanGoodsMainPhotoPath = detailBean.getGoodsMainPhotoPath();
                    // read detailBean.serviceScore
                    detailBeanServiceScore = detailBean.getServiceScore();
                    // read detailBean.goodsDetatilsScore
                    detailBeanGoodsDetatilsScore = detailBean.getGoodsDetatilsScore();
                    // read detailBean.deliveryScore
                    detailBeanDeliveryScore = detailBean.getDeliveryScore();
                }
        }
        // Mask 0x6 is the view model bit or the full refresh.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // Status bar padding on the content layout runs only on a full refresh.
                    ViewBindingAdapter.setPaddingTop(this.mContentLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.mTagView, viewModelBackCommand, false);
        }
        // Example: after setDetailBean alone the flags are 0x1, so 0x1 & 0x5 is non-zero and these
        // five views update, while 0x1 & 0x6 is 0 and the back click is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                    // The goods image loads from the bean's photo path, with the base module's
                    // placeholder drawable.
                    ImageBindingAdapter.loadImage(this.mGoodsImage, detailBeanGoodsMainPhotoPath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
                    // Each score goes straight to setStarStep, so each bar takes the bean's float
                    // value as it is.
                    this.mGoodsScoreBar.setStarStep(detailBeanGoodsDetatilsScore);
                    TextViewBindingAdapter.setText(this.mCommentText, detailBeanCommentContent);
                    this.mServiceScoreBar.setStarStep(detailBeanServiceScore);
                    this.mDeliveryScoreBar.setStarStep(detailBeanDeliveryScore);
        }
    }
}
