/*
 * Fills an address row from an AdressEntity: true name, telephone, address text, and a default tag
 * whose background and text depend on whether defaultVal is 1. Setters and property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose bits are set. The entity is registered as
 * observable local field 0, so its property notifications arrive through onFieldChange and
 * onChangeAddress, and each property marks its own bit.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public class AdressBindingImpl extends AdressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id tv_edit to slot 5 of the bindings array; the constructor passes that
     * slot to the base class as imageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_edit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView trueNameView;
    @NonNull
    private final android.widget.TextView telephoneView;
    @NonNull
    private final android.widget.TextView defaultTagView;
    @NonNull
    private final android.widget.TextView addressInfoView;

    /**
     * Bit layout: 0x1 means the address was replaced or all its properties changed, 0x4 trueName,
     * 0x8 telephone, 0x10 defaultVal, 0x20 addressInfo, and 0x40 a full refresh. The field starts
     * with all bits set, but the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public AdressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 are the layout's tagged views, and 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the address entity.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trueNameView = (android.widget.TextView) bindings[1];
        this.trueNameView.setTag(null);
        this.telephoneView = (android.widget.TextView) bindings[2];
        this.telephoneView.setTag(null);
        this.defaultTagView = (android.widget.TextView) bindings[3];
        this.defaultTagView.setTag(null);
        this.addressInfoView = (android.widget.TextView) bindings[4];
        this.addressInfoView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them. 0x40 alone matches every mask in
            // executeBindings (for example, 0x40 & 0x45 is nonzero), so all four views are
            // refreshed.
            mDirtyFlags = 64L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than adress or viewModel, so the caller knows the
        // variable was not taken.
        if (BR.adress == variableId) {
            setAddress((AdressEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AdressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable AdressEntity address) {
        // Moves observer slot 0 to the new entity, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            // Bit 0x1 is in every field mask, so a new entity, or null, refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adress);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AdressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((AdressEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the observed entity into its dirty bit and returns true, which the
     * base class takes as a request to rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeAddress(AdressEntity Address, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as replacing the
        // entity.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // trueName
        else if (fieldId == 95) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // telephone
        else if (fieldId == 314) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // defaultVal
        else if (fieldId == 153) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // addressInfo
        else if (fieldId == 377) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressTelephone = null;
        java.lang.String addressTrueName = null;
        AdressEntity address = this.address;
        java.lang.String addressAddressInfo = null;
        int addressDefaultVal = 0;
        boolean isDefault = false;
        Drawable defaultTagBackground = null;
        java.lang.String defaultTagText = null;

        // 0x7d is the union of the four field masks below; when none match, no entity getter runs.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each mask is the field's own bit plus 0x1 and 0x40. For example, a telephone change
            // leaves dirtyFlags at 0x8, which matches only 0x49, so only the telephone view is
            // updated.
            if ((dirtyFlags & 0x45L) != 0) {

                    // A null address leaves the string null, and that null is passed to the text
                    // view.
                    if (address != null) {
                        addressTrueName = address.getTrueName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (address != null) {
                        addressAddressInfo = address.getAddressInfo();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (address != null) {
                        addressTelephone = address.getTelephone();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (address != null) {
                        addressDefaultVal = address.getDefaultVal();
                    }

                // A null address keeps addressDefaultVal at 0, so it counts as not default; only
                // the exact value 1 selects the default style.
                isDefault = addressDefaultVal == 1;
                if((dirtyFlags & 0x51L) != 0) {
                    if(isDefault) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // A default address gets the red rounded background and the default_str text; any
                // other value gets the transparent background and the null_str text.
                defaultTagBackground = getDrawableFromResource(defaultTagView, isDefault ? R.drawable.bg_red_radius_4 : R.drawable.bg_transparent);
                if(isDefault) {
                        defaultTagText = defaultTagView.getResources().getString(R.string.default_str);
                }
                else {
                        defaultTagText = defaultTagView.getResources().getString(R.string.null_str);
                }
            }
        }

        // Views are written only after all values are read, each guarded by the same mask used to
        // read its value.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.trueNameView, addressTrueName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.telephoneView, addressTelephone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(this.defaultTagView, defaultTagBackground);
            TextViewBindingAdapter.setText(this.defaultTagView, defaultTagText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.addressInfoView, addressAddressInfo);
        }
    }
}
