/*
 * Binds one Deliver object to a row with a company icon, company name, company phone and the nu
 * value. setDeliver stores the object, observes it in local field slot 0 and sets a dirty bit, and
 * onDeliverChanged turns property-change notices into narrower bits. executeBindings later takes a
 * snapshot of the bits and refreshes only the views whose mask they hit. The bits live in
 * mDirtyFlags, which the setter, the change callback and the binding pass share under the instance
 * lock. Whether nu is blank also decides if two rows are shown.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class DeliverCompanyBinding extends DeliverCompanyBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only ll_tel is looked up by resource id, and it lands in slot 7 of the bindings array,
        // which the constructor passes to the base as headerLayout. Slots 0 to 6 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.ll_tel, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.RelativeLayout mTrackRow;
    @NonNull
    private final android.widget.TextView mCompanyNameText;
    @NonNull
    private final android.widget.TextView mCompanyTelText;
    @NonNull
    private final android.widget.LinearLayout mTelLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills an 8-slot array, which the private constructor
     * unpacks by index.
     */
    public DeliverCompanyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliverCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount, giving a single observer slot, slot 0, in which setDeliver
        // registers the Deliver.
        super(bindingComponent, root, 1
                , (com.melvotec.base.widget.NiceImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        // Clearing each view's tag after mapping removes the binding marker that mapBindings used
        // to find it.
        this.logoImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTrackRow = (android.widget.RelativeLayout) bindings[1];
        this.mTrackRow.setTag(null);
        this.mCompanyNameText = (android.widget.TextView) bindings[3];
        this.mCompanyNameText.setTag(null);
        this.mCompanyTelText = (android.widget.TextView) bindings[4];
        this.mCompanyTelText.setTag(null);
        this.mTelLayout = (android.widget.LinearLayout) bindings[5];
        this.mTelLayout.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit and schedules the first pass, so every view is written even
        // before a Deliver is set; with no Deliver the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is part of every view mask below (0x31, 0x23,
                // 0x25, 0x29), so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the word, including the
            // -1 start value.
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
            setDeliver((com.melvotec.yiqishun.entity.Deliver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliver(@Nullable com.melvotec.yiqishun.entity.Deliver Deliver) {
        // Points observer slot 0 at the new object so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Deliver);
        this.deliver = Deliver;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new object makes all four values be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; for any other slot the method returns false, meaning
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onDeliverChanged((com.melvotec.yiqishun.entity.Deliver) object, fieldId);
        }
        return false;
    }
    private boolean onDeliverChanged(com.melvotec.yiqishun.entity.Deliver Deliver, int fieldId) {
        // BR._all maps to the whole-object bit 0x1, and field ids 207, 394, 123 and 381 set 0x2,
        // 0x4, 0x8 and 0x10, which gate nu, companyIcon, companyName and companyTel. true asks for
        // a rebind; an unknown id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a notice that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliverCompanyName = null;
        int deliverNuStringUtilsIsTrimEmptyDeliverNuVISIBLEDeliverNuStringUtilsIsTrimEmptyDeliverNuGONE = 0;
        java.lang.String deliverNu = null;
        java.lang.String deliverCompanyTel = null;
        com.melvotec.yiqishun.entity.Deliver deliver = this.deliver;
        boolean deliverNuStringUtilsIsTrimEmptyDeliverNu = false;
        java.lang.String deliverCompanyIcon = null;

        // 0x3f is the union of the six bits from 0x1 to 0x20; if none is set, nothing is read
        // here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a notice for field 381 sets 0x10. 0x10 & 0x31 is nonzero while the other
            // masks give zero, so only the phone is read again and written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (deliver != null) {
                        // read deliver.companyTel
                        deliverCompanyTel = deliver.getCompanyTel();
                    }
            }

            // Mask 0x23 covers the whole object, nu and invalidateAll. StringUtils.isTrimEmpty is
            // called even when deliver is null, and a true result picks GONE while false picks
            // VISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (deliver != null) {
                        // read deliver.nu
                        deliverNu = deliver.getNu();
                    }


                    // read StringUtils.isTrimEmpty(deliver.nu)
                    deliverNuStringUtilsIsTrimEmptyDeliverNu = com.melvotec.base.utils.StringUtils.isTrimEmpty(deliverNu);
                if((dirtyFlags & 0x23L) != 0) {
                    if(deliverNuStringUtilsIsTrimEmptyDeliverNu) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isTrimEmpty(deliver.nu) ? View.GONE : View.VISIBLE
                    deliverNuStringUtilsIsTrimEmptyDeliverNuVISIBLEDeliverNuStringUtilsIsTrimEmptyDeliverNuGONE = deliverNuStringUtilsIsTrimEmptyDeliverNu ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (deliver != null) {
                        // read deliver.companyIcon
                        deliverCompanyIcon = deliver.getCompanyIcon();
                    }
            }
            // companyName uses mask 0x29 and companyIcon uses 0x25, each being its own bit plus
            // 0x1 and 0x20.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (deliver != null) {
                        // read deliver.companyName
                        deliverCompanyName = deliver.getCompanyName();
                    }
            }
        }
        // Each write repeats its read mask, so a view is touched only when its value was just
        // computed; locals left null clear the view.
        if ((dirtyFlags & 0x25L) != 0) {

            ImageBindingAdapter.loadImage(this.logoImage, deliverCompanyIcon, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // mTrackRow and mTelLayout get the same visibility, so they hide or show together, and
            // numberText still receives nu either way.
            this.mTrackRow.setVisibility(deliverNuStringUtilsIsTrimEmptyDeliverNuVISIBLEDeliverNuStringUtilsIsTrimEmptyDeliverNuGONE);
            this.mTelLayout.setVisibility(deliverNuStringUtilsIsTrimEmptyDeliverNuVISIBLEDeliverNuStringUtilsIsTrimEmptyDeliverNuGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, deliverNu);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyNameText, deliverCompanyName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCompanyTelText, deliverCompanyTel);
        }
    }
    // dirty flag
    /* flag bit 0x1 for the whole deliver */
    /* flag bit 0x2 for deliver.nu */
    /* flag bit 0x4 for deliver.companyIcon */
    /* flag bit 0x8 for deliver.companyName */
    /* flag bit 0x10 for deliver.companyTel */
    /* flag bit 0x20 for invalidateAll */
    /* flag bit 0x40 for nu not blank */
    /* flag bit 0x80 for nu blank */
}
