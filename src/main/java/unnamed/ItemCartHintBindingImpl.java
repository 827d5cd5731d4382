/*
 * Binds a cart hint row whose mapped views are the root and a title text found by id. setVariable
 * takes BR.good and stores it as the cart, but setCart sets no dirty bit, registers nothing and
 * requests no rebind. executeBindings only takes and clears the flags, so this binding never
 * writes to any view; the title text is exposed through the base class as titleText.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.CartEntity;

public class ItemCartHintBindingImpl extends CartBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemCartHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCartHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, from the tv_text id in sViewsWithIds, becomes the base class's titleText; local
        // field count 1 reserves observable slot 0 for onCartChanged.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // cart
        if (BR.good == variableId) {
            // Variable id 49 is matched here as the cart. ItemCollectionBindingImpl matches the same id as
            // its good.
            setCart((CartEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCart(@Nullable CartEntity Cart) {
        // Only stores the reference; hasPendingBindings is unaffected and nothing is observed.
        this.cart = Cart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCartChanged((CartEntity) object, fieldId);
        }
        return false;
    }

    private boolean onCartChanged(CartEntity Cart, int fieldId) {
        // Reached only if a cart is registered in slot 0; BR._all sets 0x1, and any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after it.
            this.dirtyFlags = 0;
        }


    }
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
}
