/*
 * Binds the product-experience home layout to a ProductExpCommandVM. It wires the model's back and
 * rules commands to the icon and title views, and pads the top bar by the status bar height.
 * Setting the model sets bit 0x1, and a full invalidation sets bit 0x2. executeBindings reads and
 * clears both under the lock, rebinds clicks for either bit and applies padding only for 0x2. No
 * observable field is registered, so changes inside the model do not by themselves cause a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ProductExpCommandVM;

public class ProductExpHomeBinding extends ProductExpBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler list is found by resource id and placed at slot 4 of the bindings array.
        sViewsWithIds.put(R.id.product_ex_home_lrv, 4);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvTitle;
    // bit 0: view model set, bit 1: full rebind
    private long dirtyFlags = -1;

    public ProductExpHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views, slots 0 to 4, and passes them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductExpHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are requested. Slot 4 (list) and slot 1 (top bar) go to the
        // superclass, while slots 0, 2 and 3 stay here.
        super(bindingComponent, root, 0
                , (LRecyclerView) bindings[4]
                , (LinearLayout) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.topBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone triggers both the click group (mask 0x3) and the padding group (mask
            // 0x2).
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
        if (BR.productExperienceVM == variableId) {
            setCommandViewModel((ProductExpCommandVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommandViewModel(@Nullable ProductExpCommandVM commandViewModel) {
        this.commandViewModel = commandViewModel;
        synchronized (this) {
            // Bit 0x1 falls inside the click mask but not the padding mask, so a new model rebinds
            // only the two commands.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productExperienceVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductExpCommandVM commandViewModel = this.commandViewModel;
        long viewModelDirtyFlags = 0x3L & dirtyFlags;
        BindingCommand commandViewModelBackCommand = null;
        BindingCommand commandViewModelRulesCommand;

        // Without a model, both commands stay null and null is passed to the click adapter.
        if ((viewModelDirtyFlags != 0) && (commandViewModel != null)) {
            commandViewModelBackCommand = commandViewModel.backCommand;
            commandViewModelRulesCommand = commandViewModel.rulesCommand;
        } else {
            commandViewModelRulesCommand = null;
        }

        if (viewModelDirtyFlags != 0) {
            ClickBindingAdapter.onClickCommand(this.ivIcon, commandViewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvTitle, commandViewModelRulesCommand, false);
        }
        // Padding is applied only on a full rebind, as it does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.topBarLayout, StatusBarUtils.getStatusHeight());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

}
