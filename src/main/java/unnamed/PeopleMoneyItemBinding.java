/*
 * Binds an ExtensionPeople to a list row with a photo, company name, level name and a money amount
 * prefixed by a currency string resource. A new entity, an invalidate-all, or a property-change
 * notification on one of four watched fields sets bits in dirtyFlags and requests a rebind.
 * executeBindings claims and clears the bits under the lock, runs only the getters whose masks are
 * hit, and writes the matching views. The entity is observed through local slot 0, the single
 * local field declared to the superclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class PeopleMoneyItemBinding extends ExtensionPeopleMoneyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // dirty flag bits: 0x1 extensionPeople, 0x2 photo, 0x4 company name,
    // 0x8 level name, 0x10 money, 0x20 invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView avatarImage;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView levelNameText;
    @NonNull
    private final TextView moneyText;

    public PeopleMoneyItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, the root layout plus four children, with no included layouts and no id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private PeopleMoneyItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (NiceImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.companyText = (TextView) bindings[2];
        this.companyText.setTag(null);
        this.levelNameText = (TextView) bindings[3];
        this.levelNameText.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        setRootTag(root);
        // Leaves only 0x20, which every mask contains, so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.entity is accepted and other ids return false. A non-ExtensionPeople value fails
        // the cast.
        switch (variableId) {
            case BR.entity:
                setExtensionPeople((ExtensionPeople) variable);
                return true;
        }
        return false;
    }

    public void setExtensionPeople(@Nullable ExtensionPeople extensionPeople) {
        // Re-points the slot-0 change listener to the new entity; null only drops the old
        // registration.
        updateRegistration(0, extensionPeople);
        this.extensionPeople = extensionPeople;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExtensionPeopleChanged((ExtensionPeople) object, fieldId);
        }
        return false;
    }

    private boolean onExtensionPeopleChanged(ExtensionPeople extensionPeople, int fieldId) {
        // BR._all sets the entity bit shared by all four masks. Field ids 266 and 123 set the
        // photo and company bits, as they do in the end-time row. Field id 167 sets the level-name
        // bit and 356 the money bit. Other ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 266: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 123: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 356: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bits set by another thread
        // during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExtensionPeople extensionPeople = this.extensionPeople;
        String endTimeTextResourcesGetStringCnyMoney = null;
        String extensionPeopleMoney = null;
        String extensionPeopleCompanyName = null;
        String extensionPeopleLevel = null;
        String extensionPeopleUserPhoto = null;

        // 0x3f covers every bit this binding defines, so any pending change enters this block, and
        // the inner masks choose which getters run.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 joins the entity, level-name and invalidate-all bits.
            if ((dirtyFlags & 0x29L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.getLevelName()
                    extensionPeopleLevel = extensionPeople.getLevelName();
                }
            }
            // 0x31 joins the entity, money and invalidate-all bits.
            if ((dirtyFlags & 0x31L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.getMoney()
                    extensionPeopleMoney = extensionPeople.getMoney();
                }
                // The currency prefix is always prepended. With a null entity or money the result
                // is the prefix followed by the text "null", and it is still shown.
                endTimeTextResourcesGetStringCnyMoney = moneyText
                        .getResources()
                        .getString(R.string.cny)
                        + extensionPeopleMoney;
            }
            // 0x25 joins the entity, company and invalidate-all bits.
            if ((dirtyFlags & 0x25L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.getCompanyName()
                    extensionPeopleCompanyName = extensionPeople.getCompanyName();
                }
            }
            // 0x23 joins the entity, photo and invalidate-all bits.
            if ((dirtyFlags & 0x23L) != 0) {
                if (extensionPeople != null) {
                    // read extensionPeople.getUserPhoto()
                    extensionPeopleUserPhoto = extensionPeople.getUserPhoto();
                }
            }
        }
        // Example: a field-356 change leaves 0x10. Only 0x31 contains it, so just the money text
        // is rebuilt and rewritten while the photo stays loaded.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, extensionPeopleUserPhoto, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, extensionPeopleCompanyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.levelNameText, extensionPeopleLevel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, endTimeTextResourcesGetStringCnyMoney);
        }
    }
}
