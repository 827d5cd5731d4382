/*
 * Binds an OrderTableTitle to a row with a title TextView and a status view: the title text and
 * the status view's visibility follow the entity. Bit 0x1 means the entity was replaced or all its
 * properties changed, 0x2 that BR.selected changed, 0x4 that invalidateAll ran. executeBindings
 * rereads the selection for any of these bits but rereads the title only for 0x1 or 0x4, so a
 * selection change leaves the title text untouched.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderTableTitle;

public class OrderTableTitleBinding extends AbstractOrderTableTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mLayout;
    @NonNull
    private final TextView mStatusView;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderTableTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderTableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three entries: index 0 is the root layout, 1 the title TextView handed to the base
        // class, 2 the status view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
        );
        this.mLayout = (android.widget.LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[2];
        this.mStatusView.setTag(null);
        // The title view's tag is cleared after super has stored it, like the other two views.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The layout variable is BR.titleEntity, stored into orderTableTitle; other ids return
        // false.
        if (BR.titleEntity == variableId) {
            setOrderTableTitle((OrderTableTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderTableTitle(@Nullable OrderTableTitle OrderTableTitle) {
        // Moves local field 0's observation to the new title entity so its property changes reach
        // onOrderTableTitleChanged.
        updateRegistration(0, OrderTableTitle);
        this.orderTableTitle = OrderTableTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderTableTitleChanged((OrderTableTitle) object, fieldId);
        }
        return false;
    }
    private boolean onOrderTableTitleChanged(OrderTableTitle OrderTableTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A selection change sets only 0x2, which the title mask 0x5 excludes.
            case BR.selected: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps changes made during the pass pending for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderTableTitleIsSelected = false;
        java.lang.String orderTableTitleTitle = null;
        com.melvotec.yiqishun.entity.OrderTableTitle orderTableTitle = this.orderTableTitle;
        int orderTableTitleIsSelectedViewVISIBLEViewINVISIBLE = 0;

        // With no entity, isSelected stays false and the status view is made INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (orderTableTitle != null) {
                    // read orderTableTitle.isSelected
                    orderTableTitleIsSelected = orderTableTitle.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderTableTitleIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read orderTableTitle.isSelected ? View.VISIBLE : View.INVISIBLE
                orderTableTitleIsSelectedViewVISIBLEViewINVISIBLE = ((orderTableTitleIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Mask 0x5 is 0x1 plus 0x4; for example flags 0x2 give 0x2 & 0x5 = 0, so the title is
            // neither read nor rewritten.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderTableTitle != null) {
                    // read orderTableTitle.title
                    orderTableTitleTitle = orderTableTitle.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the status view's space in the row when the title
            // is not selected.
            this.mStatusView.setVisibility(orderTableTitleIsSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no entity the title text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, orderTableTitleTitle);
        }
    }
}
