/*
 * Binds the add/edit goods-type dialog to an UploadGoodsType. setGoodsType stores the item and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings reacts to either (mask 0x3).
 * With an item set, the header shows R.string.editor, the three EditTexts show its name, count and
 * price, and the delete button is visible. With null, the header shows R.string.goods_type_add,
 * the edits are emptied and the delete button is gone. setVariable forwards BR.uploadGoodsType to
 * setGoodsType.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import com.melvotec.yiqishun.entity.UploadGoodsType;

/**
 * 提交编辑商品类型数据
 * */
public class DialogUploadGoodsTypeMultiBindingImpl extends AbstractGoodsTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Cancel (slot 6) and confirm (slot 7) are looked up by id; slots 1 to 5 hold the views
        // that bound expressions write to.
        sViewsWithIds.put(R.id.upload_goods_multi_type_tv_cancel, 6);
        sViewsWithIds.put(R.id.upload_goods_multi_type_tv_sure, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DialogUploadGoodsTypeMultiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8: the root, five bound views and the two looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUploadGoodsTypeMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: name 3, count 5, price 4, cancel 6,
        // delete 2, sure 7.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root, the header and the four views executeBindings
        // writes to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEdit.setTag(null);
        this.countEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2; that still matches the 0x3 mask, so a full bind of the
                // current mGoodsType follows.
                mDirtyFlags = 0x2L;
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
        // Only BR.uploadGoodsType is accepted; a non-null value of another type makes the cast
        // throw ClassCastException.
        if (BR.uploadGoodsType == variableId) {
            setGoodsType((UploadGoodsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsType(@Nullable UploadGoodsType GoodsType) {
        // Null is allowed and switches the dialog to its empty add state on the next bind.
        this.mGoodsType = GoodsType;
        synchronized(this) {
            // Flag 0 marks the item itself as changed; OR keeps a pending full-bind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadGoodsType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setGoodsType during the bind sets a fresh
            // bit for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goodsType != null ? View.VISIBLE : View.GONE
        int goodsTypeNotNullVisibility = 0;
        // goodsType != null ? editor : goods_type_add
        java.lang.String goodsTypeNotNullTitle = null;
        // goodsType.price
        java.lang.String goodsTypePrice = null;
        // goodsType.count
        java.lang.String goodsTypeCount = null;
        // goodsType.name
        java.lang.String goodsTypeName = null;
        // goodsType != null ? goodsType.price : ""
        java.lang.String goodsTypeNotNullPrice = null;
        // goodsType != null ? goodsType.count : ""
        java.lang.String goodsTypeNotNullCount = null;
        // goodsType != null ? goodsType.name : ""
        java.lang.String goodsTypeNotNullName = null;
        // goodsType != null
        boolean goodsTypeNotNull = false;
        // goodsType
        com.melvotec.yiqishun.entity.UploadGoodsType goodsType = mGoodsType;

        // Every value derives from the item, so this block runs when the item changed (0x1) or a
        // full bind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // goodsTypeNotNull keeps its false default when the item is null.
            if(goodsType != null) {
                // read goodsType != null
                goodsTypeNotNull = goodsType != null;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Picks branch bits on the local copy: 0x8 to 0x800 for a present item, 0x4 to
                // 0x400 for null; only 0x80, 0x200 and 0x800 are read below, to gate the getters.
                if(goodsTypeNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // VISIBLE for an existing item, GONE when adding.
            goodsTypeNotNullVisibility = goodsTypeNotNull ? View.VISIBLE : View.GONE;
            // Both strings are read from the header view's resources.
            goodsTypeNotNullTitle = goodsTypeNotNull ? mboundView1.getResources().getString(R.string.editor) : mboundView1.getResources().getString(R.string.goods_type_add);
        }


        // Each getter runs only if the present-item branch set its bit, so a null item is never
        // dereferenced.
        if ((dirtyFlags & 0x80L) != 0) {
            if(goodsType != null) {
                // read goodsType.name
                goodsTypeName = goodsType.getName();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if(goodsType != null) {
                // read goodsType.price
                goodsTypePrice = goodsType.getPrice();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if(goodsType != null) {
                // read goodsType.count
                goodsTypeCount = goodsType.getCount();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with no item all three become "" and the edits are cleared; with an item
            // whose getPrice returns null, priceEdit receives that null.
            goodsTypeNotNullPrice = goodsTypeNotNull ? goodsTypePrice : "";
            goodsTypeNotNullCount = goodsTypeNotNull ? goodsTypeCount : "";
            goodsTypeNotNullName = goodsTypeNotNull ? goodsTypeName : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are updated together whenever the 0x3 mask matched; the cancel and
            // confirm views are not touched.
            TextViewBindingAdapter.setText(this.mboundView1, goodsTypeNotNullTitle);
            TextViewBindingAdapter.setText(this.nameEdit, goodsTypeNotNullName);
            TextViewBindingAdapter.setText(this.countEdit, goodsTypeNotNullCount);
            TextViewBindingAdapter.setText(this.priceEdit, goodsTypeNotNullPrice);
            this.deleteButton.setVisibility(goodsTypeNotNullVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is registered on the item, so changes inside it are not seen here; calling
        // setGoodsType again shows them.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsType
        flag 1 (0x2L): null
        flags 3, 5, 7, 9, 11 (0x8L, 0x20L, 0x80L, 0x200L, 0x800L): goodsType != null
        flags 2, 4, 6, 8, 10 (0x4L, 0x10L, 0x40L, 0x100L, 0x400L): goodsType == null
    flag mapping end*/
}
