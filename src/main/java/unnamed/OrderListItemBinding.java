/*
 * Binds an order title bar to an OrderListViewModel: it shows the model's countNumText in
 * countView, sets the model's backCommand as the click command of titleView and pads rootLayout
 * below the status bar. Setting the model or changing countNumText only sets a bit in mDirtyFlags
 * (0x1 countNumText, 0x2 model swap, 0x4 full rebind) and requests a rebind. executeBindings then
 * clears the bits and refreshes the views whose mask matches.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;

public class OrderListItemBinding extends TitleBarOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OrderListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views are found through layout tags, since there are no includes and no
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only local id 0, countNumText, is used.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone selects every update block in
                // executeBindings.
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

    // 322 is the generated binding variable id
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read countNumText and backCommand from the new model
            // and move the registration to the new countNumText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountNumText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountNumText(android.databinding.ObservableField<String> ViewModelCountNumText, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true lets the framework schedule the
        // rebind.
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
        // The bits are snapshotted and cleared under the lock, so changes made during binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountNumTextGet = null;
        com.melvotec.yiqishun.order.vm.OrderListViewModel viewModel = mViewModel;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<String> viewModelCountNumText = null;

        // Mask 0x7 means any bit, so countNumText is re-read even on a model swap; a null model
        // registers null, which detaches the old field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countNumText
                    viewModelCountNumText = viewModel.countNumText;
                }
                updateRegistration(0, viewModelCountNumText);

                if (viewModelCountNumText != null) {
                    // read viewModel.countNumText.get()
                    viewModelCountNumTextGet = viewModelCountNumText.get();
                }
            // backCommand is a plain field. It is read only when the model is replaced or on a full
            // rebind (mask 0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind sets the padding, once per invalidateAll.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.titleView, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a countNumText change alone gives 0x1, which skips the padding and
            // click blocks and runs only this update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelCountNumTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
