/*
 * Fills one goods row: an order number, status text coloured by order status, the goods image, and
 * lines for name, model, count, total price, add time, salesperson and pre-earnings. setGoods
 * registers the goods object for observation at slot 0, so its change notices arrive through
 * onFieldChange and onGoodsChanged, which turn field ids into dirty bits. executeBindings
 * snapshots those bits, then recomputes and applies only the view groups whose masks match. The
 * bits are 0x1 for the whole goods object, 0x2 for status text, 0x4 for order status, 0x8 for the
 * image and 0x10 for a full refresh from invalidateAll.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.entity.SemGoods;

public class ItemSemGoodsBindingImpl extends GoodsItemBaseBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All eleven views are found through their binding tags, so no id map is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addTimeView;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView modelView;
    @NonNull
    private final android.widget.TextView numView;
    @NonNull
    private final android.widget.TextView orderNumView;
    @NonNull
    private final android.widget.TextView preEarningsView;
    @NonNull
    private final android.widget.TextView salesManView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView totalPriceView;

    public ItemSemGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and ten child views at 1 to 10, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSemGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observed slot used for goods.
        super(bindingComponent, root, 1
            , (com.melvotec.base.widget.NiceImageView) bindings[3]
            );
        // Slot 3 went to the base as goodsImage; each view's tag is cleared once its field holds
        // it.
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumView = (android.widget.TextView) bindings[1];
        this.orderNumView.setTag(null);
        this.preEarningsView = (android.widget.TextView) bindings[10];
        this.preEarningsView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[4];
        this.goodsNameView.setTag(null);
        this.modelView = (android.widget.TextView) bindings[5];
        this.modelView.setTag(null);
        this.numView = (android.widget.TextView) bindings[6];
        this.numView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[7];
        this.totalPriceView.setTag(null);
        this.addTimeView = (android.widget.TextView) bindings[8];
        this.addTimeView.setTag(null);
        this.salesManView = (android.widget.TextView) bindings[9];
        this.salesManView.setTag(null);
        setRootTag(root);
        // Runs after field initialisation, so the all-ones start value is replaced by the
        // full-refresh bit 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.semgood == variableId) {
            setGoods((SemGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        public void setGoods(@Nullable SemGoods goods) {
            // Moves the slot-0 observer from any previous goods object to this one, so later field
            // changes on it mark bits here; a null goods just drops the observation.
            updateRegistration(0, goods);
            this.goods = goods;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.semgood);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the goods object registered in setGoods; changes from any other slot are
            // ignored by returning false.
            case 0 :
                return onGoodsChanged((SemGoods) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(SemGoods Goods, int fieldId) {
        switch (fieldId) {
            // A whole-object notice marks everything read from goods, the same bit that setGoods
            // sets.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // status text
            case 20: {
                synchronized(this) {
                    // Bit 0x2 makes only the status text step (mask 0x13) run.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // order status
            case 209: {
                synchronized(this) {
                    // Bit 0x4 redoes only the status colour (mask 0x15).
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // goods image
            case 441: {
                synchronized(this) {
                    // Bit 0x8 reloads only the image (mask 0x19).
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other field ids need no view update and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and is applied in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotec.yiqishun.sem_tool.entity.SemGoods goods = this.goods;
        int statusColor = 0;
        java.lang.String orderNumText;
        int modelVisibility;
        java.lang.String preEarningsText;
        java.lang.String goodsImageUrl;
        java.lang.String goodsGoodsName;
        java.lang.String modelText;
        java.lang.String goodsStatusStr;
        java.lang.String goodsAddTime;
        java.lang.String goodsTotalPrice;
        java.lang.String salesManText;
        java.lang.String numText;
        // Mask 0x1f covers all five bits, and each sub-block below tests its own narrower mask.
        // Example: if only the order status field changed, dirtyFlags is 0x4. The 0x11 block takes
        // its else branch and the 0x15 block computes the colour, so at the end only setTextColor
        // runs. The null texts from the else branch are never applied, because their apply step
        // also needs 0x11.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x11 means a new goods object or a full refresh, the cases where all the
                // plain text lines are rebuilt.
                if ((dirtyFlags & 0x11L) != 0) {
                        java.lang.String goodsGoodsCount;
                        java.lang.String goodsSponsor;
                        java.lang.String goodsOrderNo;
                        java.lang.String goodsSpecVal;
                        double goodsCommission;
                        // A null goods yields null strings and a commission of 0.0 rather than an
                        // exception.
                        if (goods != null) {
                            // read goods.goodsCount
                            goodsGoodsCount = goods.getGoodsCount();
                            // read goods.sponsor
                            goodsSponsor = goods.getSponsor();
                            // read goods.addTime
                            goodsAddTime = goods.getAddTime();
                            // read goods.orderNo
                            goodsOrderNo = goods.getOrderNo();
                            // read goods.goodsSpecVal
                            goodsSpecVal = goods.getGoodsSpecVal();
                            // read goods.commission
                            goodsCommission = goods.getCommission();
                            // read goods.totalPrice
                            goodsTotalPrice = goods.getTotalPrice();
                            // read goods.goodsName
                            goodsGoodsName = goods.getGoodsName();
                        } else {
                            goodsCommission = 0.0;
                            goodsGoodsCount = null;
                            goodsSponsor = null;
                            goodsOrderNo = null;
                            goodsSpecVal = null;
                            goodsAddTime = null;
                            goodsTotalPrice = null;
                            goodsGoodsName = null;
                        }
                        // Each line is a string resource prefix followed by the value. Java
                        // concatenation writes a null value as the word null, and a double such as
                        // 12.5 as 12.5.
                        numText = numView.getResources().getString(R.string.num) + goodsGoodsCount;
                        salesManText = salesManView.getResources().getString(R.string.sales_man_tag) + goodsSponsor;
                        orderNumText = orderNumView.getResources().getString(R.string.order_num) + goodsOrderNo;
                        // TextUtils.isEmpty is true for both null and the empty string, so either
                        // one hides the model line below.
                        boolean goodsSpecValEmpty = TextUtils.isEmpty(goodsSpecVal);
                        modelText = modelView.getResources().getString(R.string.model) + goodsSpecVal;
                        preEarningsText = preEarningsView.getResources().getString(R.string.pre_earnings) + goodsCommission;
                        boolean hasSpecVal = !goodsSpecValEmpty;
                        if ((dirtyFlags & 0x11L) != 0) {
                            if (hasSpecVal) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // the model line is hidden when there is no spec value
                        if (!hasSpecVal) {
                                modelVisibility = View.GONE;
                        }
                        else {
                                modelVisibility = View.VISIBLE;
                        }
                } else {
                        // These nulls only satisfy definite assignment; their apply step is gated
                        // by the same 0x11 mask, so they never reach the views.
                        numText = null;
                        salesManText = null;
                        orderNumText = null;
                        modelText = null;
                        preEarningsText = null;
                        goodsAddTime = null;
                        goodsTotalPrice = null;
                        goodsGoodsName = null;
                        modelVisibility = 0;
                }


                // Mask 0x15 means new goods, an order status change or a full refresh. A missing
                // goods counts as status 0, so a null goods or status 0 gives the not-enabled
                // colour, and status 2, for example, gives red.
                if ((dirtyFlags & 0x15L) != 0) {
                        boolean goodsOrderStatusIsZero = (goods != null ? goods.getOrderStatus() : 0) == 0;
                        if ((dirtyFlags & 0x15L) != 0) {
                            if (goodsOrderStatusIsZero) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if (goodsOrderStatusIsZero) {
                                statusColor = getColorFromResource(statusView, com.melvotec.base.R.color.bg_not_enable);
                        }
                        else {
                                statusColor = getColorFromResource(statusView, com.melvotec.base.R.color.red);
                        }
                }
                // The image URL and status text are read only when their own masks match,
                // otherwise null is kept; their apply steps below test the same masks.
                goodsImageUrl = (dirtyFlags & 0x19L) != 0 && goods != null ? goods.getGoodsImage() : null;
                goodsStatusStr = (dirtyFlags & 0x13L) != 0 && goods != null ? goods.getStatusStr() : null;
        } else {
                // When no bit is set nothing below is applied, so these defaults are never shown.
                preEarningsText = null;
                goodsGoodsName = null;
                modelText = null;
                orderNumText = null;
                goodsStatusStr = null;
                goodsImageUrl = null;
                salesManText = null;
                goodsAddTime = null;
                goodsTotalPrice = null;
                numText = null;
                modelVisibility = 0;
                statusColor = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no goods the URL is null and is still handed to the image loader.
            ImageBindingAdapter.loadImage(this.goodsImage, goodsImageUrl, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.orderNumView, orderNumText);
            TextViewBindingAdapter.setText(this.preEarningsView, preEarningsText);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
            TextViewBindingAdapter.setText(this.modelView, modelText);
            // Visibility is applied together with the texts, so the model line shows or hides in
            // step with its text.
            this.modelView.setVisibility(modelVisibility);
            TextViewBindingAdapter.setText(this.numView, numText);
            TextViewBindingAdapter.setText(this.totalPriceView, goodsTotalPrice);
            TextViewBindingAdapter.setText(this.addTimeView, goodsAddTime);
            TextViewBindingAdapter.setText(this.salesManView, salesManText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, goodsStatusStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Colour is applied separately from the status text, so an order-status change
            // recolours the view without resetting its text.
            this.statusView.setTextColor(statusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
