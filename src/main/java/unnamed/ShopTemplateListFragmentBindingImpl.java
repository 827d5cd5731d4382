/*
 * Binds the template list screen: it wires two view-model commands to clickable views and pads the
 * header by the status bar height. setViewModel and invalidateAll each set a bit in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and runs only
 * the steps they select. No observable fields are registered, so only these two calls cause a
 * rebind.
 */
package unnamed;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateListVM;

public class ShopTemplateListFragmentBindingImpl extends ShopTemplateListFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        // Views with an id get fixed slots in the bindings array: the refresh layout at 4 and the
        // recycler view at 5, which the private constructor casts into the base-class fields.
        sViewIds.put(R.id.shop_template_srl, 4);
        sViewIds.put(R.id.shop_template_rv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.RelativeLayout headerContainer;

    @NonNull
    private final android.widget.ImageView headerIcon;

    @NonNull
    private final android.widget.RelativeLayout footerContainer;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind; the -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ShopTemplateListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private ShopTemplateListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
        // Slots 0 to 3 are views found through their binding tags; each tag is cleared once the
        // view is captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (android.widget.RelativeLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.headerIcon = (android.widget.ImageView) bindings[2];
        this.headerIcon.setTag(null);
        this.footerContainer = (android.widget.RelativeLayout) bindings[3];
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit is replaced by 0x2, which passes
            // both tests in executeBindings and therefore reruns every step.
            dirtyFlags = 2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ShopTemplateListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopTemplateListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousFieldValue;
        synchronized (this) {
            // Reading and clearing under one lock means a setViewModel call made during this pass
            // leaves its bit for the next pass instead of losing it.
            previousFieldValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        ShopTemplateListVM viewModel = this.viewModel;
        // Either a new view model (0x1) or a full rebind (0x2) rebinds the click commands; with a
        // null view model both commands are bound as null.
        long viewModelFlags = previousFieldValue & 0x3L;
        BindingCommand webPopupCommand = null;
        BindingCommand backCommand;
        if ((viewModelFlags != 0L) && (viewModel != null)) {
            // read viewModel.webPopupCommand
            webPopupCommand = viewModel.webPopupCommand;
            // read viewModel.backCommand
            backCommand = viewModel.backCommand;
        } else {
            backCommand = null;
        }
        // The status bar padding is applied only on a full rebind; for example, after setViewModel
        // alone the flags are 0x1 and the padding is skipped.
        if ((previousFieldValue & 0x2L) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.headerContainer, StatusBarUtils.getStatusHeight());
        }
        if (viewModelFlags != 0L) {
            ClickBindingAdapter.onClickCommand(this.headerIcon, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.footerContainer, webPopupCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields, so no field
        // change can mark anything dirty.
        return false;
    }
}
