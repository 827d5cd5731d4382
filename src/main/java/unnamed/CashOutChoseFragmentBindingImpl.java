/*
 * Binds the cash out choice layout to a CashOutChoseVM: the back image gets the model's back
 * command, and the content layout gets top padding equal to the status bar height. Bit 1 of
 * mDirtyFlags means a model was set, and bit 2 means invalidateAll. Each executeBindings pass
 * takes and clears both bits under the lock. With no observable fields, onFieldChange never asks
 * for a rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.CashOutChoseVM;

public class CashOutChoseFragmentBindingImpl extends CashOutChoseFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Four slots; the recycler is found by id at slot 3, while slots 0 to 2 hold the root, the
        // content layout and the back image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_out_chose_rv, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView backImage;

    private long mDirtyFlags = -1L;

    public CashOutChoseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CashOutChoseFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // No observable slots; the base keeps only the recycler.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass apply both the padding and the click.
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
        // Any other variable id returns false and leaves vm as it was.
        if (BR.cashOutChoseVM == variableId) {
            setVm((CashOutChoseVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CashOutChoseVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 1 only: the next pass rebinds the back click but skips the padding, since 1 & 2
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashOutChoseVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BindingCommand backCommand = null;
        CashOutChoseVM vm = this.vm;


        // backCommand stays null when no model is set, and a null command is then passed to the
        // click adapter.
        if ((dirtyFlags & 3) != 0) {

            if (vm != null) {
                // read vm.backCommand
                backCommand = vm.backCommand;
            }
        }
        // After the constructor's invalidateAll, flags are 2, so 2 & 2 sets the padding and 2 & 3
        // binds the click.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapter.setPaddingTop(this.contentLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 3) != 0) {
            ClickBindingAdapter.onClickCommand(this.backImage, backCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
