/*
 * Binds one MineCoupon into five TextViews of the coupon detail layout: amount, condition, release
 * source, validity period and description. setCoupon, or a whole-object change notice, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings refreshes all five views when either bit is
 * present, using the single mask 0x3. The use button is found by id and only exposed to callers;
 * no value is bound to it.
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

public class MineCouponDetailBinding extends MineCouponDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The use button is found by this id and placed in slot 6, after the five bound views in
        // slots 0–5; mapBindings is sized 7 to cover it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mine_coupon_tv_use, 6);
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

    public MineCouponDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineCouponDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the coupon; bindings[6] becomes the inherited
        // useButton.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]);
        this.couponLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags on slots 0–5 served only to locate those views and are cleared; the use
        // button in slot 6 is not touched here.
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
        // Schedules the first bind and replaces the initial -1 flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so every coupon view refreshes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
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
            // False for any id other than BR.coupon.
            return variableSet;
    }

    public void setCoupon(@Nullable MineCoupon Coupon) {
        // Moves observation of slot 0 to the new coupon so its change notices reach
        // onCouponFieldChanged.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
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
                return onCouponFieldChanged((MineCoupon) object, fieldId);
        }
        return false;
    }
    private boolean onCouponFieldChanged(MineCoupon coupon, int fieldId) {
        // Only BR._all is recognised. A notice for a single coupon property returns false and
        // triggers no refresh, so a one-field change shows only after a whole-object notice or a
        // new setCoupon.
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
            // Snapshot-and-clear under the lock, so bits set during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String couponConditionJavaLangStringStartMoney = null;
        java.lang.String couponType = null;
        java.lang.String couponMoneyJavaLangStringMoney = null;
        java.lang.String couponDescriptionJavaLangStringDescription = null;
        java.lang.String couponConditionText = null;
        java.lang.String couponExpireText = null;
        com.melvotec.yiqishun.entity.MineCoupon coupon = this.coupon;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String couponStartTime = null;
                java.lang.String couponEndTime = null;

                // With a null coupon all six reads are skipped and their locals stay null.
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

                // The coupon_condition resource serves as a format string, with startMoney as its
                // argument.
                couponConditionText = String.format(couponCondition.getResources().getString(R.string.coupon_condition), couponConditionJavaLangStringStartMoney);
                // The validity text is the start time, then the lose resource string, then the end
                // time.
                couponExpireText = couponStartTime + couponExpire.getResources().getString(R.string.lose) + couponEndTime;
        }
        // Values are written only under the same 0x3 mask that computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponMoney, couponMoneyJavaLangStringMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCondition, couponConditionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponRelease, couponType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponExpire, couponExpireText);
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
