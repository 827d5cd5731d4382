/*
 * Binds one StoreLRecord to a row: it loads the record's image path into the ImageView and shows
 * its goods name and current price in two TextViews. Each call to setStoreLRecord or setVariable
 * replaces the record and asks for a rebind. executeBindings then moves the values to the views.
 * Dirty bit 0x1 tracks a replaced record and 0x2 a full rebind, and the single mask 0x3 means
 * either bit refreshes every view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.StoreLRecord;

/**
 * A points prize row of my lottery records: image, name and amount of the StoreLRecord; the view button is wired by MineLotteryRecordVM.
 */
public class LotteryRecordIntegralBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sIncludes stays null because there is no include. tv_ok is located by id alone and lands
        // in slot 4.
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView integralView;
    // variables
    @Bindable
    protected StoreLRecord mStoreLRecord;

    public LotteryRecordIntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Indexes 0 to 3 are the bound views and index 4 is integralView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LotteryRecordIntegralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable count is zero, so no field listener is ever registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // integralView is handed out as a public field and executeBindings never touches it.
        this.integralView = (TextView) bindings[4];
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 remains set. Because 0x2 & 0x3 is nonzero, the first pass pushes values,
            // which are null when no record is set.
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
        if (BR.storeLRecord == variableId) {
            setStoreLRecord((StoreLRecord) variable);
        }
        else {
            // Unknown variable ids are ignored and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoreLRecord(@Nullable StoreLRecord storeLRecord) {
        this.mStoreLRecord = storeLRecord;
        synchronized(this) {
            // A null record still sets 0x1, and the views are then cleared to null values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeLRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false. Edits to the record's own values
        // reach the views only when the record is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a change arriving mid-pass
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreLRecord storeLRecord = this.mStoreLRecord;
        String imagePath = null;
        String goodsName = null;
        String currentPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // If the record is null, imagePath, goodsName and currentPrice all remain null and are
            // passed as null to the adapters.
            if (storeLRecord != null) {
                imagePath = storeLRecord.getImagePath();
                goodsName = storeLRecord.getGoodsName();
                currentPrice = storeLRecord.getGoodsCurrentPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, imagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, currentPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mStoreLRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
