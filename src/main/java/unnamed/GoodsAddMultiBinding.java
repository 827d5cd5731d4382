/*
 * Binds a multi-goods form in both directions. Two price strings move between ObservableFields and
 * the buy and recommended price edit boxes. An integer type switches between the unit and count
 * rows, and an ObservableInt sales type picks the icons and shows the price or join row. Setters
 * and observable callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Text
 * typed into either box returns through an InverseBindingListener into the current field.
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
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;

public class GoodsAddMultiBinding extends GoodsAddMultiBaseBinding {

    /**
     * No included layouts are used. idToIndex sends views found by id to slots 9 to 19 of the
     * bindings array, while mapBindings fills slots 0 to 8 from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        includes = null;
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.dialog_add_goods_tv_buy_price, 9);
        idToIndex.put(R.id.dialog_add_goods_tv_recom_price, 10);
        idToIndex.put(R.id.dialog_add_goods_tv_recom_price_desc, 11);
        idToIndex.put(R.id.upload_goods_tv_add, 12);
        idToIndex.put(R.id.dialog_add_goods_tv_add_price, 13);
        idToIndex.put(R.id.dialog_add_goods_tv_add_price_desc, 14);
        idToIndex.put(R.id.goods_add_tv_multi, 15);
        idToIndex.put(R.id.goods_add_tv_join, 16);
        idToIndex.put(R.id.tv_unit, 17);
        idToIndex.put(R.id.goods_add_tv_multi_self, 18);
        idToIndex.put(R.id.goods_add_tv_join_self, 19);
    }


    @NonNull
    private final LinearLayout typeLayout;


    @NonNull
    private final LinearLayout unitLayout;


    @NonNull
    private final LinearLayout joinLayout;


    @NonNull
    private final LinearLayout priceLayout;


    @NonNull
    private final LinearLayout countLayout;

    /**
     * Each watcher is created once per binding and is attached to its edit box only when
     * executeBindings runs with bit 0x20 set.
     */
    private InverseBindingListener buyPriceWatcher;
    private InverseBindingListener recomPriceWatcher;
    /**
     * Bit map: 0x1 recomPrice, 0x2 buyPrice, 0x4 salesType, 0x8 type, 0x20 every expression. The
     * value -1 marks everything pending until the constructor's invalidateAll replaces it with
     * 0x20. After that, every read and write happens under synchronized (this).
     */
    private long dirtyFlags = -1;

    {
        this.buyPriceWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of buyPrice.get()
                //         is buyPrice.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(buyPriceEdit);
                // localize variables for thread safety
                // buyPrice != null
                boolean buyPriceJavaLangObjectNull = false;
                // buyPrice
                android.databinding.ObservableField<java.lang.String> buyPrice = GoodsAddMultiBinding.this.buyPrice;


                // With no field bound, the typed text is dropped. Otherwise set() fires a change
                // that onChangeBuyPrice turns into dirty bit 0x2 and a rebind.
                buyPriceJavaLangObjectNull = (buyPrice) != (null);
                // buyPrice != null
                if (buyPriceJavaLangObjectNull) {


                    buyPrice.set(callbackArg_0);
                }
            }
        };
        // Mirrors buyPriceWatcher for recomPriceEdit and recomPrice. Its change lands on dirty bit
        // 0x1 through onChangeRecomPrice.
        this.recomPriceWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of recomPrice.get()
                //         is recomPrice.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(recomPriceEdit);
                // localize variables for thread safety
                // recomPrice != null
                boolean recomPriceJavaLangObjectNull = false;
                // recomPrice
                android.databinding.ObservableField<java.lang.String> recomPrice = GoodsAddMultiBinding.this.recomPrice;


                recomPriceJavaLangObjectNull = (recomPrice) != (null);
                // recomPrice != null
                if (recomPriceJavaLangObjectNull) {


                    recomPrice.set(callbackArg_0);
                }
            }
        };
    }

    public GoodsAddMultiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one past the highest index in idToIndex (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, idToIndex));
    }

    private GoodsAddMultiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches registration slots 0, 1 and 2, which setRecomPrice,
        // setBuyPrice and setSalesType use. Each bindings index must match its argument position,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        this.buyPriceEdit.setTag(null);
        this.recomPriceEdit.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[0];
        this.typeLayout.setTag(null);
        this.unitLayout = (android.widget.LinearLayout) bindings[1];
        this.unitLayout.setTag(null);
        this.joinLayout = (android.widget.LinearLayout) bindings[3];
        this.joinLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[6];
        this.priceLayout.setTag(null);
        this.countLayout = (android.widget.LinearLayout) bindings[7];
        this.countLayout.setTag(null);
        this.salesOffIcon.setTag(null);
        this.salesOnIcon.setTag(null);
        setRootTag(root);
        // The constructor starts with every expression pending, so the first executeBindings fills
        // all views and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x20 alone meets every mask
            // executeBindings tests (0x28, 0x21, 0x22, 0x24, 0x20).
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
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at its cast. An unknown id returns
        // false and changes nothing.
        if (BR.goodsStoreId == variableId) {
            setType((Integer) variable);
        } else if (BR.allMoney == variableId) {
            setRecomPrice((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.subType == variableId) {
            setCount((Integer) variable);
        } else if (BR.addMoney == variableId) {
            setBuyPrice((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.rateMode == variableId) {
            setSalesType((android.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable Integer type) {
        // type has no observable registration, so only this setter (bit 0x8) refreshes the unit
        // and count rows.
        this.type = type;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsStoreId);

        super.requestRebind();
    }

    @Override
    public void setRecomPrice(@Nullable ObservableField<String> recomPrice) {
        // This removes the listener from any previous recomPrice and listens to the new one, so
        // its later set() calls reach onFieldChange with localFieldId 0. Passing null just
        // unregisters.
        updateRegistration(0, recomPrice);
        this.recomPrice = recomPrice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allMoney);

        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        // count is stored only: there is no dirty bit, no notify and no rebind, and
        // executeBindings never reads it.
        this.count = count;
    }

    @Override
    public void setBuyPrice(@Nullable ObservableField<String> buyPrice) {
        updateRegistration(1, buyPrice);
        this.buyPrice = buyPrice;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addMoney);

        super.requestRebind();
    }

    @Override
    public void setSalesType(@Nullable ObservableInt salesType) {
        updateRegistration(2, salesType);
        this.salesType = salesType;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rateMode);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRecomPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeBuyPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSalesType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecomPrice(android.databinding.ObservableField<java.lang.String> RecomPrice, int fieldId) {
        // set() on ObservableField and ObservableInt reports BR._all, so only that id marks the
        // field dirty. onChangeBuyPrice and onChangeSalesType follow the same rule on bits 0x2 and
        // 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBuyPrice(android.databinding.ObservableField<java.lang.String> BuyPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalesType(android.databinding.ObservableInt SalesType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer type = this.type;
        ObservableField<String> recomPrice = this.recomPrice;
        ObservableField<String> buyPrice = this.buyPrice;
        ObservableInt salesType = this.salesType;
        String recomPriceGet = null;
        String buyPriceGet = null;
        int countLayoutVisibility = 0;
        int unitLayoutVisibility = 0;
        Drawable salesOffIconDrawable = null;
        Drawable salesOnIconDrawable = null;
        int joinLayoutVisibility = 0;
        int priceLayoutVisibility = 0;

        // 0x28 means type (0x8) or everything (0x20). safeUnbox turns a null type into 0, so null
        // or 1 shows unitLayout and hides countLayout. A type of 3 does the opposite.
        if ((dirtyFlags & 0x28L) != 0) {
            // read type > 1
            boolean typeGt1 = ViewDataBinding.safeUnbox(type) > 1;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= typeGt1 ? 0x800L | 0x20000L : 0x400L | 0x10000L;
            }

            // read type > 1 ? View.VISIBLE : View.GONE
            countLayoutVisibility = typeGt1 ? View.VISIBLE : View.GONE;
            // read type > 1 ? View.GONE : View.VISIBLE
            unitLayoutVisibility = typeGt1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null recomPrice leaves recomPriceGet null, and writing that empties
            // recomPriceEdit.
            if (recomPrice != null) {
                // read recomPrice.get()
                recomPriceGet = recomPrice.get();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (buyPrice != null) {
                // read buyPrice.get()
                buyPriceGet = buyPrice.get();
            }
        }
        // A null salesType counts as 0. With 0, salesOffIcon is selected and priceLayout is shown.
        // With 2, salesOnIcon is selected and joinLayout is shown. With any other value, say 1,
        // both icons are unselected and both rows are hidden.
        if ((dirtyFlags & 0x24L) != 0) {
            int salesTypeGet = 0;
            if (salesType != null) {
                salesTypeGet = salesType.get();
            }
            // read salesType == 0
            boolean salesTypeEq0 = salesTypeGet == 0;
            // read salesType == 2
            boolean salesTypeEq2 = salesTypeGet == 2;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= salesTypeEq0 ? 0x80L | 0x2000L : 0x40L | 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= salesTypeEq2 ? 0x200L | 0x8000L : 0x100L | 0x4000L;
            }

            salesOffIconDrawable = salesTypeEq0 ? getDrawableFromResource(salesOffIcon, R.drawable.ic_sales_goods_sel) : getDrawableFromResource(salesOffIcon, R.drawable.ic_sales_goods_unsel);
            priceLayoutVisibility = salesTypeEq0 ? View.VISIBLE : View.GONE;
            salesOnIconDrawable = salesTypeEq2 ? getDrawableFromResource(salesOnIcon, R.drawable.ic_sales_goods_sel) : getDrawableFromResource(salesOnIcon, R.drawable.ic_sales_goods_unsel);
            joinLayoutVisibility = salesTypeEq2 ? View.VISIBLE : View.GONE;
        }
        // On the first pass buyPriceEdit gets its text before its watcher is attached.
        // recomPriceEdit gets its watcher first, so a non-empty initial recomPrice text is also
        // reported through recomPriceWatcher.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.buyPriceEdit, buyPriceGet);
        }
        // Only bit 0x20 attaches the watchers, so they are set once per invalidateAll and not on
        // every price change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.buyPriceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, buyPriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.recomPriceEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, recomPriceWatcher);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.recomPriceEdit, recomPriceGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.unitLayout.setVisibility(unitLayoutVisibility);
            this.countLayout.setVisibility(countLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.joinLayout.setVisibility(joinLayoutVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.salesOffIcon, salesOffIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.salesOnIcon, salesOnIconDrawable);
        }
    }

}
