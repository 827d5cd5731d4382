/*
 * Binds the web screen's title bar to a WebVM: the back image runs the model's
 * toggleCollectCommand, the root layout's background follows the model's darkTitleBar flag, and
 * its top padding is the status bar height. mDirtyFlags uses bit 1 for a change in darkTitleBar,
 * bit 2 for a new model and bit 4 for invalidateAll. Each executeBindings pass that sees any of
 * these bits re-registers the observer on darkTitleBar. That registration is how later flag
 * changes reach onFieldChange and trigger another pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.web.WebVM;

public class WebTitleBarBinding extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the views with ids land at slots 3 to 7, and slots 0 to 2 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_left, 4);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_view, 6);
        sViewsWithIds.put(R.id.tv_tran_back, 7);
    }

    private long mDirtyFlags = -1L;

    public WebTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WebTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the model's darkTitleBar.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.backImage.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still passes the 7 and 6 masks, so every binding in executeBindings
            // runs.
            mDirtyFlags = 4;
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
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setVm((WebVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable WebVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 2 re-reads the click command and darkTitleBar but does not redo the padding.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onVmBooleanChanged(ObservableBoolean VmBoolean, int fieldId) {
        switch (fieldId) {
            // Any whole-object change of the flag sets bit 1 and returns true so a rebind is
            // requested; other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        BindingCommand collectCommand = null;
        WebVM vm = this.viewModel;
        ObservableBoolean vmDarkTitleBar = null;
        boolean vmDarkTitleBarGet = false;
        int rootLayoutAndroidColorBlack = 0;

        if ((dirtyFlags & 7) != 0) {

                if ((dirtyFlags & 6) != 0) {

                    if (vm != null) {
                        // read vm.toggleCollectCommand
                        collectCommand = vm.toggleCollectCommand;
                    }

                }
                if (vm != null) {
                    // read vm.darkTitleBar
                    vmDarkTitleBar = vm.darkTitleBar;
                }
            // Registering slot 0 on the current flag lets its changes call onFieldChange; passing
            // null when there is no model or flag removes the earlier registration.
            this.updateRegistration(0, vmDarkTitleBar);

            if (vmDarkTitleBar != null) {
                // With no model or no flag, the value stays false, which picks the white
                // background.
                vmDarkTitleBarGet = vmDarkTitleBar.get();
            }

            if((dirtyFlags & 7) != 0) {
                if(vmDarkTitleBarGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // When darkTitleBar becomes true, only bit 1 is set: the background turns black,
                // while 1 & 6 and 1 & 4 are 0, so the click and padding are left alone.
                if (vmDarkTitleBarGet) {
                    rootLayoutAndroidColorBlack = getColorFromResource(rootLayout, com.melvotec.base.R.color.black);
                } else {
                    rootLayoutAndroidColorBlack = getColorFromResource(rootLayout, com.just.agentweb.R.color.white);
                }
        }
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.backImage, collectCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {
            // The chosen color resource is wrapped as a drawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutAndroidColorBlack));
        }
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
    }
}
