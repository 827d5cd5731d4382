/*
 * Keeps the dialog's three mode icons, two price rows and two price edits in step with three
 * observables, and copies typed text back into two of them. Each setter stores its variable, sets
 * that variable's dirty bit and requests a rebind. onFieldChange sets a second bit when a
 * registered observable reports a change. executeBindings takes the bits under the lock and reads
 * only the groups whose masks are hit. It re-registers each observable so the current instance is
 * the one being watched, and only then writes the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

/**
 * Binds the add-price dialog for several goods: the two edits write back into goodsName (fixed
 * amount) and goodsPrice (percentage), and the three mode icons show which salesType is chosen
 * (0 fixed amount, 1 percentage, 2 no mark-up).
 */
public class DialogAddMultiGoodsBinding extends GoodsAddBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three plain buttons are found by id, at slots 6 to 8. Slots 1 to 5, 9 and 10
        // hold the views with expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.goods_add_tv_cancel, 6);
        sViewsWithIds.put(R.id.goods_add_tv_join, 7);
        sViewsWithIds.put(R.id.goods_add_tv_multi, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout buyPriceLayout;
    @NonNull
    private final LinearLayout recomPriceLayout;
    // copy the typed text back into the bound field
    private InverseBindingListener buyPriceEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs when buyPriceEdit's text changes once executeBindings has attached the
            // watcher. If goodsName is null, the typed text is not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(buyPriceEdit);
            ObservableField<String> goodsName = DialogAddMultiGoodsBinding.this.goodsName;
            if (goodsName != null) {
                goodsName.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener recomPriceEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the same write-back for the percentage edit. For example, typing 12 sets
            // goodsPrice to "12", and onFieldChange then raises bit 0x40 so the edit is refreshed.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(recomPriceEdit);
            ObservableField<String> goodsPrice = DialogAddMultiGoodsBinding.this.goodsPrice;
            if (goodsPrice != null) {
                goodsPrice.set(callbackArg_0);
            }
        }
    };

    public DialogAddMultiGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0, the expression views at 1 to 5, the id-found buttons
        // at 6 to 8 and the two price rows at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogAddMultiGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields: salesType is id 0, goodsName id 1 and
        // goodsPrice id 2. These match the updateRegistration ids and the onFieldChange cases. The
        // slot order passed up must match the base class's constructor parameters.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salesOffIcon.setTag(null);
        this.buyPriceEdit.setTag(null);
        this.salesOnIcon.setTag(null);
        this.recomPriceEdit.setTag(null);
        this.addIcon.setTag(null);
        // The price rows use slots 9 and 10 and are kept here because only this class changes
        // their visibility.
        this.buyPriceLayout = (LinearLayout) bindings[9];
        this.buyPriceLayout.setTag(null);
        this.recomPriceLayout = (LinearLayout) bindings[10];
        this.recomPriceLayout.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-pass bit, and every mask in executeBindings includes it (0x91,
            // 0xa4, 0xc8 and 0x80). A full rebind therefore refreshes every view and re-attaches
            // both text watchers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids differ from the field names: rateMode feeds salesType, subType feeds type,
        // addMoney feeds goodsName and allMoney feeds goodsPrice. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.rateMode == variableId) {
            setSalesType((ObservableInt) variable);
        }
        else if (BR.subType == variableId) {
            setType((Integer) variable);
        }
        else if (BR.addMoney == variableId) {
            setGoodsName((ObservableField<String>) variable);
        }
        else if (BR.allMoney == variableId) {
            setGoodsPrice((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSalesType(@Nullable ObservableInt salesType) {
        this.salesType = salesType;
        synchronized(this) {
            // Bit 0x1 marks salesType as replaced. It is part of mask 0x91, so the icons and rows
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rateMode);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subType);
        super.requestRebind();
    }

    @Override
    public void setGoodsName(@Nullable ObservableField<String> goodsName) {
        this.goodsName = goodsName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addMoney);
        super.requestRebind();
    }

    @Override
    public void setGoodsPrice(@Nullable ObservableField<String> goodsPrice) {
        this.goodsPrice = goodsPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.allMoney);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object notification (BR._all) counts, which is what ObservableInt
                // and ObservableField send on set. Case 0 sets 0x10, which mask 0x91 picks up.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt salesType = this.salesType;
        Integer type = this.type;
        ObservableField<String> goodsName = this.goodsName;
        ObservableField<String> goodsPrice = this.goodsPrice;
        int salesTypeGet = 0;
        String goodsNameGet = null;
        String goodsPriceGet = null;
        Drawable salesOffIconDrawable = null;
        Drawable salesOnIconDrawable = null;
        Drawable addIconDrawable = null;
        int buyPriceVisibility = 0;
        int recomPriceVisibility = 0;
        // 0x91 combines the full pass (0x80), a salesType content change (0x10) and a salesType
        // replacement (0x1).
        if ((dirtyFlags & 0x91L) != 0) {
            // Registration moves the listener to the current salesType, so a replaced instance no
            // longer reaches onFieldChange. A null salesType leaves salesTypeGet at 0, which is
            // the fixed-amount mode.
            updateRegistration(0, salesType);
            if (salesType != null) {
                salesTypeGet = salesType.get();
            }
            // 0 fixed amount, 1 percentage, 2 no mark-up; only the edit of the chosen mode shows
            salesOffIconDrawable = getDrawableFromResource(salesOffIcon, salesTypeGet == 0 ? R.drawable.ic_sales_goods_sel : R.drawable.ic_sales_goods_unsel);
            salesOnIconDrawable = getDrawableFromResource(salesOnIcon, salesTypeGet == 1 ? R.drawable.ic_sales_goods_sel : R.drawable.ic_sales_goods_unsel);
            addIconDrawable = getDrawableFromResource(addIcon, salesTypeGet == 2 ? R.drawable.ic_sales_goods_sel : R.drawable.ic_sales_goods_unsel);
            // With salesTypeGet 1, only salesOnIcon gets the selected drawable, buyPriceLayout is
            // GONE and recomPriceLayout is VISIBLE. With 2, addIcon is selected and both rows are
            // GONE.
            buyPriceVisibility = salesTypeGet == 0 ? View.VISIBLE : View.GONE;
            recomPriceVisibility = salesTypeGet == 1 ? View.VISIBLE : View.GONE;
        }
        // 0xa4 combines the full pass (0x80), a goodsName content change (0x20) and a goodsName
        // replacement (0x4).
        if ((dirtyFlags & 0xa4L) != 0) {
            updateRegistration(1, goodsName);
            if (goodsName != null) {
                goodsNameGet = goodsName.get();
            }
        }
        // 0xc8 follows the same pattern for goodsPrice: 0x80, then 0x40 for a content change and
        // 0x8 for a replacement.
        if ((dirtyFlags & 0xc8L) != 0) {
            updateRegistration(2, goodsPrice);
            if (goodsPrice != null) {
                goodsPriceGet = goodsPrice.get();
            }
        }
        // Views are written only after every value has been read, and with the same masks. A group
        // whose bits are clear keeps its current icons and visibility.
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.salesOffIcon, salesOffIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.salesOnIcon, salesOnIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.addIcon, addIconDrawable);
            this.buyPriceLayout.setVisibility(buyPriceVisibility);
            this.recomPriceLayout.setVisibility(recomPriceVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Setting the text fires the watcher, which writes the same string back into
            // goodsName. TextViewBindingAdapter.setText skips text that is unchanged, which ends
            // that round trip.
            TextViewBindingAdapter.setText(this.buyPriceEdit, goodsNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.recomPriceEdit, goodsPriceGet);
        }
        // Watchers are attached only on the full pass (0x80), that is, after construction or
        // invalidateAll, and not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.buyPriceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, buyPriceEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.recomPriceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, recomPriceEditWatcher);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salesType
        flag 1 (0x2L): type
        flag 2 (0x4L): goodsName
        flag 3 (0x8L): goodsPrice
        flag 4 (0x10L): salesTypeValue
        flag 5 (0x20L): goodsNameValue
        flag 6 (0x40L): goodsPriceValue
        flag 7 (0x80L): null
    flag mapping end*/
}
