/*
 * Binds a CashOutChose to an item whose money and tag TextViews show the object's getMoney and
 * getTag strings. setCashOutChose sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and each
 * requests a rebind. executeBindings clears the bits and rewrites both texts when either bit is
 * set. The object is not observed, so only a new setter call refreshes the texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.CashOutChose;

public class CashOutChoseBinding extends CashOutChoseBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout id item_cash_out_ll goes to slot 3 and item_cash_out_iv to slot 4. mapBindings
        // finds these two by id and the other slots by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cash_out_ll, 3);
        sViewsWithIds.put(R.id.item_cash_out_iv, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;

    private long mDirtyFlags = -1L;
    public CashOutChoseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 tag view, 2 money view, 3 item layout, 4 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private CashOutChoseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Binding tags are cleared only on the tag-found views (slots 0 to 2); the icon and item
        // layout were matched by id.
        this.moneyView.setTag(null);
        this.tagView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass fill the texts from whatever object is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cashOutChose == variableId) {
            setCashOutChose((CashOutChose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashOutChose(@Nullable CashOutChose CashOutChose) {
        this.mCashOutChose = CashOutChose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashOutChose);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one synchronized block means a setter racing with
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String cashOutChoseMoney = null;
        java.lang.String cashOutChoseTag = null;
        com.melvotec.yiqishun.mine.entity.CashOutChose cashOutChose = mCashOutChose;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null choice leaves both strings null, so setText empties the money and tag
                // views.
                if (cashOutChose != null) {
                    // read cashOutChose.money
                    cashOutChoseMoney = cashOutChose.getMoney();
                    // read cashOutChose.tag
                    cashOutChoseTag = cashOutChose.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, cashOutChoseMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, cashOutChoseTag);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
