/*
 * Renders one coupon entry: it maps nine views, observes the coupon, and on rebind copies coupon
 * fields into six text views, picks a red or gray background and shows or hides the icon and the
 * limit line. setCoupon, or setVariable with the coupon id, stores the coupon and sets dirty bit
 * 0x1; invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the object
 * lock before touching any view. Every derived value is recomputed together whenever either bit is
 * pending.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineCoupon;

public class CouponItemBinding extends CouponBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView conditionText;
    @NonNull
    private final TextView sourceText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView limitText;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout backgroundLayout;
    /**
     * Bit 0x1 means the coupon changed and bit 0x2 means a full refresh; the initial -1 keeps
     * every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public CouponItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root container, 1 to 7 are the background layout and the text
        // views, and 8 is the icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray));
    }

    private CouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // One local field is reserved because the coupon is observed at field id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
        );
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.conditionText = (TextView) bindings[3];
        this.conditionText.setTag(null);
        this.sourceText = (TextView) bindings[4];
        this.sourceText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.limitText = (TextView) bindings[7];
        this.limitText.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty and schedules a rebind, so the views show the null-coupon
        // defaults before any coupon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a change until the next executeBindings clears the flags.
     */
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
        if (BR.coupon == variableId) {
            setCoupon((MineCoupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable MineCoupon Coupon) {
        // Moves the observer for local field 0 from any previous coupon to this one; with null
        // nothing is observed and the next pass renders the defaults.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified first; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponChange((MineCoupon) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification marks the row dirty; a notification for a single coupon
     * property returns false and leaves the views as they are.
     */
    private boolean onCouponChange(MineCoupon Coupon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MineCoupon Coupon = this.coupon;
        java.lang.String CouponTimeCouponEndTime = null;
        boolean CouponIsUsableFlag = false;
        boolean CouponIsUsableFlag1 = false;
        int iconVisibility = 0;
        java.lang.String CouponDescription = null;
        double CouponDifferentPrice = 0;
        java.lang.String CouponTimeCouponStartTimeLose = null;
        java.lang.String CouponStartMoney = null;
        Drawable backgroundDrawable = null;
        java.lang.String formatLimitText = null;
        java.lang.String CouponTimeCouponStartTime = null;
        java.lang.String CouponMoney = null;
        int limitVisibility = 0;
        java.lang.String CouponReleaseSourceName = null;
        int couponIsUsable = 0;


        if ((dirtyFlags & 0x3L) != 0) {

            // With a null coupon every read is skipped, leaving null strings, a price of 0 and an
            // isUsable of 0; that falls to the gray background with the icon and the limit line
            // hidden.
            if (Coupon != null) {
                // read Coupon.differentPrice
                CouponDifferentPrice = Coupon.getDifferentPrice();
                // read Coupon.money
                CouponMoney = Coupon.getMoney();
                // read Coupon.description
                CouponDescription = Coupon.getDescription();
                // read Coupon.releaseSourceName
                CouponReleaseSourceName = Coupon.getReleaseSourceName();
                // read Coupon.startMoney
                CouponStartMoney = Coupon.getStartMoney();
                // read Coupon.isUsable
                couponIsUsable = Coupon.getIsUsable();
                // read Coupon.startTime
                CouponTimeCouponStartTime = Coupon.getStartTime();
                // read Coupon.endTime
                CouponTimeCouponEndTime = Coupon.getEndTime();
            }

            // The limit text uses the coupon_least resource as a format string with differentPrice
            // as its argument; the condition text likewise wraps startMoney in coupon_condition.
            formatLimitText = this.limitText.getResources().getString(R.string.coupon_least);
            formatLimitText = String.format(formatLimitText , CouponDifferentPrice);
            CouponStartMoney = String.format(this.conditionText.getResources().getString(R.string.coupon_condition),CouponStartMoney);

            // isUsable 2: red background and icon shown; isUsable 1: limit text shown
            CouponIsUsableFlag = couponIsUsable == 2;
            CouponIsUsableFlag1 = couponIsUsable == 1;

            // The time text is startTime, then the lose resource string, then endTime; Java
            // concatenation writes a null start or end time as the text null.
            CouponTimeCouponStartTimeLose = CouponTimeCouponStartTime + this.timeText.getResources().getString(R.string.lose);

            if ((dirtyFlags & 0x3L) != 0) {
                if (CouponIsUsableFlag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (CouponIsUsableFlag1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: isUsable 1 gives a gray row with no icon but with the limit line; 2 gives a
            // red row with the icon and no limit line; 0 or any other value shows neither.
            if (CouponIsUsableFlag) {
                    iconVisibility = View.VISIBLE;
            } else {
                    iconVisibility = View.GONE;
            }

            if (CouponIsUsableFlag) {
                    // The drawable is resolved through the background layout's resources.
                    backgroundDrawable = getDrawableFromResource(this.backgroundLayout, R.drawable.bg_coupon_red);
            } else {
                    backgroundDrawable = getDrawableFromResource(this.backgroundLayout, R.drawable.bg_coupon_gray);
            }

            if (CouponIsUsableFlag1) {
                    limitVisibility = View.VISIBLE;
            } else {
                    limitVisibility = View.GONE;
            }

            CouponTimeCouponStartTime = CouponTimeCouponStartTimeLose + CouponTimeCouponEndTime;
        }
        // Every view is written whenever either bit is set, since there is no per-field mask, so
        // any coupon change repeats all nine view updates.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(iconVisibility);
            ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
            TextViewBindingAdapter.setText(this.moneyText, CouponMoney);
            TextViewBindingAdapter.setText(this.conditionText, CouponStartMoney);
            TextViewBindingAdapter.setText(this.sourceText, CouponReleaseSourceName);
            TextViewBindingAdapter.setText(this.timeText, CouponTimeCouponStartTime);
            TextViewBindingAdapter.setText(this.descriptionText, CouponDescription);
            TextViewBindingAdapter.setText(this.limitText, formatLimitText);
            this.limitText.setVisibility(limitVisibility);
        }
    }

}
