/*
 * Maps the category goods screen's root layout, list and floating image from the inflated view and
 * passes the latter two to CategoryGoodsBaseBinding. It accepts a view model under BR.viewModel.
 * The dirty flags start with every bit set, are reset to 2 by the constructor's invalidateAll and
 * are cleared by each executeBindings. So hasPendingBindings is true only until the first binding
 * pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.vm.CategoryGoodsVM;

/**
 * Binds no expressions: executeBindings only clears the dirty bits, and onFieldChange always
 * returns false.
 */
public class CategoryGoodsFragmentBindingImpl extends CategoryGoodsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views have ids only. Slot 0 of the three-slot array is the root layout.
        sViewsWithIds.put(R.id.category_goods_lrv, 1);
        sViewsWithIds.put(R.id.category_good_iv_float, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryGoodsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The 3 slots are the root plus the two id-only views from the static table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryGoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the floating button before the
        // list.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (LRecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding marker tag is cleared after mapping, and setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and the only value this class ever writes before a
            // clear.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable was not handled.
        if (BR.viewModel == variableId) {
            setVm((CategoryGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the vm. It sets no dirty bit and schedules no rebind.
     */
    public void setVm(@Nullable CategoryGoodsVM vm) {
        this.vm = vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so an invalidateAll on another
        // thread is either taken by this pass or left pending for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
