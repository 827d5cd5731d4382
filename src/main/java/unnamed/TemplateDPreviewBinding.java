/*
 * Drives a store preview layout from one TemplateDPreviewVM. setTemplateDPreviewVM and the
 * observable fields bannerImage and storeName only set bits in dirtyFlags and request a rebind;
 * executeBindings then loads the banner into ivLogo, sets titleText and wires three click
 * commands. Bit 0x1 tracks bannerImage, 0x2 storeName, 0x4 a new view model and 0x8 a full refresh
 * from invalidateAll, which the constructor calls so the first pass writes every view.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.TemplateDPreviewVM;

public class TemplateDPreviewBinding extends TemplateDBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 6–9 in the bindings array belong to views found by id; the constructor casts
        // each one back, so these numbers and the casts must agree.
        sViewsWithIds.put(R.id.temp_d_tv_title_boom, 6);
        sViewsWithIds.put(R.id.temp_d_tl, 7);
        sViewsWithIds.put(R.id.temp_d_vp, 8);
        sViewsWithIds.put(R.id.rl_share, 9);
    }

    /**
     * Kept privately rather than passed to the superclass: llContent gets status-bar padding, and
     * the two icons get click commands.
     */
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final ImageView ivIconLeft;
    @NonNull
    private final ImageView ivIconRight;
    /**
     * Every access is under synchronized(this); the initial -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public TemplateDPreviewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-element array, one entry per view index 0–9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TemplateDPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for bannerImage, 1 for storeName.
        super(bindingComponent, root, 2
                , ((com.melvotec.base.widget.NiceImageView) bindings[4])
                // rl_share
                , ((android.widget.Button) bindings[9])
                , ((android.widget.LinearLayout) bindings[0])
                // temp_d_tl
                , ((android.support.design.widget.TabLayout) bindings[7])
                , ((android.widget.TextView) bindings[3])
                // temp_d_tv_title_boom
                , ((android.support.v7.widget.RecyclerView) bindings[6])
                // temp_d_vp
                , ((android.support.v4.view.ViewPager) bindings[8])
        );
        this.ivLogo.setTag(null);
        this.llContent = ((LinearLayout) bindings[1]);
        this.llContent.setTag(null);
        this.ivIconLeft = ((ImageView) bindings[2]);
        this.ivIconLeft.setTag(null);
        this.ivIconRight = ((ImageView) bindings[5]);
        this.ivIconRight.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so this bit
            // alone forces every value to be recomputed.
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
        // Only BR.templateDPreviewVM is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.templateDPreviewVM == variableId) {
            setTemplateDPreviewVM((TemplateDPreviewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplateDPreviewVM(@Nullable TemplateDPreviewVM TemplateDPreviewVM) {
        // The view model itself is not observed. Bit 0x4 reruns the command, banner and title
        // blocks, and those blocks re-register slots 0 and 1 on the new model's fields.
        this.viewModel = TemplateDPreviewVM;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.templateDPreviewVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no default case, so slots other than 0 and 1 fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBannerImage((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelStoreName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBannerImage(ObservableField<String> viewModelBannerImage, int fieldId) {
        // Only BR._all marks bannerImage dirty, because ObservableField reports its changes with
        // that id.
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

    private boolean onChangeViewModelStoreName(ObservableField<String> viewModelStoreName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing dirtyFlags under the lock means a change during this pass sets
        // a new bit and triggers another pass. Example: if only storeName changes, the flags are
        // 0x2; 0x2 & 0xd is 0, so the banner is not reloaded, while 0x2 & 0xe is nonzero, so
        // titleText is rewritten.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field TemplateDPreviewVM.storeName
        String viewModelStoreNameGet = null;
        // field TemplateDPreviewVM.logoBackCommand
        BindingCommand viewModelLogoBackCommand = null;
        // field TemplateDPreviewVM
        TemplateDPreviewVM viewModel = this.viewModel;
        // field TemplateDPreviewVM.leftBackCommand
        BindingCommand viewModelLeftBackCommand = null;
        // field TemplateDPreviewVM.rightBackCommand
        BindingCommand viewModelRightBackCommand = null;
        // field TemplateDPreviewVM.bannerImage
        String viewModelBannerImageGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands are plain fields, read only for a new view model or a full refresh; with no
            // view model all three stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelLogoBackCommand = viewModel.logoBackCommand;
                    viewModelRightBackCommand = viewModel.rightBackCommand;
                    viewModelLeftBackCommand = viewModel.leftBackCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read TemplateDPreviewVM.bannerImage
                ObservableField<String> viewModelBannerImage = (((viewModel) != (null)) ? (viewModel.bannerImage) : (null));
                updateRegistration(0, viewModelBannerImage);
                // read TemplateDPreviewVM.bannerImage.get()
                viewModelBannerImageGet = (((viewModelBannerImage) != (null)) ? (viewModelBannerImage.get()) : (null));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read TemplateDPreviewVM.storeName
                ObservableField<String> viewModelStoreName = (((viewModel) != (null)) ? (viewModel.storeName) : (null));
                updateRegistration(1, viewModelStoreName);
                // read TemplateDPreviewVM.storeName.get()
                viewModelStoreNameGet = (((viewModelStoreName) != (null)) ? (viewModelStoreName.get()) : (null));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ivLogo receives both the banner image and, below, the logo-back click command; a
            // null view model or field loads a null path.
            ImageBindingAdapter.loadImage(this.ivLogo, viewModelBannerImageGet, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivLogo, viewModelLogoBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIconLeft, viewModelLeftBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIconRight, viewModelRightBackCommand, false);
        }
        // Status-bar padding is applied only on a full refresh, not when a single field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.llContent, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStoreNameGet);
        }
    }
}
