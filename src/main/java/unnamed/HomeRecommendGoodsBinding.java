/*
 * Binds a home recommendation layout to a RecommendGoodsVM. The view model's notice text drives a
 * title TextView and its visibility. The adImage of its kefuQRCode drives an avatar image and the
 * visibility of a subtitle TextView. Setters and observable-field callbacks only OR bits into
 * dirtyFlags and request a rebind; executeBindings later snapshots those bits and updates only the
 * views whose mask matches. Bit 0x1 is a notice change, 0x2 a kefuQRCode change, 0x4 a new view
 * model and 0x8 a full invalidation, and the two observable fields are watched as local fields 0
 * and 1.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.melvotec.yiqishun.widget.UPMarqueeView;

public class HomeRecommendGoodsBinding extends HomeRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps views that have no binding expression to their slots in the bindings array. Slots 0 to
     * 3 hold the root, the two text views and the avatar, which are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recommend_goods_lrv, 4);
        viewIdMap.put(R.id.category_good_iv_float, 5);
        viewIdMap.put(R.id.test, 6);
        viewIdMap.put(R.id.home_rel_kefu, 7);
        viewIdMap.put(R.id.home_ll_roll_msg, 8);
        viewIdMap.put(R.id.home_uv_roll_msg, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;

    public HomeRecommendGoodsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Sizes the array at 10, one slot for each view from index 0 to 9, and passes it to the
        // private constructor.
        this(component, view, mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private HomeRecommendGoodsBinding(DataBindingComponent component, View view,
                                      Object[] bindings) {
        // Declares 2 local observable fields and hands the parent binding the id-mapped views in
        // slots 4 to 9 plus the avatar in slot 3.
        super(component, view, 2,
                (ImageView) bindings[5],
                (NiceImageView) bindings[3],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (UPMarqueeView) bindings[9],
                (LRecyclerView) bindings[4],
                (TextView) bindings[6]);
        // Clears the binding tags that mapBindings used to locate these views, then tags the root
        // with this binding and schedules a first full bind.
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone falls in both the 0xd and 0xe masks, so the next
            // pass refreshes every bound view.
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
        // Only BR.viewModel is accepted and any other id returns false; a value of another type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setRecommendGoodsVM((RecommendGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendGoodsVM(@Nullable RecommendGoodsVM RecommendGoodsVM) {
        this.recommendGoodsViewModel = RecommendGoodsVM;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model re-reads notice and kefuQRCode and moves
            // both registrations to its fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 is the notice field and 1
        // the kefuQRCode field.
        switch (localFieldId) {
            case 0:
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1:
                return onQrCodeChange((ObservableField<KefuQRCode>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> title, int fieldId) {
        // Only a BR._all notification marks the notice dirty; any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onQrCodeChange(ObservableField<KefuQRCode> qrCode, int fieldId) {
        // Same rule for the kefuQRCode field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean titleViewVisibleAndroidViewVisibleGone = false;
        String kefuQRCodeAdImage = null;
        RecommendGoodsVM recommendGoodsViewModel = this.recommendGoodsViewModel;
        ObservableField<KefuQRCode> recommendGoodsVMKefuQRCode = null;
        boolean kefuQRCodeAdImageAndroidViewVisibleInvisible = false;
        boolean recommendGoodsVMQrCodeAdImageAndroidViewInvisibleVisible = false;
        String recommendGoodsVMNotice = null;
        ObservableField<String> recommendGoodsVMNotice1 = null;
        boolean recommendGoodsVMNoticeInvisibleVisible = false;
        KefuQRCode kefuQRCodeKefuQRCodeAdImage = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means 0x1, 0x4 or 0x8. A change to kefuQRCode alone (0x2) skips this block and
            // leaves the title untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (recommendGoodsViewModel != null) {
                    // read recommendGoodsVM.notice
                    recommendGoodsVMNotice1 = recommendGoodsViewModel.notice;
                }
                // Registration runs even when the view model is null, so the listener on local
                // field 0 follows whichever notice field is current.
                updateRegistration(0, recommendGoodsVMNotice1);


                if (recommendGoodsVMNotice1 != null) {
                    // read recommendGoodsVM.notice.get()
                    recommendGoodsVMNotice = recommendGoodsVMNotice1.get();
                }
                // read MathUtil.isZero(recommendGoodsVM.notice.get())
                recommendGoodsVMNoticeInvisibleVisible = MathUtil.isZero(recommendGoodsVMNotice);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (recommendGoodsVMNoticeInvisibleVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // When MathUtil.isZero reports true for the notice string, this flag means hide. A
                // null view model gives a null notice, which goes through the same check.
                if (recommendGoodsVMNoticeInvisibleVisible) {
                    titleViewVisibleAndroidViewVisibleGone = true;
                } else {
                    titleViewVisibleAndroidViewVisibleGone = false;
                }
            }
            // 0xe means 0x2, 0x4 or 0x8. For example, a notice-only change sets flags 0x1, and 0x1
            // & 0xe is 0, so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                if (recommendGoodsViewModel != null) {
                    // read recommendGoodsVM.kefuQRCode
                    recommendGoodsVMKefuQRCode = recommendGoodsViewModel.kefuQRCode;
                }
                updateRegistration(1, recommendGoodsVMKefuQRCode);


                // Each step is null-guarded, so a missing view model, field value or adImage
                // leaves kefuQRCodeAdImage null, which TextUtils.isEmpty treats as empty.
                if (recommendGoodsVMKefuQRCode != null) {
                    // read recommendGoodsVM.kefuQRCode.get()
                    kefuQRCodeKefuQRCodeAdImage = recommendGoodsVMKefuQRCode.get();
                }

                if (kefuQRCodeKefuQRCodeAdImage != null) {
                    // read recommendGoodsVM.kefuQRCode.get().adImage
                    kefuQRCodeAdImage = kefuQRCodeKefuQRCodeAdImage.getAdImage();
                }
                // read !TextUtils.isEmpty(recommendGoodsVM.kefuQRCode.get().adImage)
                kefuQRCodeAdImageAndroidViewVisibleInvisible = !TextUtils.isEmpty(kefuQRCodeAdImage);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (kefuQRCodeAdImageAndroidViewVisibleInvisible) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The flag is inverted here: true means there is no ad image and the views below
                // are hidden.
                if (kefuQRCodeAdImageAndroidViewVisibleInvisible) {
                    recommendGoodsVMQrCodeAdImageAndroidViewInvisibleVisible = false;
                } else {
                    recommendGoodsVMQrCodeAdImageAndroidViewInvisibleVisible = true;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null or empty adImage, both the avatar and the subtitle become GONE.
            // loadImage is still called with that value and the placeholder drawable.
            this.ivAvatar.setVisibility(recommendGoodsVMQrCodeAdImageAndroidViewInvisibleVisible ? View.GONE : View.VISIBLE);
            ImageBindingAdapter.loadImage(this.ivAvatar, kefuQRCodeAdImage, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
            this.subtitleText.setVisibility(recommendGoodsVMQrCodeAdImageAndroidViewInvisibleVisible ? View.GONE : View.VISIBLE);
        }
        // Title text and visibility are written together, so a notice change always refreshes
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, recommendGoodsVMNotice);
            // the notice is hidden when it is zero
            this.titleText.setVisibility(titleViewVisibleAndroidViewVisibleGone ? View.GONE : View.VISIBLE);
        }
    }
}
