/*
 * Binds a RecommendGoodsVM to the fish header by attaching its storeRecommendCommand as the click
 * command of fishIcon. setRecommendVM and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits and reads the command again. Because nothing
 * inside the view model is observed, a new command is picked up only when the view model is
 * replaced or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;
import com.melvotec.yiqishun.widget.UPMarqueeView;

public class HeaderHomeFishBindingImpl extends HeaderHomeFishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and marquee are found by id into slots 2 and 3. The layout (slot 0) and icon
        // (slot 1) come from binding tags, four slots in all.
        sViewsWithIds.put(R.id.header_home_iv_fish, 2);
        sViewsWithIds.put(R.id.header_home_upv_fish, 3);
    }
    // views
    @NonNull
    private final ImageView fishIcon;

    public HeaderHomeFishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views, then passes the array to the private constructor, which casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderHomeFishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so this binding never listens for changes inside the view model.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.melvotec.yiqishun.widget.UPMarqueeView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.fishIcon = (android.widget.ImageView) bindings[1];
        this.fishIcon.setTag(null);
        this.fishLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and 0x1 is set by setRecommendVM; the 0x3 mask
                // in executeBindings reacts to either. This also replaces the all-ones start value
                // of mDirtyFlags when the constructor calls it.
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
        // Only BR.viewModel is accepted and routed to setRecommendVM; a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setRecommendVM((RecommendGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendVM(@Nullable RecommendGoodsVM recommendVM) {
        this.mRecommendVM = recommendVM;
        synchronized(this) {
            // Setting the view model, even to null, always leads to the command being read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no field change concerns this class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand recommendVMStoreRecommendCommand = null;
        // variable
        RecommendGoodsVM recommendVM = mRecommendVM;


        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null, and null is what reaches the
                // click adapter.
                if (recommendVM != null) {
                    // read recommendVM.storeRecommendCommand
                    recommendVMStoreRecommendCommand = recommendVM.storeRecommendCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.fishIcon, recommendVMStoreRecommendCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
