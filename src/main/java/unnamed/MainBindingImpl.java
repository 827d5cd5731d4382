/*
 * Finds the main screen views by id and hands them to MainBinding, with no variables or
 * observables to bind. Its dirty-flag methods still follow the usual pattern, so invalidateAll
 * schedules a rebind, but executeBindings only clears the bits and sets no view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.R;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the 9-slot array from mapBindings; slot 0 is the tagged root
        // layout read in the constructor.
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.main_tab_ll, 2);
        sViewsWithIds.put(R.id.radiogroup, 3);
        sViewsWithIds.put(R.id.bt_home, 4);
        sViewsWithIds.put(R.id.bt_college, 5);
        sViewsWithIds.put(R.id.bt_study, 6);
        sViewsWithIds.put(R.id.bt_cart, 7);
        sViewsWithIds.put(R.id.bt_mine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that never reports a change; the
        // buttons go in the parent's parameter order (cart, college, home, mine, study), which
        // differs from their slot order 4 to 8.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1 in place of the all-ones start value and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits is all this pass does, which leaves hasPendingBindings
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
