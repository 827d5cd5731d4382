/*
 * Binds a popup's title bar to a WebShopPopupSetVM: the back command goes to the clicks of
 * titleText3, and the title bar gets top padding. The mask has two bits, 0x1 from setViewModel and
 * 0x2 from invalidateAll. executeBindings takes and clears the mask, reads backCommand when either
 * bit is set, and redoes the padding only for 0x2. With no observable slots, onFieldChange ignores
 * every callback.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;

public class WebShopPopupSetBinding extends WebShopPopupSetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_save, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 5);
    }
    /**
     * This is the only view with an expression that the base class does not hold; it is
     * bindings[2].
     */
    @NonNull
    private final android.widget.TextView titleText3;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebShopPopupSetBinding(
            @Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebShopPopupSetBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root,
                                   @NonNull Object[] bindings) {
        // The 0 means no observable slots. bindings[0] becomes the base rootLayout, which is
        // tagged, so its tag is cleared below.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in both masks tested later (0x3 and 0x2), so overwriting a pending 0x1
            // loses nothing.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.sem_tool.vm.WebShopPopupSetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.sem_tool.vm.WebShopPopupSetVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 rebinds backCommand but not the padding.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setViewModel made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Fields of viewModel
        BindingCommand viewModelBackCommand = null;
        com.melvotec.yiqishun.sem_tool.vm.WebShopPopupSetVM viewModel = WebShopPopupSetBinding.this.viewModel;

        // 0x3 means a new viewModel or a full rebind. backCommand is a plain field, so changing it
        // alone needs one of these.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null viewModel leaves the command null, and null is handed to the adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
        }
        // On the first pass the mask is 0x2, so this click binding and the padding below both run.
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.titleText3, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The padding is the value of StatusBarUtils.getStatusHeight(), read only on a full
            // rebind.
            ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
    }
}
