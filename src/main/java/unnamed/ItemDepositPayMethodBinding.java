/*
 * Maps a nullable Integer payType to the label of a single text view. setPayType stores the value
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run after the requested
 * rebind, turns the value into one of three fixed names when either bit is set. No field is
 * observed, so onFieldChange returns false.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;

/**
 * One pay method row of the deposit dialog: payType 1 is WeChat, 2 Alipay and 0 UnionPay; the
 * name follows the value.
 */
public class ItemDepositPayMethodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Bindable
    protected Integer payType;

    public ItemDepositPayMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDepositPayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes the 0x3 mask, so the pass after construction sets the label even
            // though payType is still null.
            mDirtyFlags = 0x2L;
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
        // Only the payType id is accepted; a value that is not an Integer throws
        // ClassCastException.
        if (BR.payType == variableId) {
            setPayType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayType(@Nullable Integer payType) {
        this.payType = payType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        Integer payType = this.payType;
        String payTypeName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null is treated as 0. Only 1 and 2 have their own names, and every other value, such
            // as 0, 3 or null, falls to the last branch; for example, payType 2 yields the second
            // name.
            int payTypeValue = payType == null ? 0 : payType;
            if (payTypeValue == 1) {
                payTypeName = "微信支付";
            } else if (payTypeValue == 2) {
                payTypeName = "支付宝支付";
            } else {
                payTypeName = "银联支付";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the same mask as above, so the text view is touched only when a bit was
            // set.
            TextViewBindingAdapter.setText(this.mboundView1, payTypeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): null
    flag mapping end*/
}
