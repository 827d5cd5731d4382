/*
 * Drives the start layout from a StartVM. skipVisible decides whether the skip text view is shown,
 * skipText fills it, and skipCommand becomes its click handler; nothing here binds the image view.
 * Field changes reach onFieldChange through the two registered observables, and view model swaps
 * go through setViewModel; both only set bits in mDirtyFlags. executeBindings reads and clears the
 * bits and touches only the properties whose mask matches. The constructor calls invalidateAll, so
 * the first pass applies everything.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.login.vm.StartVM;

/**
 * Binds StartVM to the start page: the ad image (loaded by StartActivity) and the skip text, which
 * shows skipText while skipVisible and runs skipCommand on click. Dirty bits: 0x1 skipVisible, 0x2
 * skipText, 0x4 view model replaced, 0x8 full rebind.
 */
public class ActivityStartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an extra id slot, so mapBindings fills slots 0 to 2 from the layout tags
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView skipView;
    // variables
    @Bindable
    protected StartVM mViewModel;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.skipVisible and 1 for viewModel.skipText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adImage = (ImageView) bindings[1];
        this.adImage.setTag(null);
        this.skipView = (TextView) bindings[2];
        this.skipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x8 falls inside every mask in executeBindings, so the
            // next pass rebinds visibility, text and click handler.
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
            setViewModel((StartVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StartVM viewModel) {
        // With a null view model the next pass hides the skip view, sets its text to null and
        // passes a null command.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on executeBindings registering skipVisible at slot 0 and skipText
                // at slot 1; registering another type at either slot would throw
                // ClassCastException here.
                return onChangeViewModelSkipVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSkipText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSkipVisible(ObservableBoolean ViewModelSkipVisible, int fieldId) {
        // Only BR._all, the id ObservableBoolean.set and ObservableField.set report, marks the
        // field dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSkipText(ObservableField<String> ViewModelSkipText, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.skipVisible
        ObservableBoolean viewModelSkipVisible = null;
        // viewModel.skipVisible.get()
        boolean viewModelSkipVisibleGet = false;
        // viewModel.skipVisible.get() ? View.VISIBLE : View.GONE
        int viewModelSkipVisibleViewVISIBLEViewGONE = 0;
        // viewModel.skipText
        ObservableField<String> viewModelSkipText = null;
        // viewModel.skipText.get()
        String viewModelSkipTextGet = null;
        // viewModel.skipCommand
        BindingCommand viewModelSkipCommand = null;
        // viewModel
        StartVM viewModel = mViewModel;

        // 0xf covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is skipVisible, view model replaced or full rebind. A missing view model or
            // field leaves viewModelSkipVisibleGet false, so the skip view becomes GONE rather
            // than keeping its old visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipVisible
                        viewModelSkipVisible = viewModel.skipVisible;
                    }
                    updateRegistration(0, viewModelSkipVisible);

                    if (viewModelSkipVisible != null) {
                        // read viewModel.skipVisible.get()
                        viewModelSkipVisibleGet = viewModelSkipVisible.get();
                    }
                    // read viewModel.skipVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSkipVisibleViewVISIBLEViewGONE = ((viewModelSkipVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: skipText.set alone gives dirtyFlags 0x2. 0xe & 0x2 is nonzero but 0xd & 0x2
            // and 0xc & 0x2 are zero, so only the text is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipText
                        viewModelSkipText = viewModel.skipText;
                    }
                    updateRegistration(1, viewModelSkipText);

                    if (viewModelSkipText != null) {
                        // read viewModel.skipText.get()
                        viewModelSkipTextGet = viewModelSkipText.get();
                    }
            }
            // skipCommand is a plain field with no registration, so it is read again only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipCommand
                        viewModelSkipCommand = viewModel.skipCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.skipView, viewModelSkipCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever 0xd matched, so a new view model resets the visibility from its own
            // skipVisible.
            this.skipView.setVisibility(viewModelSkipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.skipView, viewModelSkipTextGet);
        }
    }
}
