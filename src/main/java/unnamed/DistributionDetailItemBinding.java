/*
 * Holds the six views of one detail row and writes the fields of a DistributionDataSingle into
 * five text views. A caller hands in the row data through setVariable or setDistributiondetail.
 * That call stores the data, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the object's lock and writes the texts. The constructor ends
 * with invalidateAll, which sets bit 0x2, so the views are written once even before any data is
 * set.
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
import com.melvotec.yiqishun.sem_tool.entity.DistributionDataSingle;

/**
 * One sponsor row of the distribution detail: sponsor, user name, user count, order amount and
 * commission of the DistributionDataSingle. The row click is wired by DistributionDetailVM.
 */
public class DistributionDetailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so every slot of the bindings array is
        // a view the layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Bindable
    protected DistributionDataSingle mDistributiondetail;

    public DistributionDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 6 views, indexed by
        // their binding position. The count must cover the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the layout puts at that index. setTag(null) clears the
     * tag the layout used to mark the view for binding.
     */
    private DistributionDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. Because executeBindings tests mask 0x3, bit 0x2
            // alone is enough to rewrite all five texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags are read under the same lock the
            // setter and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the distributiondetail id is accepted; any other id returns false and changes
        // nothing. A variable of the wrong type makes the cast throw ClassCastException.
        if (BR.distributiondetail == variableId) {
            setDistributiondetail((DistributionDataSingle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDistributiondetail(@Nullable DistributionDataSingle distributiondetail) {
        // Null is accepted; the next pass then passes null to all five text views.
        this.mDistributiondetail = distributiondetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distributiondetail);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass lead to one rewrite.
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
            // Snapshot and clear happen together under the lock. A setter running meanwhile
            // therefore sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistributionDataSingle distributiondetail = this.mDistributiondetail;
        String sponsor = null;
        String userName = null;
        String userCount = null;
        String totalAmount = null;
        String totalMoney = null;
        // Mask 0x3 covers both the data bit and the initial bit. Example: after
        // setDistributiondetail the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are rebuilt;
        // with a null row they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (distributiondetail != null) {
                sponsor = distributiondetail.getSponsor();
                userName = distributiondetail.getUserName();
                userCount = distributiondetail.getUserCount();
                // The two totals go through String.valueOf so the text views receive strings
                // whatever type the getters return.
                totalAmount = String.valueOf(distributiondetail.getTotalAmount());
                totalMoney = String.valueOf(distributiondetail.getTotalMoney());
            }
        }
        // Uses the same mask as the read step, so a text is written only when its string was
        // recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sponsor);
            TextViewBindingAdapter.setText(this.mboundView2, userName);
            TextViewBindingAdapter.setText(this.mboundView3, userCount);
            TextViewBindingAdapter.setText(this.mboundView4, totalAmount);
            TextViewBindingAdapter.setText(this.mboundView5, totalMoney);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDistributiondetail
        flag 1 (0x2L): null
    flag mapping end*/
}
