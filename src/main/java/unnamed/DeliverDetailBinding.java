/*
 * Shows one Deliver's date, time and detail in three TextViews. setDeliver observes the object and
 * marks all of it dirty, and onDeliverChanged maps property notices to one bit per field.
 * executeBindings then rewrites only the texts whose bits are set. mDirtyFlags holds this state
 * and is guarded by the instance lock.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;

public class DeliverDetailBinding extends DeliverDetailBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views, the root included, are found by their binding tags, so no id map is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mDateText;
    @NonNull
    private final android.widget.TextView mTimeText;
    @NonNull
    private final android.widget.TextView mDetailText;
    // dirty flag
    private long mDirtyFlags = -1;

    public DeliverDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root in slot 0, then the date, time and detail texts in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliverDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDateText = (android.widget.TextView) bindings[1];
        this.mDateText.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[2];
        this.mTimeText.setTag(null);
        this.mDetailText = (android.widget.TextView) bindings[3];
        this.mDetailText.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first pass writes all three texts; they are null
        // until a Deliver is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each of the three view masks 0x13, 0x15 and 0x19, so this bit
                // alone refreshes every text.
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
        // Only BR.deliveryEneity is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.deliveryEneity == variableId) {
            setDeliver((com.melvotec.yiqishun.entity.Deliver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliver(@Nullable com.melvotec.yiqishun.entity.Deliver Deliver) {
        // Points observer slot 0 at the new object so its later notices come back through
        // onFieldChange. Bit 0x1, part of every mask, then forces all three fields to be read
        // again.
        updateRegistration(0, Deliver);
        this.deliver = Deliver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryEneity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeliverChanged((com.melvotec.yiqishun.entity.Deliver) object, fieldId);
        }
        return false;
    }
    private boolean onDeliverChanged(com.melvotec.yiqishun.entity.Deliver Deliver, int fieldId) {
        // Field ids 421, 359 and 16 set bits 0x2, 0x4 and 0x8, which gate date, time and detail,
        // and BR._all sets 0x1 to refresh everything. Any other id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so notices that arrive during the
        // pass set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.entity.Deliver deliver = this.deliver;
        java.lang.String deliverDate = null;
        java.lang.String deliverTime = null;
        java.lang.String deliverDetail = null;

        // 0x1f covers all five bits; if none is set, the method writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a notice for field 359 sets 0x4. 0x4 & 0x15 is nonzero, but 0x4 & 0x13 and
            // 0x4 & 0x19 are zero, so only the time is read again and set.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (deliver != null) {
                        // read deliver.time
                        deliverTime = deliver.getTime();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (deliver != null) {
                        // read deliver.detail
                        deliverDetail = deliver.getDetail();
                    }
            }

            if ((dirtyFlags & 0x13L) != 0) {

                    if (deliver != null) {
                        // read deliver.date
                        deliverDate = deliver.getDate();
                    }
            }
        }
        // A null deliver leaves the locals null, and the matching texts are then set to null.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDateText, deliverDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, deliverTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailText, deliverDetail);
        }
    }
    // dirty flag
    /* flag bit 0x1 for the whole deliver */
    /* flag bit 0x2 for deliver.date */
    /* flag bit 0x4 for deliver.time */
    /* flag bit 0x8 for deliver.detail */
    /* flag bit 0x10 for invalidateAll */
}
