/*
 * Renders one order-table title cell from an OrderTableTitle: the title text goes into tvTitle,
 * and an indicator is VISIBLE when the title is selected and INVISIBLE otherwise. setTableTitle
 * and the property callbacks set bits in mDirtyFlags and request a rebind: 0x1 for a new object,
 * 0x2 for a selected change, and 0x4 for a full invalidation. executeBindings takes the bits and
 * refreshes only the views they affect.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderTableTitle;

public class OrderTableTitleBindingImpl extends ItemGroupOrderTitleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings finds all three views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvIndicator;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public OrderTableTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderTableTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the title object.
        super(bindingComponent, root, 1
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvIndicator = (TextView) bindings[2];
        this.tvIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x7 and 0x5), so an invalidation refreshes both the
                // title text and the indicator.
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
        // Only the titleEntity variable is accepted; any other id returns false.
        if (BR.titleEntity == variableId) {
            setTableTitle((OrderTableTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableTitle(@Nullable OrderTableTitle tableTitle) {
        // Moves the slot 0 observer to the new title object, so its property changes reach
        // onChangeTableTitle.
        updateRegistration(0, tableTitle);
        this.tableTitle = tableTitle;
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
                return onChangeTableTitle((com.melvotec.yiqishun.entity.OrderTableTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableTitle(OrderTableTitle TableTitle, int fieldId) {
        // BR._all sets 0x1, the same as a new object. A selected change sets 0x2, which only the
        // indicator mask 0x7 contains, so the title text is not reread. Any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this bind
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tableTitleSelected = false;
        com.melvotec.yiqishun.entity.OrderTableTitle tableTitle = this.tableTitle;
        int tvIndicatorAndroidVisibility = 0;
        java.lang.String tableTitleTitle = null;

        // A null title object reads as unselected, which makes the indicator INVISIBLE. INVISIBLE
        // keeps the indicator's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (tableTitle != null) {
                    // read tableTitle.selected
                    tableTitleSelected = tableTitle.isSelected();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(tableTitleSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tableTitle.selected ? View.VISIBLE : View.INVISIBLE
                tvIndicatorAndroidVisibility = ((tableTitleSelected) ? View.VISIBLE : View.INVISIBLE);
        }
        // The title text is reread only for 0x1 or 0x4. For example, flags of just 0x2 give 0x2 &
        // 0x5 == 0, so tvTitle keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (tableTitle != null) {
                    // read tableTitle.title
                    tableTitleTitle = tableTitle.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tableTitleTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvIndicator.setVisibility(tvIndicatorAndroidVisibility);
        }
    }
}
