/*
 * Fills one integral record row from an IntegralRecordChild. setRecord, or setVariable with
 * BR.integralRecordChild, stores the record, sets dirty bit 1 and requests a rebind.
 * executeBindings later copies the record's status, order status name, add time and amount strings
 * into four text views. Value 2 is the invalidate-all flag set at construction, so the first pass
 * writes every view even before any record exists. Nothing inside the record is observed, so only
 * a new setRecord call refreshes the row.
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
import com.melvotec.yiqishun.mine.entity.IntegralRecordChild;

public class IntegralRecordBinding extends IntegralRecordBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    /**
     * Pending work as bits: 1 means the record reference changed, 2 means rebind everything, and 0
     * means nothing is pending.
     */
    private long dirtyFlags;
    @NonNull
    private final TextView addTimeView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView statusNameView;
    @NonNull
    private final TextView statusView;

    public IntegralRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views take part in binding (the root layout and four text views), and none is found
        // by id or comes from an included layout, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    private IntegralRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag((Object) null);
        this.statusNameView = (TextView) bindings[2];
        this.statusNameView.setTag((Object) null);
        this.addTimeView = (TextView) bindings[3];
        this.addTimeView.setTag((Object) null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 with the invalidate-all value 2 and schedules the first binding
        // pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.integralRecordChild == variableId) {
            this.setRecord((IntegralRecordChild) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setRecord(@Nullable IntegralRecordChild record) {

        this.record = record;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.integralRecordChild);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass marks
        // bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IntegralRecordChild record = this.record;
        String tmpStatusName = null;
        String recordStatusNName = null;
        String recordAddTime = null;
        String recordAmountStr = null;
        int recordStatusNameViewGONE = 0;
        // Mask 3 matches either the record bit or the invalidate bit; with a null record every
        // string stays null.
        if ((3L & dirtyFlags) != 0L) {
            if (record != null) {
                tmpStatusName = record.getOrderStatusName();
                recordAmountStr = record.getAmountStr();
                recordStatusNName = record.getStatusNName();
                recordAddTime = record.getAddTime();
            }

            // TextUtils.isEmpty is true for both null and "", so a null record or a blank order
            // status name gives 8 (View.GONE) below, and any other name gives 0 (View.VISIBLE).
            boolean tmpEmptyStringEmpty = TextUtils.isEmpty(tmpStatusName);
            if ((dirtyFlags & 3L) != 0L) {
                if (tmpEmptyStringEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // the order status line is hidden when there is no status name
            recordStatusNameViewGONE = tmpEmptyStringEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, recordStatusNName);
            TextViewBindingAdapter.setText(this.statusNameView, tmpStatusName);
            this.statusNameView.setVisibility(recordStatusNameViewGONE);
            TextViewBindingAdapter.setText(this.addTimeView, recordAddTime);
            TextViewBindingAdapter.setText(this.amountView, recordAmountStr);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0 and no observable is registered, so no field change ever asks for
        // a rebind here.
        return false;
    }
}
