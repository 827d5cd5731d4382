/*
 * Binds the lottery setting dialog layout, which has a cancel text view and a setting text view
 * but no binding expressions. mapBindings fills a three-slot array with the root and the two views
 * named in viewIds, and the private constructor passes the views to the parent. A single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class DialogLotterySettingBindingImpl extends AbstractLotterySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers must match the indexes cast in the private constructor: slot 1 becomes
        // cancelButton and slot 2 becomes settingButton.
        viewIds.put(R.id.lottery_setting_tv_cancel, 1);
        viewIds.put(R.id.lottery_setting_tv_setting, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long dirtyFlags = -1;

    public DialogLotterySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slot 0 for the root plus the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private DialogLotterySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0; slots 1 and 2 line up with the parent's cancel and setting
        // parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout, so it is assigned rather than ORed.
            dirtyFlags = 0x1L;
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
        // Nothing is bindable here; the method stores nothing but reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-clear under the lock leaves later changes for the next pass; no views are
        // written, so the pass only clears pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
