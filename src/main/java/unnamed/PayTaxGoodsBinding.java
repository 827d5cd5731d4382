/*
 * Binds a PayTaxGoods to a row that includes a nested ImgOrderListBinding for the goods photo and
 * two TextViews for the price and the name. The static tables tell mapBindings where the included
 * layout and the price container sit in the 6-slot binding array. setGoods observes the goods, and
 * onFieldChange turns photo, price and name notifications into separate bits. executeBindings
 * pushes each changed value to its target, then runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding, so the
 * two refresh and report together.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.PayTaxGoods;

public class PayTaxGoodsBinding extends PayTaxGoodsBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include declared on the view at index 1 fills slot 4 with the
        // img_order_list layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"img_order_list"},
            new int[] {4},
            new int[] {com.melvotec.yiqishun.R.layout.img_order_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The price container is found by id into slot 5 and exposed as priceLayout; no value is
        // bound to it.
        sViewsWithIds.put(R.id.ll_price, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.RelativeLayout mRowLayout;
    @NonNull
    private final android.widget.TextView mPriceView;

    public PayTaxGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PayTaxGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: onFieldChange treats slot 0 as the goods and slot 1 as the included
        // image binding.
        super(bindingComponent, root, 2
            , (ImgOrderListBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mRowLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRowLayout.setTag(null);
        this.mPriceView = (android.widget.TextView) bindings[2];
        this.mPriceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is in every view mask (0x25, 0x29, 0x31).
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views are also refreshed on the next
        // pass.
        orderImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (orderImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.goods == variableId) {
                setGoods((PayTaxGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable PayTaxGoods goods) {
        // Local id 0 routes the goods' property notifications to onChangeGoods; a new object or
        // null replaces the old registration.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        orderImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((PayTaxGoods) object, fieldId);
            case 1 :
                return onChangeImage((ImgOrderListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(PayTaxGoods Goods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            // Goods.goodsMainPhoto
            synchronized(this) {
                    // A photo change sets 0x4, which only mask 0x25 includes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goodsPrice) {
            // Goods.goodsPrice
            synchronized(this) {
                    // A price change sets 0x8, which only mask 0x29 includes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Goods.goodsName
            synchronized(this) {
                    // A name change sets 0x10, which only mask 0x31 includes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(ImgOrderListBinding Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the view masks, so a change in the included binding does
                    // not re-read the goods; its own updates run through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String GoodsGoodsMainPhoto = null;
        java.lang.String GoodsPrice = null;
        java.lang.String GoodsGoodsName = null;

        com.melvotec.yiqishun.entity.PayTaxGoods Goods = this.goods;

        // 0x3d is every bit except 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x25 is 0x20|0x4|0x1: a full refresh, new goods or a photo change. With null
                // goods, all three strings stay null.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (Goods != null) {
                        // read Goods.goodsMainPhoto
                        GoodsGoodsMainPhoto = Goods.getGoodsMainPhoto();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (Goods != null) {
                        // read Goods.goodsName
                        GoodsGoodsName = Goods.getGoodsName();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (Goods != null) {
                        // read Goods.goodsPrice
                        GoodsPrice = Goods.getGoodsPrice();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The photo URL goes to the included binding rather than to a view of this layout.
            this.orderImageBinding.setImageUrl(GoodsGoodsMainPhoto);
        }
        // Example: a goodsPrice change sets 0x8. Because 0x8 & 0x29 is nonzero, the price text is
        // set, while 0x8 & 0x25 and 0x8 & 0x31 are 0, so the photo and the name stay as they are.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, GoodsPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x31 is 0x20|0x10|0x1; nameView is the parent's field taken from slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, GoodsGoodsName);
        }
        // Runs after setImageUrl, so the included binding executes any pending work in this same
        // pass.
        executeBindingsOn(orderImageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods
        flag 1 (0x2L): Image
        flag 2 (0x4L): Goods.goodsMainPhoto
        flag 3 (0x8L): Goods.goodsPrice
        flag 4 (0x10L): Goods.goodsName
        flag 5 (0x20L): null
    flag mapping end*/
}
