/*
 * Shows one ExtensionPeople entry: the user photo, company name, order add time, and the money
 * amount prefixed with the cny string. setPeople and property notifications from the registered
 * entity set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * then reads and writes only the fields whose bits are set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;

public class ExtensionPeopleBindingImpl extends ExtensionPeopleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no ids to map, so all five slots are filled from the layout's tagged views, with
     * the image view at index 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView companyNameView;
    @NonNull
    private final android.widget.TextView orderAddTimeView;
    @NonNull
    private final android.widget.TextView moneyView;

    /**
     * Bits: 0x1 means the person was replaced or all properties changed, 0x2 userPhoto, 0x4
     * companyName, 0x8 orderAddTime, 0x10 money, and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ExtensionPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtensionPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is kept for the person entity. The image view is stored by the base
        // class, so its tag is cleared through that field.
        super(bindingComponent, root, 1
                , (com.melvotec.base.widget.NiceImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[2];
        this.companyNameView.setTag(null);
        this.orderAddTimeView = (android.widget.TextView) bindings[3];
        this.orderAddTimeView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[4];
        this.moneyView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every field mask in executeBindings, so every view is rebound.
            mDirtyFlags = 32L;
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
        // The person is bound under the variable id awarddetail; any other id is rejected with
        // false.
        if (BR.awarddetail == variableId) {
            setPeople((ExtensionPeople) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeople(@Nullable ExtensionPeople people) {
        // Registers the new person as observed slot 0, so its property changes route to
        // onChangePeople.
        updateRegistration(0, people);
        this.people = people;
        synchronized (this) {
            // 0x1 is part of every field mask, so replacing the person refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.awarddetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeople((ExtensionPeople) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed person to its own bit; returning true asks the base class
     * to rebind, and false means the change is ignored.
     */
    private boolean onChangePeople(ExtensionPeople People, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userPhoto
        else if (fieldId == 266) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 123) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // orderAddTime
        else if (fieldId == 418) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // money
        else if (fieldId == 356) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so changes made while binding queue
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfMoney = null;
        java.lang.String peopleOrderAddTime = null;
        java.lang.String peopleCompanyName = null;
        com.melvotec.yiqishun.mine.entity.ExtensionPeople people = this.people;
        java.lang.String peopleUserPhoto = null;

        // 0x3f covers every bit, and each inner mask is a field bit plus 0x1 and 0x20. For
        // example, a money change gives 0x10, which matches only 0x31, so only the money text is
        // rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (people != null) {
                        peopleOrderAddTime = people.getOrderAddTime();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (people != null) {
                        peopleCompanyName = people.getCompanyName();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (people != null) {
                        peopleUserPhoto = people.getUserPhoto();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null person leaves peopleMoney null, and string concatenation then appends
                    // the literal text null after the currency string.
                    java.lang.String peopleMoney = null;
                    if (people != null) {
                        peopleMoney = people.getMoney();
                    }

                    // currency symbol followed by the amount
                    stringValueOfMoney = moneyView.getResources().getString(R.string.cny) + peopleMoney;
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The photo URL, which may be null, goes to the shared image adapter together with the
            // R.mipmap.head resource.
            ImageBindingAdapter.loadImage(this.imageView, peopleUserPhoto, R.mipmap.head, 0, 0, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameView, peopleCompanyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.orderAddTimeView, peopleOrderAddTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.moneyView, stringValueOfMoney);
        }
    }
}
