/*
 * Binds an address entity to a list row, putting the name and telephone into one text view and the
 * address info into another. Setting the entity, or a change the entity reports, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bit 0x1 marks a new entity or a change to
 * all its fields, bits 0x2, 0x4 and 0x8 mark single-field changes, and bit 0x10 marks a full
 * refresh.
 */
package unnamed;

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
import com.melvotec.yiqishun.mine.entity.AdressEntity;

public class AddressItemBinding extends AddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 3 of the mapped array, and the constructor passes it
        // to the base class as its ImageView.
        sViewsWithIds.put(R.id.item_product_ex_address_iv, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView addressInfoView;
    @NonNull
    private final TextView nameAndPhoneView;
    /**
     * All bits start set, but the constructor's invalidateAll call replaces them with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views under root, either by binding tag or through sViewsWithIds,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setAddress fills with the entity.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.addressInfoView = ((TextView) bindings[1]);
        this.addressInfoView.setTag(null);
        this.nameAndPhoneView = ((TextView) bindings[2]);
        this.nameAndPhoneView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until setAddress is called, the entity is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, and 0x10 lies inside both view masks, 0x13 and
            // 0x1d, so the next pass rewrites both text views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any call to invalidateAll or setAddress until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.adressEntity == variableId) {
            setAddress((AdressEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable AdressEntity address) {
        // Registers the entity as observed local field 0, so its change notifications come back
        // through onFieldChange.
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adressEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressChanged((AdressEntity) object, fieldId);
        }
        return false;
    }

    private boolean onAddressChanged(AdressEntity Address, int fieldId) {
        // BR._all means the whole entity changed, so it is treated like a new entity with bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 377) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 314) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under the lock, so a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameAndPhone = null;
        com.melvotec.yiqishun.mine.entity.AdressEntity address = this.address;
        String addressInfo = null;
        String addressTelephone = null;
        String addressTrueName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Bit 0x1, 0x4, 0x8 or 0x10 rebuilds the name-and-phone text.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (address != null) {
                    addressTelephone = address.getTelephone();
                    addressTrueName = address.getTrueName();
                }
                // String concatenation writes a null name or phone as the word null, so a null
                // entity shows "null    null".
                nameAndPhone = (addressTrueName + ("    "));
                nameAndPhone = (nameAndPhone + (addressTelephone));
            }
            // Bit 0x1, 0x2 or 0x10 rereads the address info, which stays null for a null entity
            // and then clears the view.
            if ((dirtyFlags & 0x13L) != 0) {
                if (address != null) {
                    addressInfo = address.getAddressInfo();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.addressInfoView, addressInfo);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.nameAndPhoneView, nameAndPhone);
        }
    }
}
