/*
 * Binds a goods screen to one ObservableInt, status, which picks one of three states to show.
 * setStatus registers the observable in slot 0 and sets dirty bit 0x1; later changes come back
 * through onFieldChange and set the same bit. executeBindings reads the value once, toggles two
 * layouts' visibility and switches two icons between selected and unselected drawables. The views
 * found by id are only handed to the parent class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class ProductExGoodsBinding extends BaseProductExGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewIdMap;

    static {
        // Views found by id take slots 5 to 20; slots 0 to 4 are the ones the constructor keeps or
        // clears tags on.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ll_add_store, 5);
        sViewIdMap.put(R.id.original_price, 6);
        sViewIdMap.put(R.id.suggest_tv_price, 7);
        sViewIdMap.put(R.id.suggest_price_tv_earn, 8);
        sViewIdMap.put(R.id.upload_goods_tv_add, 9);
        sViewIdMap.put(R.id.edCode, 10);
        sViewIdMap.put(R.id.present_price, 11);
        sViewIdMap.put(R.id.add_earn_tv_money, 12);
        sViewIdMap.put(R.id.chat, 13);
        sViewIdMap.put(R.id.circle, 14);
        sViewIdMap.put(R.id.qq, 15);
        sViewIdMap.put(R.id.qq_k, 16);
        sViewIdMap.put(R.id.weibo, 17);
        sViewIdMap.put(R.id.phone_num, 18);
        sViewIdMap.put(R.id.link, 19);
        sViewIdMap.put(R.id.qr, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mLlFirst;
    @NonNull
    private final android.widget.LinearLayout mLlSecond;
    @NonNull
    private final android.widget.LinearLayout mLlThird;

    public ProductExGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, numbered 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIdMap));
    }
    private ProductExGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the status observable in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mLlFirst = (android.widget.LinearLayout) bindings[0];
        this.mLlFirst.setTag(null);
        this.mLlSecond = (android.widget.LinearLayout) bindings[2];
        this.mLlSecond.setTag(null);
        this.mLlThird = (android.widget.LinearLayout) bindings[4];
        this.mLlThird.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, a full rebind, so views get their first state even before setStatus
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it is assigned, not OR-ed, so earlier bits are
                // dropped.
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
        if (BR.rateMode == variableId) {
            // A value of any type other than ObservableInt throws ClassCastException at this cast.
            setStatus((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable android.databinding.ObservableInt Status) {
        // Registering before storing moves the change listener to the new observable, so later
        // set() calls on it reach handleStatusChange through slot 0.
        updateRegistration(0, Status);
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rateMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return handleStatusChange((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean handleStatusChange(android.databinding.ObservableInt Status, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1 and returns true; other field
        // ids return false.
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
            // Snapshot then clear under the lock, so a status change during this pass leaves bit
            // 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusInt1 = 0;
        boolean statusInt0Ele1 = false;
        int statusInt0 = 0;
        boolean statusInt2Ele1 = false;
        android.databinding.ObservableInt status = this.status;
        int statusInt2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null status leaves the value at 0, which shows the first state.
                if (status != null) {
                    // read status.get()
                    statusInt1 = status.get();
                }


                // read status.get() == 0
                statusInt0Ele1 = (statusInt1) == (0);
                // read status.get() == 2
                statusInt2Ele1 = (statusInt1) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusInt0Ele1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusInt2Ele1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: status 0 shows mLlThird, hides mLlSecond and marks ivFirst selected.
                // Status 2 shows mLlSecond, hides mLlThird and marks ivSecond selected. Status 1,
                // or any other value, hides both layouts and shows both icons unselected.
                statusInt0 = ((statusInt0Ele1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusInt2 = ((statusInt2Ele1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only on a status change or a full rebind, both covered by mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mLlSecond.setVisibility(statusInt2);
                this.mLlThird.setVisibility(statusInt0);
                // Both icon drawables are looked up from resources on every such pass rather than
                // kept between passes.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFirst, ((statusInt0Ele1) ? (getDrawableFromResource(this.ivFirst, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(this.ivFirst, R.drawable.ic_sales_goods_unsel))));
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSecond, ((statusInt2Ele1) ? (getDrawableFromResource(this.ivSecond, R.drawable.ic_sales_goods_sel)) : (getDrawableFromResource(this.ivSecond, R.drawable.ic_sales_goods_unsel))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
