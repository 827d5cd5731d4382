/*
 * Binds a MineCashDetail to a LinearLayout row with two TextViews, one for the name and one for
 * the amount. setCashDetail and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes both texts. Bit 0x1
 * means a new detail object and 0x2 means invalidateAll, and either bit refreshes both views. The
 * detail object is not observed, so changes inside it show only after the setter is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.entity.MineCashDetail;

public class CashDetailBinding extends CashDetailBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView amountView;

    private long mDirtyFlags = -1L;
    public CashDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from tagged views: slot 0 is the root, 1 the name view and
        // 2 the amount view. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }
    private CashDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views, even while the detail is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are replaced rather than ORed; 0x2 lies inside the 0x3 mask, so it
                // forces a full refresh.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cashdetail == variableId) {
            setCashDetail((MineCashDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashDetail(@Nullable MineCashDetail CashDetail) {
        this.mCashDetail = CashDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified under BR.cashdetail before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.cashdetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a setter call during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCashDetailAmount = null;
        java.lang.String cashDetailName = null;
        com.melvotec.yiqishun.mine.entity.MineCashDetail cashDetail = mCashDetail;
        double cashDetailAmount = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null detail the name stays null and the amount stays 0.0, so the
                    // amount view shows "0.0". An amount of 12.5 shows "12.5".
                    if (cashDetail != null) {
                        // read cashDetail.name
                        cashDetailName = cashDetail.getName();
                        // read cashDetail.amount
                        cashDetailAmount = cashDetail.getAmount();
                    }
                    // read String.valueOf(cashDetail.amount)
                    stringValueOfCashDetailAmount = String.valueOf(cashDetailAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cashDetailName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringValueOfCashDetailAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
}
