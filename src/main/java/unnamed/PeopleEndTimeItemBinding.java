/*
 * Binds an ExtensionPeople to a list row with a photo, company name, spread-audit text and an
 * end-time line. The end-time line carries a string-resource prefix and is hidden when the end
 * time is empty. Each of the four values has its own dirty bit, set when the observed entity
 * reports a change on the matching field id, so a single-property change rewrites one view.
 * Replacing the entity or invalidating sets bits that every mask includes. executeBindings claims
 * the bits under the lock, calls only the getters whose mask is hit, and then applies the results.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;

public class PeopleEndTimeItemBinding extends ExtensionPeopleEndTimeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    // dirty flag bits: 0x1 extensionPeople, 0x2 photo, 0x4 company name,
    // 0x8 spread audit, 0x10 end time, 0x20 invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NiceImageView avatarImage;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView auditText;
    @NonNull
    private final TextView endTimeText;

    public PeopleEndTimeItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, the root layout plus four children, with no included layouts and no id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private PeopleEndTimeItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (NiceImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.companyText = (TextView) bindings[2];
        this.companyText.setTag(null);
        this.auditText = (TextView) bindings[3];
        this.auditText.setTag(null);
        this.endTimeText = (TextView) bindings[4];
        this.endTimeText.setTag(null);
        setRootTag(root);
        // Leaves only 0x20, which all four masks contain, so the first pass fills every view.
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
        // Moves the slot-0 change listener from the old entity to the new one; passing null just
        // unregisters.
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
        // BR._all sets the entity bit included in every mask. Field ids 266, 123, 115 and 289 set
        // the photo, company, audit and end-time bits in that order. Any other id returns false
        // and triggers nothing.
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
            case 115: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 289: {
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
        // Copying and zeroing the flags together under the lock keeps bits raised by another
        // thread during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExtensionPeople extensionPeople = this.extensionPeople;
        String extensionPeopleEndTime = null;
        String extensionPeopleCompanyName = null;
        String extensionPeopleUserPhoto = null;
        String extensionPeopleSpreadAudit = null;
        boolean endTimeExtensionPeopleEndTimeEmpty = false;
        int endTimeTextVISIBLEGONE = 0;
        String endTimeTextResourcesGetStringEndTimeExtensionPeopleEndTime = null;

        // 0x31 joins the entity, end-time and invalidate-all bits.
        if ((dirtyFlags & 0x31L) != 0) {
            if (extensionPeople != null) {
                // read extensionPeople.getEndTime()
                extensionPeopleEndTime = extensionPeople.getEndTime();
            }

            // TextUtils.isEmpty is true for null and for a zero-length string, so a missing entity
            // or end time makes the line GONE.
            endTimeExtensionPeopleEndTimeEmpty = TextUtils.isEmpty(extensionPeopleEndTime);
            // The label is built even when the line will be hidden. A null end time becomes the
            // text "null" after the prefix, but the view is then GONE.
            endTimeTextResourcesGetStringEndTimeExtensionPeopleEndTime = endTimeText
                    .getResources()
                    .getString(R.string.end_time)
                    + extensionPeopleEndTime;
            if ((dirtyFlags & 0x31L) != 0) {
                if (endTimeExtensionPeopleEndTimeEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // the end time row is hidden when there is no end time
            endTimeTextVISIBLEGONE = endTimeExtensionPeopleEndTimeEmpty ? (
                    android.view.View.GONE) : (android.view.View.VISIBLE);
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
        // 0x29 joins the entity, audit and invalidate-all bits.
        if ((dirtyFlags & 0x29L) != 0) {
            if (extensionPeople != null) {
                // read extensionPeople.getSpreadAudit()
                extensionPeopleSpreadAudit = extensionPeople.getSpreadAudit();
            }
        }
        // Example: a field-266 change leaves 0x2. Only 0x23 contains it, so the photo reloads and
        // the three texts are untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, extensionPeopleUserPhoto, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, extensionPeopleCompanyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.auditText, extensionPeopleSpreadAudit);
        }
        // Visibility and text are set in the same pass, so the line's visibility always matches
        // the end time read just above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.endTimeText.setVisibility(endTimeTextVISIBLEGONE);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeTextResourcesGetStringEndTimeExtensionPeopleEndTime);
        }
    }
}
