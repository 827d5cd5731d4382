/*
 * Binds a shop template header to a ShopTemplateCVM. The view model's commands become click
 * handlers, its hasData flag enables one icon and its titleHidden flag shows or hides the title.
 * The TempBInfoList inside its tempInfo field supplies two image paths and a store name. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and touches only the views whose mask overlaps
 * them.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM;

public class ShopTemplateBinding extends ShopTemplateBindingBase {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six views with plain ids take slots 8 to 13 and slots 0 to 7 hold the other bound
        // views, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rr_title, 10);
        sViewsWithIds.put(R.id.tablayout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.rl_share, 13);
    }
    // views
    @NonNull
    private final TextView storeNameText;

    public ShopTemplateBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopTemplateBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, the same ids used by
        // updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.melvotec.base.widget.NiceImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        this.backIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.shareIcon.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[3];
        this.storeNameText.setTag(null);
        this.headerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings, so a full invalidation
                // re-reads all values and re-binds every view, including the padding that only
                // this bit triggers.
                mDirtyFlags = 0x100L;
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
                setViewModel((ShopTemplateCVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopTemplateCVM ViewModel) {
        // Bit 0x10 is in every view-model mask (0x110, 0x112, 0x1f5, 0x118), so swapping the view
        // model re-reads its commands, both flags and tempInfo.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit layout: 0x1 is the info object, 0x2 is hasData, 0x4 is the tempInfo field, 0x8 is
        // titleHidden, 0x10 is the view model, 0x20/0x40/0x80 are single info properties, and
        // 0x100 is a full invalidation. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTempInfoChanged((com.melvotec.yiqishun.entity.TempBInfoList) object, fieldId);
            case 1 :
                return onFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onInfoFieldChanged((android.databinding.ObservableField<com.melvotec.yiqishun.entity.TempBInfoList>) object, fieldId);
            case 3 :
                return onOtherFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // 0 means the whole object changed; the other ids are single bindable properties
    private boolean onTempInfoChanged(com.melvotec.yiqishun.entity.TempBInfoList TempInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the ObservableBoolean and ObservableField slots, only whole-object changes mark anything
     * dirty; any other id returns false.
     */
    private boolean onFlagChanged(android.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoFieldChanged(android.databinding.ObservableField<com.melvotec.yiqishun.entity.TempBInfoList> InfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherFlagChanged(android.databinding.ObservableBoolean OtherFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoStoreName = null;
        java.lang.String viewModelInfoStoreLogoImagePath = null;
        BindingCommand viewModelRightCommand = null;
        java.lang.String viewModelInfoImagePath = null;
        BindingCommand viewModelLeftCommand = null;
        com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM viewModel = this.viewModel;
        int viewModelTitleHiddenVisibility = 0;
        boolean viewModelRightEnabledGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


                // The commands depend only on the view model, so 0x110 is enough here; a null view
                // model leaves both commands null.
                if ((dirtyFlags & 0x110L) != 0 && viewModel != null) {
                    viewModelLeftCommand = viewModel.leftCommand;
                    viewModelRightCommand = viewModel.searchCommand;
                }

                // Example: if only hasData toggles, the flags are 0x2; 0x2 & 0x112 is nonzero, so
                // the flag is re-read and moreIcon's enabled state is set, while 0x2 & 0x110 is
                // zero, so no command is re-bound.
                if ((dirtyFlags & 0x112L) != 0) {
                    ObservableBoolean viewModelRightEnabled = null;
                    if (viewModel != null) {
                        viewModelRightEnabled = viewModel.hasData;
                    }
                    updateRegistration(1, viewModelRightEnabled);

                    if (viewModelRightEnabled != null) {
                        viewModelRightEnabledGet = viewModelRightEnabled.get();
                    }
                }

                // 0x1f5 joins every bit that can change an info value and leaves out 0x2 and 0x8.
                if ((dirtyFlags & 0x1f5L) != 0) {
                    ObservableField<TempBInfoList> viewModelInfoField = null;
                    TempBInfoList viewModelInfo = null;
                    if (viewModel != null) {
                        viewModelInfoField = viewModel.tempInfo;
                    }
                    // Slot 2 watches the field and slot 0 watches the TempBInfoList it currently
                    // holds, so both replacing the object and changing one of its properties are
                    // noticed.
                    updateRegistration(2, viewModelInfoField);

                    if (viewModelInfoField != null) {
                        viewModelInfo = viewModelInfoField.get();
                    }
                    updateRegistration(0, viewModelInfo);

                    // Example: property bit 0x40 alone gives 0x40 & 0x135 = 0 and 0x40 & 0x195 =
                    // 0, so only the logo path is read. With null info, all three values stay
                    // null.
                    if ((dirtyFlags & 0x135L) != 0 && viewModelInfo != null) {
                        viewModelInfoImagePath = viewModelInfo.getImagePath();
                    }
                    if ((dirtyFlags & 0x195L) != 0 && viewModelInfo != null) {
                        viewModelInfoStoreName = viewModelInfo.getStoreName();
                    }
                    if ((dirtyFlags & 0x155L) != 0 && viewModelInfo != null) {
                        viewModelInfoStoreLogoImagePath = viewModelInfo.getStoreLogoImagePath();
                    }
                }

                if ((dirtyFlags & 0x118L) != 0) {
                    ObservableBoolean viewModelTitleHidden = null;
                    boolean viewModelTitleHiddenGet = false;
                    if (viewModel != null) {
                        viewModelTitleHidden = viewModel.titleHidden;
                    }
                    updateRegistration(3, viewModelTitleHidden);

                    if(viewModelTitleHidden != null) {
                        viewModelTitleHiddenGet = viewModelTitleHidden.get();
                    }
                if((dirtyFlags & 0x118L) != 0) {
                    if(viewModelTitleHiddenGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // true gives View.GONE; false or a missing flag gives View.VISIBLE.
                    viewModelTitleHiddenVisibility = viewModelTitleHiddenGet ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x135L) != 0) {

            ImageBindingAdapter.loadImage(this.backIcon, viewModelInfoImagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x155L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, viewModelInfoStoreLogoImagePath, com.melvotec.yiqishun.R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            ClickBindingAdapter.onClickCommand(this.shareIcon, viewModelLeftCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreIcon, viewModelRightCommand, false);
        }
        if ((dirtyFlags & 0x195L) != 0) {

            TextViewBindingAdapter.setText(this.storeNameText, viewModelInfoStoreName);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only bit 0x100 reaches here, so the status bar height is applied on full
            // invalidation and not on view-model changes.
            ViewBindingAdapter.setPaddingTop(this.bottomLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The value defaults to false, so moreIcon is disabled when there is no view model or
            // no hasData.
            this.moreIcon.setEnabled(viewModelRightEnabledGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.titleText.setVisibility(viewModelTitleHiddenVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
