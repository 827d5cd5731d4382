/*
 * Binds a theme screen to a ShopThemeVM: its leftCommand and saveCommand become click handlers on
 * two text views, and the root layout gets status-bar top padding. It observes no fields, so
 * changes reach the views only through setViewModel (bit 0x1) or invalidateAll (bit 0x2).
 * executeBindings consumes both bits under the lock.
 */
package unnamed;

import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine_shop.vm.ShopThemeVM;

public class ShopThemeBinding extends ShopThemeBaseBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title and recyclerview take slots 4 and 5, and slots 0 to 3 hold the other bound
        // views, which gives the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is com.melvotec.base.R, so tv_title comes from the base library, while recyclerview
        // uses the app's R.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView descriptionText;

    public ShopThemeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopThemeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both 0x3 and 0x2, so a full invalidation re-binds the commands
                // and the padding.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 322 is the binding id of the view-model variable
            if (BR.viewModel == variableId) {
                setViewModel((ShopThemeVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopThemeVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only hits mask 0x3, so replacing the view model re-binds the click commands
            // without re-applying the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelLeftCommand = null;
        BindingCommand viewModelRightCommand = null;
        com.melvotec.yiqishun.mine_shop.vm.ShopThemeVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both commands null, and the two text views then receive
                // null commands.
                if (viewModel != null) {
                    viewModelLeftCommand = viewModel.leftCommand;
                    viewModelRightCommand = viewModel.saveCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.nameText, viewModelLeftCommand, false);
            ClickBindingAdapter.onClickCommand(this.descriptionText, viewModelRightCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The status bar height is read again on each full invalidation.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
