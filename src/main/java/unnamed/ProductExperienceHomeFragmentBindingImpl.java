/*
 * Binds the product-experience home fragment layout: a root LinearLayout holding a frame container
 * and a radio group of three tab buttons, exposed through the base class. It holds a
 * ProductExperienceVM but writes nothing from it to any view. executeBindings only clears the
 * dirty flags, so after the first pass hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.vm.ProductExperienceVM;

public class ProductExperienceHomeFragmentBindingImpl extends ProductExperienceBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All five non-root views are found by resource id, at slots 1 to 5.
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.product_exp_home_rg, 2);
        sViewsWithIds.put(R.id.product_exp_home_rb_com, 3);
        sViewsWithIds.put(R.id.product_exp_home_rb_post, 4);
        sViewsWithIds.put(R.id.product_exp_home_rb_mine, 5);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Its starting value of -1 is overwritten in the constructor by invalidateAll, which leaves
     * only 0x2.
     */
    private long dirtyFlags = -1;

    public ProductExperienceHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductExperienceHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes community, mine and post in that order, so slots 3, 5 and 4 are
        // passed in that sequence rather than by index. Slot 0, the root, stays here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[2]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 only makes hasPendingBindings true until the next pass clears it.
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
        if (BR.productExpHomeVM == variableId) {
            setExperienceViewModel((ProductExperienceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExperienceViewModel(@Nullable ProductExperienceVM experienceViewModel) {
        // Only stores the model: no flag is set, no property notification is sent and no rebind is
        // requested.
        this.experienceViewModel = experienceViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock is the whole pass; no view is updated.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
