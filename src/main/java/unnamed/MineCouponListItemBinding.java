/*
 * Shows one coupon in a list row and switches the row's look by coupon state and by a checked
 * value. The bits in mDirtyFlags have set meanings. 0x1 means the coupon was replaced or notified
 * as a whole, 0x2 means the checked value changed, 0x4 means the coupon notified property 14, and
 * 0x8 means a full rebind. executeBindings copies and clears these bits under a lock. It then
 * recomputes only the groups whose mask hits: coupon data under 0x9, description visibility under
 * 0xd, and the two image visibilities under 0xa. executeBindings also sets higher bits to record
 * which branches it took.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.MineCoupon;

public class MineCouponListItemBinding extends MineCouponListItemBaseBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slots 11 to 13 hold the views that have an ID but no binding expression. These go to the
        // base class together with three bound views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.item_mine_coupon_ll_header, 11);
        viewsWithIds.put(R.id.item_mine_coupon_ll_footer, 12);
        viewsWithIds.put(R.id.item_mine_coupon_new_iv_chose, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusImage;
    @NonNull
    private final android.widget.ImageView stampImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView moneyText;
    @NonNull
    private final android.widget.TextView conditionText;

    public MineCouponListItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The bindings array is 14 long, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private MineCouponListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            ,(android.widget.LinearLayout) bindings[12]
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.ImageView) bindings[13]
            ,(android.widget.TextView) bindings[10]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[9]
            );
        // These three views are held by the superclass, which stores them from the super call
        // above. Their tags can only be cleared after that call.
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.stampImage = (android.widget.ImageView) bindings[2];
        this.stampImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[6];
        this.moneyText.setTag(null);
        this.conditionText = (android.widget.TextView) bindings[7];
        this.conditionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x8, not 0x2, because 0x2 is used for the checked
                // value.
                mDirtyFlags = 0x8L;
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
            setCoupon((com.melvotec.yiqishun.entity.MineCoupon) variable);
        }
        else if (BR.isUsePage == variableId) {
            // BR.isUsePage is routed to setCheckedState, which is the only setter for that value.
            setCheckedState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter registers the coupon as local field 0. From then on, the coupon's own
     * notifications reach handleCouponChange.
     */
    public void setCoupon(@Nullable com.melvotec.yiqishun.entity.MineCoupon Coupon) {
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    /**
     * Unlike setCoupon, this setter registers no observer. Only a new call to it refreshes the
     * checked-dependent image visibilities.
     */
    @Override
    public void setCheckedState(@Nullable java.lang.Integer CheckedState) {
        this.checkedState = CheckedState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUsePage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleCouponChange((com.melvotec.yiqishun.entity.MineCoupon) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets 0x1 and redoes all the coupon data. Property ID 14 sets only
     * 0x4, which reruns just the description visibility and leaves the texts and colours as they
     * are.
     */
    private boolean handleCouponChange(com.melvotec.yiqishun.entity.MineCoupon Coupon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        MineCoupon coupon = this.coupon;
        Integer checkedState = this.checkedState;
        boolean couponAvailable;
        boolean couponUsed;
        String couponTimeRange;
        int valueTextColor;
        int descriptionVisibility;
        int actionButtonTint;
        String couponCondition;
        String couponMoney;
        String couponDescription;
        int couponStatus;
        int statusTextColor;
        int nameTextColor;
        Drawable statusDrawable;
        String couponName;
        int moneyTextColor;

        // 0xd covers every cause except a change to the checked value alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // The texts, colours and drawables are computed only when the coupon was replaced or a
            // full rebind is pending.
            if ((dirtyFlags & 0x9L) != 0) {
                String couponStartMoney;
                int couponIsUsable;
                String couponStartTime;
                String couponEndTime;
                // A null coupon gives null strings and an isUsable and status of 0. So the colours
                // take the same branch as a status-0 coupon.
                if (coupon != null) {
                    couponMoney = coupon.getMoney();
                    couponDescription = coupon.getDescription();
                    couponStartMoney = coupon.getStartMoney();
                    couponIsUsable = coupon.getIsUsable();
                    couponStartTime = coupon.getStartTime();
                    couponName = coupon.getName();
                    couponEndTime = coupon.getEndTime();
                    couponStatus = coupon.getStatus();
                }
                else {
                    couponStartTime = null;
                    couponMoney = null;
                    couponDescription = null;
                    couponStartMoney = null;
                    couponName = null;
                    couponEndTime = null;
                    couponIsUsable = 0;
                    couponStatus = 0;
                }
                couponCondition = String.format(conditionText.getResources().getString(R.string.coupon_condition), couponStartMoney);
                // An isUsable value of exactly 2 selects ic_coupon_new for the status image. Any
                // other value selects ic_coupon_nouse.
                boolean couponUsable = couponIsUsable == 2;
                String couponStartTimeLose = couponStartTime + timeText.getResources().getString(R.string.lose);
                // Status 0 selects the red colours and a clickable button, and status 1 selects
                // the ic_coupon_had stamp. Any other status greys the row out. Of those other
                // statuses, only -1 gets the ic_coupon_lost stamp.
                couponAvailable = couponStatus == 0;
                couponUsed = couponStatus == 1;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (couponUsable) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (couponAvailable) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x2000L | 0x8000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x1000L | 0x4000L | 0x1000000L;
                    }
                }
                // Bit 0x400000 marks a coupon that is not used. It is read further down to decide
                // whether the fallback stamp needs computing at all.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (couponUsed) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (couponUsable) {
                    statusDrawable = getDrawableFromResource(this.statusImage, R.drawable.ic_coupon_new);
                }
                else {
                    statusDrawable = getDrawableFromResource(this.statusImage, R.drawable.ic_coupon_nouse);
                }
                // The time text is built the same way as in the simpler coupon item: start time,
                // then the lose label, then end time.
                couponTimeRange = couponStartTimeLose + couponEndTime;
                // available coupons are highlighted, all others are greyed out
                valueTextColor = couponAvailable ? getColorFromResource(valueText, R.color.colorSraRed) : getColorFromResource(valueText, R.color.color99);
                actionButtonTint = couponAvailable ? getColorFromResource(actionButton, R.color.colorSraRed) : getColorFromResource(actionButton, R.color.color99);
                nameTextColor = couponAvailable ? getColorFromResource(nameText, R.color.color33) : getColorFromResource(nameText, R.color.color99);
                statusTextColor = couponAvailable ? getColorFromResource(statusText, R.color.colorSraRed) : getColorFromResource(statusText, R.color.color99);
                moneyTextColor = couponAvailable ? getColorFromResource(moneyText, R.color.colorSraRed) : getColorFromResource(moneyText, R.color.color99);
            }
            else {
                couponTimeRange = null;
                statusDrawable = null;
                couponCondition = null;
                couponMoney = null;
                couponDescription = null;
                couponName = null;
                moneyTextColor = 0;
                actionButtonTint = 0;
                nameTextColor = 0;
                statusTextColor = 0;
                couponStatus = 0;
                couponAvailable = false;
                valueTextColor = 0;
                couponUsed = false;
            }
            // The show-description flag is read again even when only 0x4 fired, since that is the
            // one value bit 0x4 refreshes. A null coupon hides the description.
            boolean couponLocalShowDes;
            if (coupon != null) {
                couponLocalShowDes = coupon.isLocalShowDes();
            }
            else {
                couponLocalShowDes = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (couponLocalShowDes) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            descriptionVisibility = couponLocalShowDes ? View.VISIBLE : View.GONE;
        }
        else {
            couponMoney = null;
            couponDescription = null;
            statusDrawable = null;
            couponTimeRange = null;
            couponName = null;
            couponCondition = null;
            moneyTextColor = 0;
            nameTextColor = 0;
            statusTextColor = 0;
            couponStatus = 0;
            couponAvailable = false;
            valueTextColor = 0;
            couponUsed = false;
            descriptionVisibility = 0;
            actionButtonTint = 0;
        }

        int statusImageVisibility;
        int stampImageVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Integer into 0, so a null checked value behaves like
            // unchecked. Only a value of 1 counts as checked.
            boolean checked = ViewDataBinding.safeUnbox(checkedState) == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                if (checked) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                }
            }
            // The two images are exclusive: a checked row shows the status image and hides the
            // stamp, and an unchecked row does the reverse.
            stampImageVisibility = checked ? View.GONE : View.VISIBLE;
            statusImageVisibility = checked ? View.VISIBLE : View.GONE;
        }
        else {
            statusImageVisibility = 0;
            stampImageVisibility = 0;
        }

        Drawable lostStampDrawable;
        // Runs only when the coupon data was recomputed and the coupon is not used. For a used
        // coupon, the stamp comes from ic_coupon_had instead.
        if ((dirtyFlags & 0x400000L) != 0) {
            // Worked example: status -1 is neither available nor used, so bit 0x400000 is set,
            // couponLost is true, and the stamp becomes ic_coupon_lost. Status 0 or 2 gets
            // ic_coupon_new here instead.
            boolean couponLost = couponStatus == -1;
            if ((dirtyFlags & 0x400000L) != 0) {
                if (couponLost) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (couponLost) {
                lostStampDrawable = getDrawableFromResource(this.stampImage, R.drawable.ic_coupon_lost);
            }
            else {
                lostStampDrawable = getDrawableFromResource(this.stampImage, R.drawable.ic_coupon_new);
            }
        }
        else {
            lostStampDrawable = null;
        }

        long couponDirty = dirtyFlags & 0x9L;
        // The stamp is ic_coupon_had for a used coupon and the drawable chosen above otherwise. It
        // is null when the coupon data was not recomputed, and then it is not applied either.
        Drawable stampDrawable = couponDirty != 0
                ? couponUsed ? getDrawableFromResource(this.stampImage, R.drawable.ic_coupon_had) : lostStampDrawable : null;
        if (couponDirty != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, couponDescription);
            this.valueText.setTextColor(valueTextColor);
            // Only an available coupon (status 0) leaves the button clickable.
            this.actionButton.setClickable(couponAvailable);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.stampImage, stampDrawable);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.timeText, couponTimeRange);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.moneyText, couponMoney);
            this.moneyText.setTextColor(moneyTextColor);
            TextViewBindingAdapter.setText(this.conditionText, couponCondition);
            // setBackgroundTintList exists only from API level 21. On older devices the button
            // keeps its own background and changes only its clickability.
            if (getBuildSdkInt() >= 21) {
                    this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(actionButtonTint));
            }
        }
        // Description visibility is written for a coupon change, for a property-14 notification or
        // for a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        // The image visibilities follow the checked value or a full rebind, and do not depend on
        // whether the coupon changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusImage.setVisibility(statusImageVisibility);
            this.stampImage.setVisibility(stampImageVisibility);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
