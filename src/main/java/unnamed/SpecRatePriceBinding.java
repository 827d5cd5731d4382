/*
 * Binds a spec row whose rate EditText edits the entity's rate price in both directions. setEntity
 * registers the SpecChangePriceEntity in observable slot 0, and onEntityFieldChanged turns its
 * notices into dirty bits. executeBindings copies getRatePrice into the EditText and builds the
 * spec label from a string resource plus getName. Typing in the EditText runs rateChangeListener,
 * which writes the text back with setRatePrice.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;

public class SpecRatePriceBinding extends SpecChangePriceBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    /**
     * Reads the EditText as a string and stores it with setRatePrice; while no entity is set, the
     * edit is not stored.
     */
    private InverseBindingListener rateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String rate = TextViewBindingAdapter.getTextString(SpecRatePriceBinding.this.rateEditText);
            SpecChangePriceEntity entity = SpecRatePriceBinding.this.entity;
            boolean entityNonNull = entity != null;
            if (entityNonNull) {
                entity.setRatePrice(rate);
            }

        }
    };
    /**
     * Bits: 1 means the whole entity changed, 2 the name, 4 field id 30, and 8 means invalidate
     * all.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView specNameView;

    public SpecRatePriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views take part in binding: the root, the spec label and the rate EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private SpecRatePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the entity observer; bindings[2] is the EditText handed to
        // the base class as rateEditText.
        super(bindingComponent, root, 1, (EditText) bindings[2]);
        this.dirtyFlags = -1L;
        this.rateEditText.setTag((Object) null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.specNameView = (TextView) bindings[1];
        this.specNameView.setTag((Object) null);
        this.setRootTag(root);
        // Bit 8 replaces -1, so the first pass fills both views and attaches the watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (BR.entity == variableId) {
            this.setEntity((SpecChangePriceEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setEntity(@Nullable SpecChangePriceEntity entity) {

        // Moves observation to the new entity, so an old entity's notices no longer mark this
        // binding dirty.
        this.updateRegistration(0, entity);
        this.entity = entity;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.entity);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return this.onEntityFieldChanged((SpecChangePriceEntity) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onEntityFieldChanged(SpecChangePriceEntity entity, int fieldId) {
        // Returning true asks the base class for a rebind; unknown field ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpecChangePriceEntity entity = this.entity;
        String tmpRatePrice = null;
        String tmpSpecName = null;
        String tmpName = null;
        // Mask 15 matches any bit. For example, a notice with field id 30 sets bit 4; mask 13
        // (8|4|1) matches but mask 11 (8|2|1) does not, so only the rate price is re-read and
        // written to the EditText.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L && entity != null) {
                tmpRatePrice = entity.getRatePrice();
            }

            if ((dirtyFlags & 11L) != 0L && entity != null) {
                tmpName = entity.getName();
            }

            // The label is the spec string resource followed by the entity's name.
            if ((dirtyFlags & 11L) != 0L) {
                tmpSpecName = this.specNameView.getResources().getString(R.string.spec) + tmpName;
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.rateEditText, tmpRatePrice);
        }

        // Runs only on the invalidate-all pass, so the watcher is attached once.
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.rateEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.rateChangeListener);
        }

        if ((11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.specNameView, tmpSpecName);
        }

    }
}
