package unnamed;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * Binds a dialog's price edit box, status text and tip text to three inputs: an Integer type, a
 * price string and an observable input string. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits, derives extra bits from
 * the type, and updates only the views whose masks match. The edit box is two-way: a bind writes
 * the observable's value into it, textWatcher copies user edits back, and the observable's change
 * notice returns through onFieldChange to mark the input dirty.
 */
public class PromotePriceBindingImpl extends PromotePriceBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are filled by id; slots 0 to 3 are tagged views read in the private
        // constructor.
        sViewsWithIds.put(R.id.edit_promote_price_tv, 4);
        sViewsWithIds.put(R.id.goods_add_tv_cancel, 5);
        sViewsWithIds.put(R.id.goods_add_tv_join, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView tipText;
    /**
     * Inverse listener that runs when the edit box text changes and pushes that text into the
     * current observable.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputText.get(): inputText.set(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            boolean inputTextJavaLangObjectNull = false;
            android.databinding.ObservableField<String> inputText = mInputText;

            // If no observable has been set, the typed text is dropped.
            inputTextJavaLangObjectNull = (inputText) != (null);
            // set notifies with BR._all, which reaches handleInputChange and marks bit 0x1 for a
            // rebind.
            if (inputTextJavaLangObjectNull) {
                inputText.set(callbackArg_0);
            }
        }
    };
    // 0x1 inputText, 0x2 promoteType, 0x4 price, 0x8 everything
    private long dirtyFlags = -1L;

    private PromotePriceBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount is 1 because one observable, the input text, is watched at local field
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags on the tagged views marks them as claimed by this binding.
        this.priceEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PromotePriceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, status 1, edit 2, tip 3, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit; every mask tested in executeBindings includes it, so
                // a full invalidation refreshes all views and attaches the watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.isPlat maps to the type, BR.percent to the observable input and BR.goodsPrice to the
        // price; other ids return false. A wrong value type for a matched id fails with a
        // ClassCastException.
        if (BR.isPlat == variableId) {
            setPromoteType((Integer) variable);
        }
        else if (BR.percent == variableId) {
            setInputText((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.goodsPrice == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which feeds both the status text (mask 0xe) and the tip text (mask 0xa).
     */
    @Override
    public void setPromoteType(@Nullable Integer PromoteType) {
        this.mPromoteType = PromoteType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlat);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, so the edit box is refreshed with the new observable's value.
     */
    @Override
    public void setInputText(@Nullable android.databinding.ObservableField<java.lang.String> InputText) {
        // Moves the change listener at local id 0 from the previous observable to this one;
        // passing null simply stops watching.
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which appears only in mask 0xe, so a price change refreshes the status text
     * but not the tip.
     */
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the input observable, is registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return handleInputChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableField.set reports; returning true makes the binding
     * schedule a rebind.
     */
    private boolean handleInputChange(android.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        switch (fieldId) {
            // Any other field id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is a local copy; the 0x10 to 0x80 bits below are ORed only into it and never
        // reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer promoteType = mPromoteType;
        android.databinding.ObservableField<java.lang.String> inputText = mInputText;
        java.lang.String price = mPrice;
        java.lang.String joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue = null;
        int promoteTypeInt1 = 0;
        boolean promoteTypeInt1Boolean = false;
        java.lang.String joinTextTipJavaLangStringTipTextGetResourcesAddPriceTipPromoteTipDerivedTipTextGetResourcesGetStringPromotePrice = null;
        java.lang.String inputTextAndroidDatabindingObservableJavaLangStringGet = null;

        // 0xe means type, price or everything. For example, setPrice("9.9") alone gives 0x4: the
        // type is re-read and the status rebuilt, while 0x4 & 0xa is 0, so the tip stays as it is.
        if ((dirtyFlags & 0xeL) != 0) {
                // read promoteType == 1
            promoteTypeInt1 = android.databinding.ViewDataBinding.safeUnbox(promoteType);
            promoteTypeInt1Boolean = (promoteTypeInt1) == (1);
            // 0x20 records type 1 and 0x10 any other type; the status block below checks these
            // local bits to pick its string.
            if((dirtyFlags & 0xeL) != 0) {
                if(promoteTypeInt1Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(promoteTypeInt1Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Type 1 gives R.string.add_price_tip_; any other type, including null, gives
            // R.string.promoting_tip.
            if((dirtyFlags & 0xaL) != 0) {
                    // read promoteType == 1 ? add_price_tip_ : promoting_tip
                joinTextTipJavaLangStringTipTextGetResourcesAddPriceTipPromoteTipDerivedTipTextGetResourcesGetStringPromotePrice = promoteTypeInt1Boolean ? tipText.getResources().getString(R.string.add_price_tip_) : tipText.getResources().getString(R.string.promoting_tip);
            }
        }
        // 0x9 means input or everything; with a null observable the text stays null.
        if ((dirtyFlags & 0x9L) != 0) {
                if(inputText != null) {
                        // read inputText.get()
                    inputTextAndroidDatabindingObservableJavaLangStringGet = inputText.get();
                }
        }
        // For example, with type 1 and price "9.9", 0x20 is set and the status becomes the
        // add_price_now string followed by "9.9". With type null it becomes promoting_now plus
        // "9.9". A null price appends "null".
        if ((dirtyFlags & 0x30L) != 0) {

                if((dirtyFlags & 0x10L) != 0) {
                        // read statusText.getResources().getString(R.string.promoting_now) + price
                    joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue = (statusText.getResources().getString(R.string.promoting_now)) + price;
                }
                if((dirtyFlags & 0x20L) != 0) {
                        // read statusText.getResources().getString(R.string.add_price_now) + price
                    joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue = (statusText.getResources().getString(R.string.add_price_now)) + price;
                }
        }
        java.lang.String joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue1 = null;
        if ((dirtyFlags & 0xeL) != 0) {
            if(promoteTypeInt1Boolean) {
                    joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue1 = joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue;
            }
            else {
                    joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue1 = joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue;
            }
        }

        // setText leaves the view alone when the text already matches, so the rebind after a user
        // edit does not rewrite the box.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, inputTextAndroidDatabindingObservableJavaLangStringGet);
        }
        // Attaches the watcher only on a full pass; later passes leave the same listener in place.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the status string chosen in the 0x30 block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, joinTextTipJavaLangStringStatusTextAndroidStringPromotingNowStatusTextAndroidStringAddPriceNowStatusValue1);
        }
        // Skipped when only the price or input changed, because the tip depends on the type alone.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, joinTextTipJavaLangStringTipTextGetResourcesAddPriceTipPromoteTipDerivedTipTextGetResourcesGetStringPromotePrice);
        }
    }
}
