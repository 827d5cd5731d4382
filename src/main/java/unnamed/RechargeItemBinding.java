/*
 * Shows one recharge amount option whose look depends on selection. The amount text comes from
 * rechargeAmount, and the selected flag chooses both the text color and the container background.
 * setEntity, or setVariable with BR.entity, registers the entity in slot 0, so selected and amount
 * notifications set their own bits. executeBindings re-reads only what those bits, the
 * whole-entity bit 0x1L or the refresh bit 0x8L require.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.yiqishun.BR;

public class RechargeItemBinding extends RechargeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bits 0x1L, 0x2L and 0x4L track the entity, its selected state and its amount, while 0x8L is
     * a full refresh. Higher bits appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView amountView;

    public RechargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the RelativeLayout container at index 0 and the amount text at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private RechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is in both view masks (0xdL and 0xbL), so it refreshes the text, the color
                // and the background.
                mDirtyFlags = 0x8L;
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
            setEntity((com.melvotec.yiqishun.entity.RechargeEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.melvotec.yiqishun.entity.RechargeEntity entity) {
        // Slot 0 listener moves to the new entity. With null, the slot is cleared and the views
        // fall back to their null-entity values on the next pass.
        updateRegistration(0, entity);
        this.entity = entity;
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
                return onEntityChanged((com.melvotec.yiqishun.entity.RechargeEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.melvotec.yiqishun.entity.RechargeEntity Entity, int fieldId) {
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
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable containerAndroidRDrawableBgRed_hollow_radius_6ContainerAndroidRDrawableBgGray_hollow_r6 = null;
        java.lang.String entityRechargeAmount = null;
        int amountViewAndroidRColorRedTextAmountViewAndroidRColorTextRemark = 0;
        boolean entitySelected = false;
        com.melvotec.yiqishun.entity.RechargeEntity entity = this.entity;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xdL = 0x8L | 0x4L | 0x1L, so a selection-only change skips re-reading the
                // amount.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (entity != null) {
                            // read entity.rechargeAmount
                            entityRechargeAmount = entity.getRechargeAmount();
                        }
                }


                // 0xbL = 0x8L | 0x2L | 0x1L. For example, selected true yields red_text and
                // bg_red_hollow_radius_6, while false or a null entity yields text_remark and
                // bg_gray_hollow_r6.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (entity != null) {
                            // read entity.selected
                            entitySelected = entity.isSelected();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(entitySelected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read entity.selected ? @color/red_text : @color/text_remark
                        amountViewAndroidRColorRedTextAmountViewAndroidRColorTextRemark = ((entitySelected) ? (getColorFromResource(amountView, R.color.red_text)) : (getColorFromResource(amountView, R.color.text_remark)));
                        // read entity.selected ? @drawable/bg_red_hollow_radius_6 : @drawable/bg_gray_hollow_r6
                        containerAndroidRDrawableBgRed_hollow_radius_6ContainerAndroidRDrawableBgGray_hollow_r6 = ((entitySelected) ? (getDrawableFromResource(container, com.melvotec.yiqishun.R.drawable.bg_red_hollow_radius_6)) : (getDrawableFromResource(container, com.melvotec.yiqishun.R.drawable.bg_gray_hollow_r6)));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Background and text color are written together under one mask, so they always
            // reflect the same selected value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerAndroidRDrawableBgRed_hollow_radius_6ContainerAndroidRDrawableBgGray_hollow_r6);
            this.amountView.setTextColor(amountViewAndroidRColorRedTextAmountViewAndroidRColorTextRemark);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, entityRechargeAmount);
        }
    }


    /* flag mapping
        flag 0 (0x1L): entity._all
        flag 1 (0x2L): entity.selected
        flag 2 (0x4L): entity.rechargeAmount
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.selected is false
        flag 5 (0x20L): entity.selected is true
        flag 6 (0x40L): entity.selected is false
        flag 7 (0x80L): entity.selected is true
    flag mapping end*/
}
