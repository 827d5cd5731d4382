/*
 * Binds an OrderDetailViewModel to the order detail views. setViewModel, the observable callbacks
 * and invalidateAll each set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views they select. Two ObservableBoolean fields of
 * the model, showButton and showCountDown, are watched through registration slots 0 and 1, so
 * flipping either one refreshes its views without replacing the model. Every read and write of
 * mDirtyFlags happens under the instance lock, because setters and callbacks write it while
 * executeBindings reads and clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderDetailLayoutBindingImpl extends OrderDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 6 to 9, which are found by id; slots 0 to 5 are the views
        // that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrecyclerview, 6);
        sViewsWithIds.put(R.id.connect_server, 7);
        sViewsWithIds.put(R.id.connect_ser, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
    }

    /**
     * Slot 4 view, used only by executeBindings; whenever its visibility is set, it is the
     * opposite of contentStatus.
     */
    @NonNull
    private final LinearLayout loadingLayout;
    /**
     * Pending-work bits: 0x1 means showButton changed, 0x2 means showCountDown changed, 0x4 means
     * the model was replaced and 0x8 means a full rebind. Starting at -1 marks everything as
     * pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array of views, filled from the layout's expression views
        // and from sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count for the showButton and showCountDown registrations.
        // The slot indexes used here must match both mapBindings and sViewsWithIds, or a cast
        // fails or the wrong view is bound.
        super(bindingComponent, root, 2,
                (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[9],
                (LRecyclerView) bindings[6], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free.
        this.contentStatus.setTag(null);
        this.loadingLayout = ((LinearLayout) bindings[4]);
        this.loadingLayout.setTag(null);
        this.headerLeft.setTag(null);
        this.headerRight.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the status bar padding and the model-driven state are
        // applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them in, because 0x8 alone already satisfies
            // every mask in executeBindings (0xd, 0xe, 0xc and 0x8), so earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 starting value, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 selects all three model-reading branches in executeBindings, but not the status
            // bar padding, which only 0x8 triggers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding of the new model, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for showButton and 1
        // for showCountDown. Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onConnectStatusChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onConnectStatusChanged(ObservableBoolean viewModelShowButton, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks showButton dirty; any other fieldId is
            // ignored and returns false.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean viewModelShowCountDown, int fieldId) {
        switch (fieldId) {
            // Uses the same rule as the showButton callback, but sets 0x2 for showCountDown.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowCountDown = null;
        boolean viewModelShowCountDownGet = false;
        int viewModelShowButtonGetJavaLangObjectViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowButtonGetJavaLangObjectViewINVISIBLEViewVISIBLE = 0;
        BindingCommand viewModelBackCommand = null;
        int viewModelShowCountDownGetJavaLangObjectDrawableBgWhiteDrawableBgOrderHeader = 0;
        OrderDetailViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelShowButton = null;
        int viewStatusBar = 0;
        int viewStatusBarGetJavaLangObjectViewVISIBLEViewGONE = 0;
        boolean viewModelShowButtonGet = false;

        // 0xf is the union of all four cause bits; if none of them is set, there is nothing to
        // read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means showCountDown changed, the model was replaced or a full rebind was
            // requested. With a null model or field, viewModelShowCountDownGet stays false, so the
            // header takes the not-counting-down look.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCountDown
                        viewModelShowCountDown = viewModel.showCountDown;
                    }
                    // Moves slot 1's listener to the current showCountDown, or removes it when the
                    // value is null, so the old observable of a replaced model stops triggering
                    // rebinds.
                    updateRegistration(1, viewModelShowCountDown);
                    if (viewModelShowCountDown != null) {
                        // read viewModel.showCountDown.get()
                        viewModelShowCountDownGet = viewModelShowCountDown.get();
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        // Example: showCountDown true gives headerRight bg_white, titleText the
                        // back_gray icon and subtitleText VISIBLE; false gives bg_order_header,
                        // back and GONE.
                        if(viewModelShowCountDownGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.showCountDown.get() ? @drawable/bg_white : @drawable/bg_order_header
                    viewModelShowCountDownGetJavaLangObjectDrawableBgWhiteDrawableBgOrderHeader = ((viewModelShowCountDownGet) ? (R.drawable.bg_white) : (R.drawable.bg_order_header));
                    // read viewModel.showCountDown.get() ? @mipmap/back_gray : @mipmap/back
                    viewStatusBar = ((viewModelShowCountDownGet) ? (R.mipmap.back_gray) : (R.mipmap.back));
                    // read viewModel.showCountDown.get() ? View.VISIBLE : View.GONE
                    viewStatusBarGetJavaLangObjectViewVISIBLEViewGONE = ((viewModelShowCountDownGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xd means showButton changed, the model was replaced or a full rebind was requested;
            // a missing model or field reads as false.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.showButton;
                }
                // Uses the same registration logic as slot 1, here for showButton in slot 0.
                updateRegistration(0, viewModelShowButton);
                if (viewModelShowButton != null) {
                    // read viewModel.showButton.get()
                    viewModelShowButtonGet = viewModelShowButton.get();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    // Example: showButton true makes contentStatus VISIBLE and loadingLayout
                    // INVISIBLE; false swaps them. INVISIBLE rather than GONE keeps the space of
                    // both views in the layout.
                    if(viewModelShowButtonGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.showButton.get() ? View.VISIBLE : View.INVISIBLE
                viewModelShowButtonGetJavaLangObjectViewVISIBLEViewINVISIBLE = ((viewModelShowButtonGet) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.showButton.get() ? View.INVISIBLE : View.VISIBLE
                viewModelShowButtonGetJavaLangObjectViewINVISIBLEViewVISIBLE = ((viewModelShowButtonGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // backCommand is a plain field, not an observable. It is reread only when the model is
            // replaced or on a full rebind (0xc), so changing it on the same model does not reach
            // the view.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is written only when a 0xd cause is set, so a change to showCountDown
            // alone (0x2) leaves these two views untouched.
            this.contentStatus.setVisibility(viewModelShowButtonGetJavaLangObjectViewVISIBLEViewINVISIBLE);
            this.loadingLayout.setVisibility(viewModelShowButtonGetJavaLangObjectViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.headerRight.setBackgroundResource(viewModelShowCountDownGetJavaLangObjectDrawableBgWhiteDrawableBgOrderHeader);
            // Passes the mipmap id chosen above to TextBindingAdapter.setDrawableLeft, which uses
            // it as the left drawable of titleText.
            TextBindingAdapter.setDrawableLeft(this.titleText, viewStatusBar);
            this.subtitleText.setVisibility(viewStatusBarGetJavaLangObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The status bar height is read only on a full rebind, so a model change does not
            // recompute this padding.
            ViewBindingAdapter.setPaddingTop(this.headerRight, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelBackCommand stays null when there is no model, and null is what gets passed
            // in that case.
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelBackCommand, false);
        }
    }
}
