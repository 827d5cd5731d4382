/*
 * Binds the goods detail layout to a GoodsDetailViewModel; the only live binding makes the view
 * model's backgroundSource command the click handler of the container layout. Setting the view
 * model or invalidating sets a dirty bit and requests a rebind, and executeBindings later takes
 * the bits under the object lock and reapplies the handler. The other views are only found by id
 * and handed to the parent class, and no observable field is watched.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.vm.GoodsDetailViewModel;

public class GoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to a slot of the array mapBindings fills; slots 0 and 1 are left for
        // the two tagged views the constructor reads directly, giving 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_rl, 2);
        sViewsWithIds.put(R.id.mytab, 3);
        sViewsWithIds.put(com.melvotec.base.R.id.tv_right, 4);
        sViewsWithIds.put(R.id.viewpage, 5);
        sViewsWithIds.put(R.id.iv_favorite, 6);
        sViewsWithIds.put(R.id.tv_favorite, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    public GoodsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // A tagged view has its lookup tag cleared once it has been found.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields exist and replaces the all-ones start value of mDirtyFlags with
        // the single invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.goodsDetailViewModel == variableId) {
            // Any other id is left alone and reported with false.
            setViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        this.goodsDetailViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count passed up is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailViewModel viewModel = goodsDetailViewModel;
        BindingCommand viewModelBackgroundSource = null;
        // 0x3 covers both a new view model (0x1) and invalidateAll (0x2); with a null view model
        // the handler is bound to a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.backgroundSource
                viewModelBackgroundSource = viewModel.backgroundSource;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.containerLayout, viewModelBackgroundSource, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
