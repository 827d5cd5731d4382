/*
 * Binds a single-goods form. A goods name string moves in both directions between an
 * ObservableField and goodsNameEdit. An integer type picks the submit label text, and an
 * ObservableInt sales type picks the two sales icons and shows the price or join row. Setters and
 * observable callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the views those bits cover. The constructor's
 * invalidateAll makes the first pass fill every view and attach nameWatcher.
 */
package unnamed;

import android.content.res.Resources;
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

public class GoodsAddSingleBinding extends GoodsAddSingleBaseBinding {

    /**
     * No included layouts are used. idToIndex puts views found by id into slots 7 to 13 of a
     * 14-slot array, and mapBindings fills slots 0 to 6 from the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        includes = null;
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.dialog_add_goods_tv_buy_price, 7);
        idToIndex.put(R.id.dialog_add_goods_tv_recom_price, 8);
        idToIndex.put(R.id.dialog_add_goods_tv_recom_price_desc, 9);
        idToIndex.put(R.id.upload_goods_tv_add, 10);
        idToIndex.put(R.id.dialog_add_goods_tv_add_price, 11);
        idToIndex.put(R.id.dialog_add_goods_tv_add_price_desc, 12);
        idToIndex.put(R.id.goods_add_tv_multi, 13);
    }


    @NonNull
    private final LinearLayout typeLayout;


    @NonNull
    private final LinearLayout joinLayout;


    @NonNull
    private final LinearLayout priceLayout;
    private InverseBindingListener nameWatcher;

    {
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of goodsName.get()
                //         is goodsName.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsNameEdit);
                // localize variables for thread safety
                // goodsName != null
                boolean goodsNameJavaLangObjectNull = false;
                // goodsName
                android.databinding.ObservableField<java.lang.String> goodsName = GoodsAddSingleBinding.this.goodsName;


                // If no goodsName is bound, the typed text is discarded. Otherwise set() reaches
                // onChangeGoodsName, which marks bit 0x1 and triggers a rebind.
                goodsNameJavaLangObjectNull = (goodsName) != (null);
                // goodsName != null
                if (goodsNameJavaLangObjectNull) {


                    goodsName.set(callbackArg_0);
                }
            }
        };
    }

    /**
     * Bits: 0x1 goodsName, 0x2 salesType, 0x4 type, 0x8 every expression. The value -1 holds until
     * the constructor's invalidateAll sets 0x8. Field initializers and the block above run in
     * textual order, both before the constructor body.
     */
    private long dirtyFlags = -1;

    public GoodsAddSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, idToIndex));
    }

    private GoodsAddSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches slots 0 (goodsName) and 1 (salesType). type is a plain Integer
        // and needs no slot.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
        );
        this.goodsNameEdit.setTag(null);
        this.submitLabel.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[0];
        this.typeLayout.setTag(null);
        this.joinLayout = (android.widget.LinearLayout) bindings[2];
        this.joinLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[5];
        this.priceLayout.setTag(null);
        this.salesOffIcon.setTag(null);
        this.salesOnIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets every mask executeBindings tests (0xc, 0x9, 0xa, 0x8).
            dirtyFlags = 0x8L;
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
        // Here subType reaches setType and addMoney reaches setGoodsName. A value of the wrong
        // type fails at its cast, and an unknown id returns false.
        if (BR.subType == variableId) {
            setType((Integer) variable);
        } else if (BR.addMoney == variableId) {
            setGoodsName((android.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.rateMode == variableId) {
            setSalesType((android.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.type = type;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subType);

        super.requestRebind();
    }

    @Override
    public void setGoodsName(@Nullable ObservableField<String> goodsName) {
        // This moves the listener from any earlier goodsName to the new one; null just
        // unregisters. Later set() calls arrive at onFieldChange as slot 0.
        updateRegistration(0, goodsName);
        this.goodsName = goodsName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addMoney);

        super.requestRebind();
    }

    @Override
    public void setSalesType(@Nullable ObservableInt salesType) {
        updateRegistration(1, salesType);
        this.salesType = salesType;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rateMode);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSalesType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsName(android.databinding.ObservableField<java.lang.String> GoodsName, int fieldId) {
        // Only BR._all, which set() reports, marks the name dirty; onChangeSalesType applies the
        // same rule to bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalesType(android.databinding.ObservableInt SalesType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a change made during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer type = this.type;
        ObservableField<String> goodsName = this.goodsName;
        ObservableInt salesType = this.salesType;
        String submitLabelText = null;
        String goodsNameGet = null;
        Drawable salesOffIconDrawable = null;
        Drawable salesOnIconDrawable = null;
        int joinLayoutVisibility = 0;
        int priceLayoutVisibility = 0;

        // 0xc means type (0x4) or everything (0x8). safeUnbox maps null to 0, so only a type of
        // exactly 1 picks R.string.join_shop. Null, 0 or 2 all pick R.string.save, read through
        // submitLabel's resources.
        if ((dirtyFlags & 0xcL) != 0) {
            // read type == 1
            boolean typeEq1 = ViewDataBinding.safeUnbox(type) == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= typeEq1 ? 0x2000L : 0x1000L;
            }

            // read type == 1 ? @string/join_shop : @string/save
            Resources resources = submitLabel.getResources();
            submitLabelText = resources.getString(typeEq1 ? R.string.join_shop : R.string.save);
        }
        // A null goodsName leaves goodsNameGet null, and writing that empties goodsNameEdit.
        if ((dirtyFlags & 0x9L) != 0) {
            if (goodsName != null) {
                // read goodsName.get()
                goodsNameGet = goodsName.get();
            }
        }
        // A null salesType counts as 0, which selects salesOffIcon and shows priceLayout. A value
        // of 2 selects salesOnIcon and shows joinLayout. Any other value unselects both icons and
        // hides both rows.
        if ((dirtyFlags & 0xaL) != 0) {
            int salesTypeGet = 0;
            if (salesType != null) {
                salesTypeGet = salesType.get();
            }
            // read salesType == 0
            boolean salesTypeEq0 = salesTypeGet == 0;
            // read salesType == 2
            boolean salesTypeEq2 = salesTypeGet == 2;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= salesTypeEq0 ? 0x20L | 0x200L : 0x10L | 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= salesTypeEq2 ? 0x80L | 0x800L : 0x40L | 0x400L;
            }

            salesOffIconDrawable = salesTypeEq0 ? getDrawableFromResource(salesOffIcon, R.drawable.ic_sales_goods_sel) : getDrawableFromResource(salesOffIcon, R.drawable.ic_sales_goods_unsel);
            priceLayoutVisibility = salesTypeEq0 ? View.VISIBLE : View.GONE;
            salesOnIconDrawable = salesTypeEq2 ? getDrawableFromResource(salesOnIcon, R.drawable.ic_sales_goods_sel) : getDrawableFromResource(salesOnIcon, R.drawable.ic_sales_goods_unsel);
            joinLayoutVisibility = salesTypeEq2 ? View.VISIBLE : View.GONE;
        }
        // On the first pass the name is written before nameWatcher is attached, so it is not
        // reported back into goodsName.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameEdit, goodsNameGet);
        }
        // Only the invalidate-all bit attaches nameWatcher, so a name change alone never re-adds
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.goodsNameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.submitLabel, submitLabelText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.joinLayout.setVisibility(joinLayoutVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.salesOffIcon, salesOffIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.salesOnIcon, salesOnIconDrawable);
        }
    }

}
