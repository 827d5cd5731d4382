/*
 * Binds the boom goods layout to a BoomGoodsVM: the save button gets the model's save command, and
 * the root layout gets top padding for the status bar. mDirtyFlags uses bit 1 for a newly set view
 * model and bit 2 for invalidateAll. executeBindings clears both bits under the lock and applies
 * only the bindings they reach. No observable fields are tracked, so onFieldChange never schedules
 * work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.BoomGoodsVM;

public class BoomGoodsBinding extends BoomGoodsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Six slots, with no included layouts; the title bar at 3, the back image at 4 and the
        // recycler at 5 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_title, 3);
        sViewsWithIds.put(R.id.boom_goods_iv_back, 4);
        sViewsWithIds.put(R.id.boom_goods_lrv, 5);
    }

    @NonNull
    private final LinearLayout rootLayout6;
    @NonNull
    private final Button saveButton;

    private long mDirtyFlags = -1L;

    public BoomGoodsBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BoomGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the base receives the back image, the recycler, the title bar,
        // and slot 1 as its rootLayout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        // rootLayout is assigned by the base constructor, so its binding tag can be cleared only
        // after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers both the padding and the save click on the next pass.
            mDirtyFlags = 2;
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
        // Any id other than the boom goods view model returns false and keeps vm as it was.
        if (BR.boomGoodsVM == variableId) {
            setVm((BoomGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable BoomGoodsVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 1 rebinds only the save click; 1 & 2 is 0, so the padding is not reset.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.boomGoodsVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand saveCommand = null;
        BoomGoodsVM vm = this.vm;

        // Mask 3 matches either bit, so both a new model and invalidateAll re-read saveCommand; it
        // stays null when vm is null.
        if ((dirtyFlags & 3) != 0) {

            if (vm != null) {
                // read vm.saveCommand
                saveCommand = vm.saveCommand;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The save button runs the save command on click.
            ClickBindingAdapter.onClickCommand(this.saveButton, saveCommand, false);
        }
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setPaddingTop(this.rootLayout, StatusBarUtils.getStatusHeight());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
