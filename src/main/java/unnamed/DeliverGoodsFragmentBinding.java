/*
 * Binds the deliver-goods screen to a DeliverGoodsVM and two of its ObservableBooleans, allChecked
 * and enabled. Four dirty bits drive the work: 0x1 when allChecked fires, 0x2 when enabled fires,
 * 0x4 for a new view model and 0x8 for a full invalidate. executeBindings copies and clears them
 * under the lock and reads only the view-model members whose group is dirty. It registers each
 * boolean in its own observed slot so later changes return through onFieldChange. It then applies
 * click commands, a check image, a background color and a top padding, each by mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM;

public class DeliverGoodsFragmentBinding extends DeliverGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 come from ids and slots 0 to 4 are views with bound values, 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 6);
        sViewsWithIds.put(com.lihang.R.id.checkbox, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_deliver, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mCheckImage;
    private long mDirtyFlags = -1L;

    public DeliverGoodsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeliverGoodsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots 0 and 1 for allChecked and enabled. rootLayout is slot 0
        // while the private mRootLayout is slot 3; they are separate views.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.contentLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[3];
        this.mRootLayout.setTag(null);
        this.mCheckImage = (android.widget.ImageView) bindings[4];
        this.mCheckImage.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask below (0xc, 0xd, 0xe and 0x8), so this one bit redoes all
            // bindings.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setDeliverGoodsVM((com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeliverGoodsVM(@Nullable com.melvotec.yiqishun.mine_shop.vm.DeliverGoodsVM DeliverGoodsVM) {
        this.deliverGoodsVM = DeliverGoodsVM;
        synchronized (this) {
            // 0x4 lies inside 0xc, 0xd and 0xe but not 0x8, so a new view model rebinds the
            // commands, image and color while the padding stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is allChecked and slot 1 is enabled, matching the updateRegistration indexes in
        // executeBindings; other indexes return false.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEnabledFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedFlag(android.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set() notifies with BR._all, so a flip sets 0x1. Example: flags
            // 0x1 pass 0xd but not 0xc or 0xe, so only the check image is rebuilt.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabledFlag(android.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // A flip of enabled sets 0x2, which passes only the 0xe test and so redraws
                    // just the background.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deliverGoodsVM
        DeliverGoodsVM deliverGoodsVM = this.deliverGoodsVM;
        // deliverGoodsVM.selectAllCommand
        BindingCommand deliverGoodsVMSelectAllCommand = null;
        // deliverGoodsVM != null
        boolean deliverGoodsVMJavaLangObjectNull = false;
        // allCheckedFlag.get() ? selected : un_selected
        Drawable checkImageDrawable = null;
        // enabledFlag.get() ? black : white
        int contentLayoutBackgroundColor = 0;
        // deliverGoodsVM.backCommand
        BindingCommand deliverGoodsVMBackCommand = null;
        // enabledFlag.get()
        boolean enabledFlagGet = false;
        // allCheckedFlag
        ObservableBoolean allCheckedFlag = null;
        // allCheckedFlag.get()
        boolean allCheckedFlagGet = false;
        // enabledFlag
        ObservableBoolean enabledFlag = null;

        deliverGoodsVMJavaLangObjectNull = (deliverGoodsVM) != (null);
        if ((dirtyFlags & 0xfL) != 0) {
            // Both commands are reread together only for a new view model or a full invalidate;
            // flag changes keep the commands already set.
            if (((dirtyFlags & 0xcL) != 0)) {
                if (deliverGoodsVMJavaLangObjectNull) {
                    deliverGoodsVMSelectAllCommand = deliverGoodsVM.selectAllCommand;
                    deliverGoodsVMBackCommand = deliverGoodsVM.backCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (deliverGoodsVMJavaLangObjectNull) {
                    allCheckedFlag = deliverGoodsVM.allChecked;
                }

                // Registration runs on each pass that touches this group, so replacing the view
                // model moves the listener to the new object, and null drops the old one.
                updateRegistration(0, allCheckedFlag);

                // A missing view model or observable reads as false, which selects the un_selected
                // drawable.
                if (allCheckedFlag != null) {
                    allCheckedFlagGet = allCheckedFlag.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (allCheckedFlagGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                if (allCheckedFlagGet) {
                    checkImageDrawable = getDrawableFromResource(this.mCheckImage, com.melvotec.yiqishun.R.drawable.selected);
                } else {
                    checkImageDrawable = getDrawableFromResource(this.mCheckImage, com.melvotec.yiqishun.R.drawable.un_selected);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (deliverGoodsVMJavaLangObjectNull) {
                    enabledFlag = deliverGoodsVM.enabled;
                }

                // Observed slot 1; the same re-registration rule applies to enabled.
                updateRegistration(1, enabledFlag);

                if (enabledFlag != null) {
                    enabledFlagGet = enabledFlag.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (enabledFlagGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // true gives black and false gives white, the two looked up from different R
                // classes; a null view model gives white.
                contentLayoutBackgroundColor = ((enabledFlagGet) ? (getColorFromResource(this.contentLayout, R.color.black)) : (getColorFromResource(this.contentLayout, com.just.agentweb.R.color.white)));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mRootLayout runs selectAllCommand and statusText runs backCommand; with a null view
            // model both receive null.
            ClickBindingAdapter.onClickCommand(this.mRootLayout, deliverGoodsVMSelectAllCommand, false);
            ClickBindingAdapter.onClickCommand(this.statusText, deliverGoodsVMBackCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mCheckImage, checkImageDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The color int is wrapped by Converters.convertColorToDrawable before being set as
            // the background.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // contentLayout is touched twice, background on 0xe and padding on 0x8, so on a full
            // invalidate the background is set first.
            ViewBindingAdapter.setPaddingTop(this.contentLayout, StatusBarUtils.getStatusHeight());
        }
    }
}
