/*
 * Binds a layout consisting of one TextView, which is also the root, to a String and a Boolean
 * variable. setVariable routes BR.tagNam to the string setter and BR.selected to the Boolean
 * setter, and both setters only store the value. executeBindings clears the dirty flags and writes
 * nothing to the TextView.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class TextValueLayoutBinding extends TextValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextValueLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextValueLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag on the TextView, which is also the root passed to setRootTag
        // next.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full invalidate and replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // BR.tagNam carries the string and BR.selected the Boolean. A value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (BR.tagNam == variableId) {
            setStringValue((String) variable);
        }
        else if (BR.selected == variableId) {
            setBooleanValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBooleanValue(@Nullable Boolean booleanValue) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mBooleanValue = booleanValue;
    }

    public void setStringValue(@Nullable String stringValue) {
        this.mStringValue = stringValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
