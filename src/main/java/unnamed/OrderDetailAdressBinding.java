/*
 * Binds four strings to four text lines of an order detail receiver block. The first two lines are
 * views handed to ShopTextBinding, held there as valueText and unitText, and the last two are kept
 * here. Each setter stores its string, sets its own bit from 0x1 to 0x8, notifies listeners and
 * requests a rebind. executeBindings then updates only the lines whose bit, or the full-rebind bit
 * 0x10, is set, and changes the fourth line's visibility together with its text.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;

/**
 * The receiver block of the order detail: first text is the receiver name, second the phone,
 * third the address and fourth the id card number, which is hidden while empty.
 */
public class OrderDetailAdressBinding extends ShopTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot in the array is filled by mapBindings from the
        // layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public OrderDetailAdressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderDetailAdressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass, which keeps them as valueText and unitText; slot 0
        // is the root, and slots 3 and 4 stay here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every test in executeBindings, so the first pass after
            // construction writes all four lines even though no setter has run.
            mDirtyFlags = 0x10L;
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
        // Three variables are matched by literal id and the fourth by BR.idCard; an unmatched id
        // returns false without storing anything.
        if (476 == variableId) {
            setFirstText((String) variable);
        }
        else if (232 == variableId) {
            setSecondText((String) variable);
        }
        else if (35 == variableId) {
            setThirdText((String) variable);
        }
        else if (BR.idCard == variableId) {
            setFourthText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the bits,
            // so a change made while bindings run is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setThirdText(@Nullable String thirdText) {
        this.thirdText = thirdText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setFourthText(@Nullable String fourthText) {
        this.fourthText = fourthText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.idCard);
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
            mDirtyFlags = 0;
        }
        // Values are read after the bits are cleared; a setter that runs now sets its bit again,
        // so its value is applied on the next pass.
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        String fourthText = this.fourthText;
        int fourthTextVisibility = 0;
        // Mask 0x18 is the fourth-text bit 0x8 plus 0x10. For example, after setFourthText("") the
        // bits are 0x8, the test passes, isEmpty is true and the line gets GONE; null is treated
        // the same way.
        if ((dirtyFlags & 0x18L) != 0) {
            // no id card number: hide its line
            fourthTextVisibility = TextUtils.isEmpty(fourthText) ? View.GONE : View.VISIBLE;
        }
        // After only setSecondText the bits are 0x2, and 0x2 & 0x11 is 0, so the first line is
        // left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, firstText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, secondText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, thirdText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text and visibility are updated in the same pass, so a line that becomes empty is
            // hidden as its text is cleared.
            TextViewBindingAdapter.setText(this.mboundView4, fourthText);
            this.mboundView4.setVisibility(fourthTextVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstText
        flag 1 (0x2L): secondText
        flag 2 (0x4L): thirdText
        flag 3 (0x8L): fourthText
        flag 4 (0x10L): null
    flag mapping end*/
}
