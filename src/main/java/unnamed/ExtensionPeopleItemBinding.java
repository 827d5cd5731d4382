/*
 * Binds one ExtensionPeople entry to an avatar, a company name, an order time and a money text,
 * and keeps them in step with the entry's property changes. setExtensionPeople registers the entry
 * as observed slot 0, sets bit 0x1 and requests a rebind. Property notifications arrive through
 * onFieldChange at onExtensionPeopleChanged, which sets one bit per property: 0x2 photo, 0x4
 * company, 0x8 time, 0x10 money. executeBindings clears the bits under lock and refreshes each
 * view only when its own bit, 0x1 or the 0x20 set by invalidateAll is present.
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

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;

public class ExtensionPeopleItemBinding extends ExtensionPeopleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView avatarView;
    @NonNull
    private final TextView companyNameView;
    @NonNull
    private final TextView orderTimeView;
    @NonNull
    private final TextView moneyView;
    private long dirtyFlags = -1;

    public ExtensionPeopleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtensionPeopleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot 0 used by updateRegistration.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (NiceImageView) bindings[1];
        this.avatarView.setTag(null);
        this.companyNameView = (TextView) bindings[2];
        this.companyNameView.setTag(null);
        this.orderTimeView = (TextView) bindings[3];
        this.orderTimeView.setTag(null);
        this.moneyView = (TextView) bindings[4];
        this.moneyView.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask (0x23, 0x25, 0x29, 0x31), so it forces a full
            // refresh.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.entity is accepted; any other id returns false and a wrong value type throws
        // ClassCastException.
        boolean variableSet = true;
        // extensionPeople
        if (BR.entity == variableId) {
            setExtensionPeople((ExtensionPeople) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExtensionPeople(@Nullable ExtensionPeople ExtensionPeople) {
        // Swaps the observed object for slot 0 before storing it, so notifications from a previous
        // entry stop reaching onFieldChange.
        updateRegistration(0, ExtensionPeople);
        this.extensionPeople = ExtensionPeople;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onExtensionPeopleChanged((ExtensionPeople) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class the change dirtied this binding and a rebind is needed;
     * an unknown field id returns false and changes nothing.
     */
    private boolean onExtensionPeopleChanged(ExtensionPeople ExtensionPeople, int fieldId) {
        // 0: whole object; other ids are the observed properties
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 266) {
            // userPhoto
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 123) {
            // companyName
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 418) {
            // orderAddTime
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 356) {
            // money
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // change for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        java.lang.String userPhotoGetUserPhoto = null;
        java.lang.String orderAddTimeValue = null;
        com.melvotec.yiqishun.mine.entity.ExtensionPeople extensionPeople = this.extensionPeople;
        java.lang.String stringFormatMoneyValueCom = null;
        java.lang.String companyName = null;
        java.lang.String moneyValue = null;

        // 0x3f covers all six bits; for example a companyName change gives 0x4, which passes 0x25
        // but not 0x31, 0x29 or 0x23, so only the company text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Money text is the cny resource string followed by the money value; the resource is
            // read from moneyView's resources each time this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.money
                    moneyValue = extensionPeople.getMoney();
                }

                // read @string/cny
                stringValue = moneyView.getResources().getString(R.string.cny);

                // read (@string/cny) + (extensionPeople.money)
                stringFormatMoneyValueCom = stringValue + moneyValue;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // A null entry leaves the company name null, which clears that text.
                if (extensionPeople != null) {
                    // read extensionPeople.companyName
                    companyName = extensionPeople.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.orderAddTime
                    orderAddTimeValue = extensionPeople.getOrderAddTime();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.userPhoto
                    userPhotoGetUserPhoto = extensionPeople.getUserPhoto();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Only the path changes between calls; the other arguments are fixed.
            ImageBindingAdapter.loadImage(this.avatarView, userPhotoGetUserPhoto, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, companyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeView, orderAddTimeValue);
        }
        // Runs for a money change or a whole-entry change, matching the branch that built the
        // text.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, stringFormatMoneyValueCom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): extensionPeople
        flag 1 (0x2L): extensionPeople.userPhoto
        flag 2 (0x4L): extensionPeople.companyName
        flag 3 (0x8L): extensionPeople.orderAddTime
        flag 4 (0x10L): extensionPeople.money
        flag 5 (0x20L): null
    flag mapping end*/
}
