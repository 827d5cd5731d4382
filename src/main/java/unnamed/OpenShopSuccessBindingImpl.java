package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import com.melvotec.yiqishun.mine_shop.ui.fragment.OpenShopSuccessVM;

/**
 * Binds OpenShopSuccessVM: pads the header by the status bar height and wires the back button.
 */
public class OpenShopSuccessBindingImpl extends OpenShopSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are views with ids only. Slots 1 and 2 carry expressions, and slot 0 is
        // the root, so five slots in all.
        sViewsWithIds.put(R.id.open_shop_success_ll, 3);
        sViewsWithIds.put(R.id.open_shop_success_go_ll, 4);
    }

    // views
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ImageView statusImageView;

    // bit 0x2 requests a full rebind
    private long dirtyFlags = -1L;

    public OpenShopSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OpenShopSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so backCommand is not watched. It is re-read only when the view
        // model is set or on a full rebind.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.statusImageView = (ImageView) bindings[2];
        this.statusImageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside both tested masks (0x3 and 0x2), so it refreshes the padding and
            // the back button.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.openShopSuccessVM == variableId) {
            setOpenShopSuccessVm((OpenShopSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpenShopSuccessVm(@Nullable OpenShopSuccessVM OpenShopSuccessVm) {
        this.viewModel = OpenShopSuccessVm;
        synchronized (this) {
            // Bit 0x1 rebinds the back button only, not the padding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openShopSuccessVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OpenShopSuccessVM viewModel = this.viewModel;
        BindingCommand backCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // A null view model leaves backCommand null, and null is what gets bound.
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The padding is applied only on a full rebind (bit 0x2).
            ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.statusImageView, backCommand, false);
        }
    }
}
