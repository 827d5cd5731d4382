/*
 * Shows one cash-out record: type name, status text, a status-dependent text color, add time and
 * money. setEntity, or setVariable with BR.entity, registers the entity as local field 0, so its
 * property notifications reach onFieldChange. Each known field id sets its own bit in mDirtyFlags.
 * executeBindings reads only the getters whose bits, or the whole-entity bit 0x1L or the
 * full-refresh bit 0x40L, are set, then updates just the matching views.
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

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;

public class CashOutItemBinding extends CashOutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits 0x1L to 0x20L are set by setEntity and onEntityChanged, and 0x40L by invalidateAll.
     * Bits 0x80L and 0x100L are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView typeNameView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView addTimeView;
    @NonNull
    private final TextView moneyView;

    public CashOutItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: container, type name, status, add time and money, at indexes 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private CashOutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed entity that setEntity
        // registers.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.typeNameView = (TextView) bindings[1];
        this.typeNameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.addTimeView = (TextView) bindings[3];
        this.addTimeView.setTag(null);
        this.moneyView = (TextView) bindings[4];
        this.moneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40L alone is enough because every view mask in executeBindings
                // includes 0x40L.
                mDirtyFlags = 0x40L;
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
        if (BR.entity == variableId) {
            setEntity((com.melvotec.yiqishun.mine.entity.CashOutEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.mine.entity.CashOutEntity entity) {
        // Registering slot 0 drops the listener on any previous entity and listens to the new one,
        // so a later property change in it triggers onFieldChange. A null entity just clears the
        // slot.
        updateRegistration(0, entity);
        this.cashOut = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false and
                // causes no rebind.
                return onEntityChanged((com.melvotec.yiqishun.mine.entity.CashOutEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.melvotec.yiqishun.mine.entity.CashOutEntity Entity, int fieldId) {
        // BR._all sets 0x1L, which every mask contains, so all views are refreshed. A returned
        // true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityStatusName = null;
        int androidRColorRed = 0;
        java.lang.String entityTypeName = null;
        int entityStatus = 0;
        int androidRColorTextKey = 0;
        java.lang.String entityMoney = null;
        com.melvotec.yiqishun.mine.entity.CashOutEntity entity = this.cashOut;
        java.lang.String entityAddTime = null;
        boolean entityStatusEquals1Int0 = false;

        // 0x7fL is the union of bits 0x1L to 0x40L, so a pass with none of them set skips every
        // getter.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the view's own bit plus 0x1L and 0x40L. For example, 0x43L = 0x40L |
            // 0x2L | 0x1L, so only a type-name change, a new entity or a full refresh re-reads
            // typeName.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (entity != null) {
                        // read entity.typeName
                        entityTypeName = entity.getTypeName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (entity != null) {
                        // read entity.money
                        entityMoney = entity.getMoney();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (entity != null) {
                        // read entity.statusName
                        entityStatusName = entity.getStatusName();
                    }
            }
            // For example, if notification 143 sets 0x8L and the status reads 1, the status text
            // uses text_key. Any other value, including 0 from a null entity, uses red.
            if ((dirtyFlags & 0x49L) != 0) {

                        if (entity != null) {
                            // read entity.status
                            entityStatus = entity.getStatus();
                        }


                        // read entity.status == 1
                        entityStatusEquals1Int0 = (entityStatus) == (1);
                // These extra bits change only the local dirtyFlags and do not affect which views
                // are written below.
                if((dirtyFlags & 0x49L) != 0) {
                    if(entityStatusEquals1Int0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read entity.status == 1 ? @color/text_key : @color/red
                        androidRColorTextKey = ((entityStatusEquals1Int0) ? (getColorFromResource(statusView, R.color.text_key)) : (getColorFromResource(statusView, R.color.red)));
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (entity != null) {
                        // read entity.addTime
                        entityAddTime = entity.getAddTime();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, entityTypeName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, entityStatusName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The color is set under the same 0x49L mask that computed it, so it is never applied
            // from a stale default of 0.
            this.statusView.setTextColor(androidRColorTextKey);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeView, entityAddTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, entityMoney);
        }
    }


    /* flag mapping
        flag 0 (0x1L): entity._all
        flag 1 (0x2L): entity.typeName
        flag 2 (0x4L): entity.statusName
        flag 3 (0x8L): entity.status
        flag 4 (0x10L): entity.addTime
        flag 5 (0x20L): entity.money
        flag 6 (0x40L): null
        flag 7 (0x80L): entity.status != 1
        flag 8 (0x100L): entity.status == 1
    flag mapping end*/
}
