/*
 * Shows one coupon in an item layout: its amount, spending condition, release source, validity
 * period and description. setCoupon stores the coupon, watches it, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies and clears the bits under a
 * lock on the binding. When either bit was set, it reads the coupon's getters and writes all five
 * text views in one go.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineCoupon;

public class MineCouponItemBinding extends MineCouponBaseBinding  {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
            // Every view in this layout is bound, so no table of ID-only views is needed.
            viewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView moneyText;
    @NonNull
    private final android.widget.TextView conditionText;
    @NonNull
    private final android.widget.TextView releaseSourceText;
    @NonNull
    private final android.widget.TextView timeRangeText;
    @NonNull
    private final android.widget.TextView descriptionText;

    public MineCouponItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Six slots, 0 through 5, hold the root and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private MineCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is declared because only the coupon is observed, as local field 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[1];
        this.moneyText.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[2];
        this.conditionText.setTag(null);
        this.releaseSourceText = (android.widget.TextView) bindings[3];
        this.releaseSourceText.setTag(null);
        this.timeRangeText = (android.widget.TextView) bindings[4];
        this.timeRangeText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which the 0x3 mask in executeBindings treats as a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.coupon == variableId) {
            setCoupon((MineCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After the coupon is stored, bit 0x1 is set and BR.coupon is notified, so anything bound to
     * this binding's coupon property hears about the new value.
     */
    public void setCoupon(@Nullable MineCoupon Coupon) {
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleCouponChange((MineCoupon) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the coupon triggers a rebind. A change to a single property
     * returns false and is ignored.
     */
    private boolean handleCouponChange(MineCoupon Coupon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String couponStartMoney = null;
        java.lang.String stringFormatRStringCouponConditionCouponStartMoney = null;
        java.lang.String couponMoney = null;
        java.lang.String couponReleaseSourceName = null;
        java.lang.String couponDescription = null;
        java.lang.String couponTimeRange = null;
        // The snapshot and clear happen together under the lock, so a change made during this pass
        // lands in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineCoupon coupon = mCoupon;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String couponStartTime = null;
                java.lang.String couponEndTime = null;
                // A null coupon leaves every value null. The views are then emptied, and the time
                // text is built from two null values.
                if (coupon != null) {
                    couponMoney = coupon.getMoney();
                    couponDescription = coupon.getDescription();
                    couponReleaseSourceName = coupon.getReleaseSourceName();
                    couponStartMoney = coupon.getStartMoney();
                    couponStartTime = coupon.getStartTime();
                    couponEndTime = coupon.getEndTime();
                }

                // The start money is the only argument to the coupon_condition format string, and
                // it is passed even when it is null.
                stringFormatRStringCouponConditionCouponStartMoney = java.lang.String.format(conditionText.getResources().getString(R.string.coupon_condition), couponStartMoney);

                // start time, the "lose" label, then the end time
                java.lang.String couponStartTimeLose = couponStartTime + timeRangeText.getResources().getString(R.string.lose);
                // Joins the start time, the lose label and the end time with no extra separators.
                // Java string concatenation writes a null time as the text null.
                couponTimeRange = couponStartTimeLose + couponEndTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, couponMoney);
            TextViewBindingAdapter.setText(this.conditionText, stringFormatRStringCouponConditionCouponStartMoney);
            TextViewBindingAdapter.setText(this.releaseSourceText, couponReleaseSourceName);
            TextViewBindingAdapter.setText(this.timeRangeText, couponTimeRange);
            TextViewBindingAdapter.setText(this.descriptionText, couponDescription);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows the bits to 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
