/*
 * Binds one spec price row to an observable SpecChangePriceEntity. setEntity registers the entity
 * in observable slot 0, so its change notices arrive through onFieldChange, where each field id
 * sets its own dirty bit. executeBindings then rewrites only the views whose bits are set,
 * building the spec name, purchase price and suggested price labels from string resources plus
 * entity values. The price input works in both directions: its text watcher, attached only on the
 * invalidate-all pass, copies typed text back through entity.setRate.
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

public class SpecChangePriceDetailBinding extends SpecChangePriceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    /**
     * Runs when the user edits priceInput; the typed text goes to entity.setRate and is dropped
     * while no entity is set.
     */
    private InverseBindingListener rateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String rate = TextViewBindingAdapter.getTextString(SpecChangePriceDetailBinding.this.priceInput);
            SpecChangePriceEntity entity = SpecChangePriceDetailBinding.this.entity;
            boolean entityNonNull = entity != null;
            if (entityNonNull) {
                entity.setRate(rate);
            }

        }
    };
    /**
     * Bits: 1 means the whole entity changed, 2 the name, 4 field id 371, 8 field id 99, 16 field
     * id 30, and 32 means invalidate all.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView purchasePriceView;
    @NonNull
    private final TextView ratePriceView;
    @NonNull
    private final TextView specNameView;
    @NonNull
    private final TextView suggestPriceView;

    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    public SpecChangePriceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views take part in binding: the root, three labels, the price input and the rate
        // price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private SpecChangePriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the entity; bindings[4] is the price
        // input handed to the base class.
        super(bindingComponent, root, 1, (EditText) bindings[4]);
        this.dirtyFlags = -1L;
        this.priceInput.setTag((Object) null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.specNameView = (TextView) bindings[1];
        this.specNameView.setTag((Object) null);
        this.purchasePriceView = (TextView) bindings[2];
        this.purchasePriceView.setTag((Object) null);
        this.suggestPriceView = (TextView) bindings[3];
        this.suggestPriceView.setTag((Object) null);
        this.ratePriceView = (TextView) bindings[5];
        this.ratePriceView.setTag((Object) null);
        this.setRootTag(root);
        // Replaces -1 with bit 32, so the first pass fills every view and attaches the text
        // watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 32L;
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

        // Moves the observer from any previous entity to the new one, so notices from an entity no
        // longer shown stop marking this binding dirty.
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
                // Slot 0 is the only observable slot, holding the entity.
                return this.onEntityFieldChanged((SpecChangePriceEntity) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onEntityFieldChanged(SpecChangePriceEntity entity, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown field ids return
        // false and leave the views alone.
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
        } else if (fieldId == 371) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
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
        String tmpRate = null;
        String tmpPurchasePrice = null;
        String tmpSuggestPrice = null;
        String tmpRatePrice = null;
        String tmpSpecName = null;
        String tmpPrice = null;
        String tmpName = null;
        String tmpRecommendSellPrice = null;
        // Mask 63 matches any bit. Each getter below runs only when its own bit, the entity bit
        // (1) or the invalidate bit (32) is set. For example, a name notice sets bit 2; only mask
        // 35 (32|2|1) matches, so just getName and the spec label are recomputed.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 33L) != 0L && entity != null) {
                tmpRecommendSellPrice = entity.getRecommendSellPrice();
            }

            if ((dirtyFlags & 33L) != 0L) {
                // Mask 33 is 32|1: the recommended sell price has no field bit of its own, so it
                // refreshes only when the entity is replaced or everything is invalidated.
                tmpSuggestPrice = this.suggestPriceView.getResources().getString(R.string.multi_suggest_price) + tmpRecommendSellPrice;
            }

            if ((dirtyFlags & 49L) != 0L && entity != null) {
                tmpRatePrice = entity.getRatePrice();
            }

            if ((dirtyFlags & 37L) != 0L && entity != null) {
                tmpPrice = entity.getPrice();
            }

            if ((dirtyFlags & 37L) != 0L) {
                // The label is the purchase price string, then the currency string, then the
                // price; mask 37 (32|4|1) means a notice with field id 371 refreshes it.
                tmpPurchasePrice = this.purchasePriceView.getResources().getString(R.string.purchase_price) + this.purchasePriceView.getResources().getString(R.string.cny) + tmpPrice;
            }

            if ((dirtyFlags & 41L) != 0L && entity != null) {
                tmpRate = entity.getRate();
            }

            if ((dirtyFlags & 35L) != 0L && entity != null) {
                tmpName = entity.getName();
            }

            if ((dirtyFlags & 35L) != 0L) {
                tmpSpecName = this.specNameView.getResources().getString(R.string.spec) + tmpName;
            }
        }

        if ((dirtyFlags & 41L) != 0L) {
            // Mask 41 (32|8|1): a notice with field id 99 rewrites the input from getRate.
            TextViewBindingAdapter.setText(this.priceInput, tmpRate);
        }

        // Attached only on the invalidate-all pass, so the watcher is installed once rather than
        // on every rebind.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.rateChangeListener);
        }

        if ((35L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.specNameView, tmpSpecName);
        }

        if ((37L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.purchasePriceView, tmpPurchasePrice);
        }

        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.suggestPriceView, tmpSuggestPrice);
        }

        // Mask 49 (32|16|1): a notice with field id 30 refreshes the rate price text.
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.ratePriceView, tmpRatePrice);
        }

    }
}
