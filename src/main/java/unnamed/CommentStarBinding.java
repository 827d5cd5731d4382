/*
 * Binds a layout made of a linear-layout root and one image view, and holds an Integer star level.
 * The image view is found by resource id through a one-entry id-to-index table. The constructor
 * maps both views, tags the root and marks everything dirty. The star level is set through the
 * generic variable id or directly, and it is only stored in the parent's field. executeBindings
 * clears the pending flags and writes nothing to either view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class CommentStarBinding extends IntegerImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the star image's resource id to slot 1 of the bindings array, so mapBindings places
     * that view there; slot 0 is the root container.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    static {
        sparseIntArray.put(R.id.item_comment_iv_star, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Bit 0x2 is the full-refresh bit. Starting at -1 marks every bit pending until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public CommentStarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private CommentStarBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than stars returns false, so the caller knows this layout does not declare
        // that variable; a non-Integer value with the stars id throws ClassCastException.
        if (BR.stars == variableId) {
            setStarLevel((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStarLevel(@Nullable Integer StarLevel) {
        this.starLevel = StarLevel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
