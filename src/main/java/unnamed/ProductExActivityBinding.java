/*
 * Binds the product-experience screen to its view model: two tab labels, a header image, a title
 * and a capsule image whose URL comes from LiveData. Changes arrive through setViewModel or
 * LiveData callbacks, which set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings then snapshots the bits and updates only the views whose bits are set. Tab
 * clicks go the other way: the two listeners lead to onItemClick, which hands tab 0 or 1 to the
 * view model's selectTab.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.productexperience.vm.ProductExActivityVM;

public class ProductExActivityBinding extends ProductExActivityHeaderBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewIdMap;

    static {
        // Only the pager is found by id; slot 7 follows the views in slots 0 to 6 that the
        // constructor reads.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.product_ex_activity_vp, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mLlTop;
    @NonNull
    private final android.widget.LinearLayout mLlBottom;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final android.widget.TextView mTvTitle;
    @NonNull
    private final android.widget.TextView mTvLeft;
    @NonNull
    private final android.widget.TextView mTvRight;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ProductExActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 hold the bound views and 7 the pager from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }
    private ProductExActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.jumpCapsule and 1 is viewModel.selectedTab, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melvotec.base.widget.NiceImageView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mLlTop = (android.widget.LinearLayout) bindings[0];
        this.mLlTop.setTag(null);
        this.mLlBottom = (android.widget.LinearLayout) bindings[1];
        this.mLlBottom.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[2];
        this.mImage.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[3];
        this.mTvTitle.setTag(null);
        this.mTvLeft = (android.widget.TextView) bindings[5];
        this.mTvLeft.setTag(null);
        this.mTvRight = (android.widget.TextView) bindings[6];
        this.mTvRight.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ItemClickListener(this, 1);
        mCallback10 = new ItemClickListener(this, 2);
        // Starts with a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 viewModel.jumpCapsule, 0x2 viewModel.selectedTab, 0x4 viewModel and
                // 0x8 rebind everything. So mask 0xc means viewModel replaced, 0xd adds ad and 0xe
                // adds selectedTab.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x8 from invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but the view-model one, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.productExActivityVM == variableId) {
            setViewModel((com.melvotec.yiqishun.productexperience.vm.ProductExActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.productexperience.vm.ProductExActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone pulls in every block keyed on 0xc, 0xd or 0xe, since each of those
            // masks includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productExActivityVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than the two registered slots reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAd((android.arch.lifecycle.MutableLiveData<com.melvotec.yiqishun.home_page.entity.CapsuleAdd>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAd(android.arch.lifecycle.MutableLiveData<com.melvotec.yiqishun.home_page.entity.CapsuleAdd> ViewModelAd, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // is reported as not handled.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Same rule for the selectedTab slot, marking bit 0x2 instead.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while views are being updated wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountInt0 = 0;
        boolean viewModelCountInt0Ele1 = false;
        CapsuleAdd capsuleAd = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        boolean viewModelCountInt0Ele2 = false;
        java.lang.Integer viewModelCountGetValue = null;
        java.lang.String capsuleAdGetAdImage = null;
        float viewModelCountTvLeftGetDimensionViewModelCountInt0 = 0f;
        int viewModelCountTvLeftColor = 0;
        ProductExActivityVM viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<CapsuleAdd> viewModelAd = null;
        float viewModelCountTvRightGetDimensionViewModelCountInt1 = 0f;
        int viewModelCountTvRightColor = 0;
        int viewModelCountTvRightTint = 0;
        int viewModelCountTvLeftTint = 0;
        BindingCommand viewModelRulesCommand = null;
        BindingCommand viewModelHeaderImage = null;
        BindingCommand jumpCommand = null;
        // All values are first computed into locals here, then applied to views in the blocks
        // after it, each guarded by its own mask.
        if ((dirtyFlags & 0xfL) != 0) {

                // Commands are re-read only when the view model is replaced or on a full rebind;
                // with a null view model they stay null and are applied as null below.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jumpCommand
                            jumpCommand = viewModel.jumpCommand;
                            // read viewModel.rulesCommand
                            viewModelRulesCommand = viewModel.rulesCommand;
                            // read viewModel.jumpCommand
                            viewModelHeaderImage = viewModel.jumpCommand;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jumpCapsule
                            viewModelAd = viewModel.jumpCapsule;
                        }
                        // Registering slot 0 on each pass through this branch keeps the binding
                        // observing whichever jumpCapsule object the view model currently holds.
                        updateLiveDataRegistration(0, viewModelAd);


                        if (viewModelAd != null) {
                            // read viewModel.jumpCapsule.getValue()
                            capsuleAd = viewModelAd.getValue();
                        }


                        // If the LiveData is null, empty or holds no capsule, the URL stays null
                        // and loadImage gets null along with the placeholder.
                        if (capsuleAd != null) {
                            // read viewModel.jumpCapsule.getValue().AdImage
                            capsuleAdGetAdImage = capsuleAd.getAdImage();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTab
                            viewModelCount = viewModel.selectedTab;
                        }
                        // Slot 1 follows selectedTab the same way, so a new tab value reaches
                        // onChangeViewModelCount and sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.selectedTab.getValue()
                            viewModelCountGetValue = viewModelCount.getValue();
                        }


                        // a missing value counts as tab 0
                        viewModelCountInt0 = ViewDataBinding.safeUnbox(viewModelCountGetValue);
                        // read viewModel.selectedTab.getValue() == 0
                        viewModelCountInt0Ele1 = (viewModelCountInt0) == (0);
                        // read viewModel.selectedTab.getValue() == 1
                        viewModelCountInt0Ele2 = (viewModelCountInt0) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCountInt0Ele1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCountInt0Ele2) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // Example: selectedTab holds 1, so Ele1 is false and Ele2 is true. The
                        // right label gets sp_15, white text and a colorF43 tint, while the left
                        // gets sp_12, color99 text and a white tint. Any value other than 0 or 1
                        // leaves both labels in the unselected style.
                        viewModelCountTvRightGetDimensionViewModelCountInt1 = ((viewModelCountInt0Ele2) ? (mTvRight.getResources().getDimension(com.melvotec.base.R.dimen.sp_15)) : (mTvRight.getResources().getDimension(com.github.jdsjlzx.R.dimen.sp_12)));
                        viewModelCountTvLeftGetDimensionViewModelCountInt0 = ((viewModelCountInt0Ele1) ? (mTvLeft.getResources().getDimension(com.melvotec.base.R.dimen.sp_15)) : (mTvLeft.getResources().getDimension(com.github.jdsjlzx.R.dimen.sp_12)));
                        // Text color and background tint swap together: white text on a colorF43
                        // tint when selected, color99 text on a white tint when not.
                        viewModelCountTvLeftColor = ((viewModelCountInt0Ele1) ? (getColorFromResource(mTvLeft, android.R.color.white)) : (getColorFromResource(mTvLeft, R.color.color99)));
                        viewModelCountTvLeftTint = ((viewModelCountInt0Ele1) ? (getColorFromResource(mTvLeft, R.color.colorF43)) : (getColorFromResource(mTvLeft, android.R.color.white)));
                        viewModelCountTvRightColor = ((viewModelCountInt0Ele2) ? (getColorFromResource(mTvRight, android.R.color.white)) : (getColorFromResource(mTvRight, R.color.color99)));
                        viewModelCountTvRightTint = ((viewModelCountInt0Ele2) ? (getColorFromResource(mTvRight, R.color.colorF43)) : (getColorFromResource(mTvRight, android.R.color.white)));
                }
        }
        // Only a full rebind sets the top padding from the status-bar height and attaches both tab
        // listeners, since neither depends on view-model values.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mLlBottom, StatusBarUtils.getStatusHeight());
            this.mTvLeft.setOnClickListener(mCallback9);
            this.mTvRight.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header image and productImage both get jumpCommand, and the title gets
            // rulesCommand.
            ClickBindingAdapter.onClickCommand(this.mImage, viewModelHeaderImage, false);
            ClickBindingAdapter.onClickCommand(this.mTvTitle, viewModelRulesCommand, false);
            ClickBindingAdapter.onClickCommand(this.productImage, jumpCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // background tint needs API 21
            if (getBuildSdkInt() >= 21) {

                this.mTvLeft.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelCountTvLeftTint));
                this.mTvRight.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelCountTvRightTint));
            }
            // Text color and size apply on every API level, even where the tint above is skipped.
            this.mTvLeft.setTextColor((viewModelCountTvLeftColor));
            TextViewBindingAdapter.setTextSize(this.mTvLeft, (viewModelCountTvLeftGetDimensionViewModelCountInt0));
            this.mTvRight.setTextColor((viewModelCountTvRightColor));
            TextViewBindingAdapter.setTextSize(this.mTvRight, (viewModelCountTvRightGetDimensionViewModelCountInt1));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a capsule change, a view-model swap or a full rebind; the placeholder
            // drawable and the zero arguments go to the image adapter unchanged.
            ImageBindingAdapter.loadImage(this.productImage, capsuleAdGetAdImage, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the left label and selects tab 0; case 2 comes from the right label
        // and selects tab 1. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductExActivityVM viewModel = this.viewModel;
                // A click made while no view model is set is ignored rather than failing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {
                ProductExActivityVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
