/*
 * Binds the shop dialog layout to a MineStoreType and shows its function description in the
 * description text view. A store type arrives through setStoreType, directly or via setVariable,
 * which registers it as observed field 0 and sets dirty bit 0x1. Later property changes come back
 * through onFieldChange and onStoreTypeChanged, setting 0x1 or 0x2, and invalidateAll sets 0x4.
 * Each of these requests a rebind, and executeBindings takes and clears the bits, then rewrites
 * the description when any of them is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineStoreType;

public class DialogMineShopBinding extends AbstractDialogMineShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is missing from viewIds because the description view carries a binding expression
        // and is found through its binding tag instead.
        viewIds.put(R.id.dialog_mine_shop_ll, 2);
        viewIds.put(R.id.dialog_mine_shop_iv_left, 3);
        viewIds.put(R.id.dialog_mine_shop_iv_right, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 means the store type was replaced or fully changed, 0x2 means its description
     * property changed, and 0x4 means full invalidation.
     */
    private long dirtyFlags = -1;

    public DialogMineShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root, the description text in slot 1, and the layout and two
        // images in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private DialogMineShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the observed store type. The views follow the
        // parent's parameter order, so image slots 3 and 4 come first, then layout slot 2, then
        // text slot 1.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        // Drops the binding tag mapBindings used to find this view.
        this.descriptionText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll uses 0x4. Because executeBindings masks with 0x7, this bit alone
            // forces the description to be reapplied, even before any store type is set.
            dirtyFlags = 0x4L;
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
        // The id checked is minestoretypedialog; any other id returns false and stores nothing. A
        // value that is not a MineStoreType throws ClassCastException at the cast.
        if (BR.minestoretypedialog == variableId) {
            setStoreType((MineStoreType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the store type registered by setStoreType, is observed; any other
        // local id reports no change.
        switch (localFieldId) {
        case 0 :
            return onStoreTypeChanged((MineStoreType) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole object changed, 372 its function description
    private boolean onStoreTypeChanged(MineStoreType StoreType, int fieldId) {
        // Returning true makes the library request a rebind; any field id other than these two
        // returns false and leaves the flags untouched.
        switch (fieldId) {
        case BR._all : {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        case 372: {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
}

    @Override
    protected void executeBindings() {
        // The bits are taken and zeroed under the lock, so a setter running during the pass marks
        // the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // storeType
        MineStoreType storeType = null;
        // storeType.functionDescription
        String storeTypeFunctionDescription = null;

        storeType = this.storeType;
        // Any of the three bits may mean a new description. For example, after setStoreType(null)
        // the flags are 0x1, and 0x1 & 0x7 is nonzero, but storeType is null, so the description
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (storeType != null) {
                    // read storeType.functionDescription
                    storeTypeFunctionDescription = storeType.getFunctionDescription();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even when storeType is null, so the text view receives null and does not keep
            // an earlier description.
            TextViewBindingAdapter.setText(this.descriptionText, storeTypeFunctionDescription);
        }
    }

    public void setStoreType(@Nullable MineStoreType storeType) {
        // Registers a listener on the new object as local field 0, replacing the one on the
        // previous value, so its property changes reach onFieldChange.
        updateRegistration(0, storeType);
        this.storeType = storeType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the variable changed; requestRebind
        // then schedules executeBindings, which will see bit 0x1.
        notifyPropertyChanged(BR.minestoretypedialog);
        super.requestRebind();
    }

}
