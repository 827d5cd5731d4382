/*
 * Binds a RecommendGoodsVM to the new goods section by attaching its hotSellCommand as the click
 * command of textNewGoods. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits and reads the command again. Because no
 * observable is registered, a new command is picked up only when the view model is replaced or
 * everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;

public class NewGoodsListBindingImpl extends NewGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2. The layout (slot 0) and text (slot 1)
        // come from binding tags, three slots in all.
        sViewsWithIds.put(R.id.header_home_rv_new_good, 2);
    }
    // views
    @NonNull
    private final LinearLayout layoutNewGoods;
    @NonNull
    private final TextView textNewGoods;

    public NewGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so changes inside the view model never trigger a rebind here.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.layoutNewGoods = (android.widget.LinearLayout) bindings[0];
        this.layoutNewGoods.setTag(null);
        this.textNewGoods = (android.widget.TextView) bindings[1];
        this.textNewGoods.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and 0x1 is set by setViewModel; the 0x3 mask
                // reacts to either. The constructor's call also replaces the all-ones start value
                // of mDirtyFlags.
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
        // Only BR.viewModel is accepted; a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RecommendGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendGoodsVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Any call, including one with null, makes the next pass read the command again.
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
        BindingCommand viewModelHotSellCommand = null;
        // variable
        RecommendGoodsVM viewModel = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null and null is passed to the click
                // adapter.
                if (viewModel != null) {
                    // read viewModel.hotSellCommand
                    viewModelHotSellCommand = viewModel.hotSellCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.textNewGoods, viewModelHotSellCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
