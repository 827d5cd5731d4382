/*
 * Binds a theme background screen to a ShopThemeBgVM. Its leftCommand and saveCommand become click
 * handlers on two text views, its observable imagePath is loaded into bgImage, and the root layout
 * gets status-bar top padding. Bits in mDirtyFlags are 0x1 for an imagePath change, 0x2 for a new
 * view model and 0x4 for a full invalidation. executeBindings takes and clears these bits under
 * the lock.
 */
package unnamed;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM;

public class ShopThemeBgBinding extends ShopThemeBgBaseBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four id-only views take slots 5 to 8 and slots 0 to 4 are the other bound views,
        // which gives 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is com.melvotec.base.R, so tv_title comes from the base library. The other ids are
        // fully qualified to the app's R.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_choose, 6);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_photo, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bgContainer;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView bgImage;

    public ShopThemeBgBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopThemeBgBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0, the imagePath observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.bgContainer = (android.widget.LinearLayout) bindings[0];
        this.bgContainer.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[4];
        this.bgImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, which lies in all three masks (0x7,
        // 0x6, 0x4), so the first pass binds every view.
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
            // 322 is the binding id of the view-model variable
            if (BR.viewModel == variableId) {
                setViewModel((ShopThemeBgVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopThemeBgVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches 0x7 and 0x6 but not 0x4, so a new view model re-binds the commands
            // and the image but leaves the padding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBgImagePathChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change of imagePath sets bit 0x1; other ids return false and cause no
     * rebind.
     */
    private boolean onBgImagePathChanged(android.databinding.ObservableField<java.lang.String> BgImagePath, int fieldId) {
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
        BindingCommand viewModelLeftCommand = null;
        java.lang.String viewModelBgImagePathGet = null;
        BindingCommand viewModelRightCommand = null;
        com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBgImagePath = null;

        // Example: when only imagePath changes, the flags are 0x1; 0x1 & 0x7 re-reads the path and
        // reloads bgImage, but 0x1 & 0x6 is zero, so the click handlers keep their commands.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelLeftCommand = viewModel.leftCommand;
                    viewModelRightCommand = viewModel.saveCommand;
                }


                // Any dirty bit can change which observable or value applies, so the path is
                // re-read and re-registered on every pass.
                if (viewModel != null) {
                    viewModelBgImagePath = viewModel.imagePath;
                }
                // With a null view model, slot 0 registers null and loadImage receives a null
                // path.
                updateRegistration(0, viewModelBgImagePath);


                if (viewModelBgImagePath != null) {
                    viewModelBgImagePathGet = viewModelBgImagePath.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.headerText, viewModelLeftCommand, false);
            ClickBindingAdapter.onClickCommand(this.subtitleText, viewModelRightCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.bgImage, viewModelBgImagePathGet, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 reaches here, so the padding is applied on full invalidation only.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
