/*
 * Binds one MineCoupon into the five TextViews of a coupon list item: amount, condition, release
 * source, validity period and description. setCoupon and whole-object change notices set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings tests both with the single mask 0x3, so any change
 * refreshes all five views together. Every view is located through its binding tag; none is found
 * by id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineCoupon;

public class MineCouponListBinding extends MineCouponListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, mapBindings locates views only by binding tag, into
        // six slots with the root layout at 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout couponLayout;
    @NonNull
    private final android.widget.TextView couponMoney;
    @NonNull
    private final android.widget.TextView couponCondition;
    @NonNull
    private final android.widget.TextView couponRelease;
    @NonNull
    private final android.widget.TextView couponExpire;
    @NonNull
    private final android.widget.TextView couponDescription;

    public MineCouponListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineCouponListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the coupon; the base class takes no views.
        super(bindingComponent, root, 1
            );
        this.couponLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags served only to locate views in mapBindings and are cleared on each one.
        this.couponLayout.setTag(null);
        this.couponMoney = (android.widget.TextView) bindings[1];
        this.couponMoney.setTag(null);
        this.couponCondition = (android.widget.TextView) bindings[2];
        this.couponCondition.setTag(null);
        this.couponRelease = (android.widget.TextView) bindings[3];
        this.couponRelease.setTag(null);
        this.couponExpire = (android.widget.TextView) bindings[4];
        this.couponExpire.setTag(null);
        this.couponDescription = (android.widget.TextView) bindings[5];
        this.couponDescription.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Starts the first bind; mDirtyFlags holds -1 until this call replaces it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so all views refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the initial -1, counts as pending.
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
            // False for any id other than BR.coupon.
            return variableSet;
    }

    public void setCoupon(@Nullable MineCoupon Coupon) {
        // Slot 0 now observes the new coupon, so its change notices reach onCouponFieldChanged.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x1 alone is enough to refresh every coupon view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCouponFieldChanged((MineCoupon) object, fieldId);
        }
        return false;
    }
    private boolean onCouponFieldChanged(MineCoupon coupon, int fieldId) {
        // Only BR._all is handled. A notice naming one property returns false and refreshes
        // nothing, so a single-field update shows only after a whole-object notice or a new
        // setCoupon.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during this pass trigger a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String couponConditionJavaLangStringStartMoney = null;
        java.lang.String couponType = null;
        java.lang.String couponMoneyJavaLangStringMoney = null;
        java.lang.String couponDescriptionJavaLangStringDescription = null;
        com.melvotec.yiqishun.entity.MineCoupon coupon = this.coupon;
        java.lang.String couponExpireStringLose = null;
        java.lang.String couponConditionText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String couponStartTime = null;
                java.lang.String couponEndTime = null;

                // With a null coupon the reads are skipped and every local stays null.
                if (coupon != null) {
                    // read coupon.money
                    couponMoneyJavaLangStringMoney = coupon.getMoney();
                    // read coupon.description
                    couponDescriptionJavaLangStringDescription = coupon.getDescription();
                    // read coupon.releaseSourceName
                    couponType = coupon.getReleaseSourceName();
                    // read coupon.startMoney
                    couponConditionJavaLangStringStartMoney = coupon.getStartMoney();
                    // read coupon.startTime
                    couponStartTime = coupon.getStartTime();
                    // read coupon.endTime
                    couponEndTime = coupon.getEndTime();
                }

                // coupon_condition is a format string filled with startMoney.
                couponConditionText = String.format(couponCondition.getResources().getString(R.string.coupon_condition), couponConditionJavaLangStringStartMoney);
                // The validity text is the start time, the lose resource string and the end time,
                // built in two steps.
                couponExpireStringLose = couponStartTime + couponExpire.getResources().getString(R.string.lose);
                couponExpireStringLose = couponExpireStringLose + couponEndTime;
        }
        // Values are written under the same mask that computed them, so no view receives a skipped
        // local.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponMoney, couponMoneyJavaLangStringMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCondition, couponConditionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponRelease, couponType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponExpire, couponExpireStringLose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponDescription, couponDescriptionJavaLangStringDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
