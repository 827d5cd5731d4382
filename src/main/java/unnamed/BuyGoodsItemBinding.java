/*
 * Binds one goods entity and a status value to a purchase row. The setters and observable field
 * changes set bits in a shared dirtyFlags mask, and every access to the mask is synchronized.
 * executeBindings takes a snapshot of the mask and clears it, reads only the goods properties
 * whose bits are set, and then pushes text, an image and visibility values into the affected
 * views. Status is used only to decide whether the bottom freight layout is shown.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BuyEntity;

public class BuyGoodsItemBinding extends BuyGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * These views have ids but no bound expressions, so mapBindings places them at fixed slots 9
     * and 10 of the 11-slot bindings array. The constructor reads them back as the cut and add
     * buttons.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.img_cut, 9);
        idToIndex.put(R.id.img_add, 10);
    }

    /**
     * Bit 0x1 means the goods object itself changed, 0x2 status, 0x4 to 0x80 individual goods
     * fields, and 0x100 a full rebind. Bits above 0x100 are set only on the local copy inside
     * executeBindings. The starting value -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView typeText;

    @NonNull
    private final TextView priceText;

    @NonNull
    private final TextView freightLabel;

    @NonNull
    private final LinearLayout bottomLayout;

    public BuyGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 11 views indexed by
        // binding slot. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, idToIndex));
    }
    private BuyGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the observable goods at slot 0. The array indices must
        // match the layout's binding slots, and a mismatch here would fail the casts.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (NiceImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views no longer
        // carry binding markers.
        this.buyNumInput.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.freightLabel = (TextView) bindings[6];
        this.freightLabel.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.goodsNameText.setTag(null);
        this.freightText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough for a full refresh, because every update mask in
            // executeBindings includes 0x100.
            dirtyFlags = 0x100L;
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
        if (BR.orderSource == variableId) {
            // The layout variable named orderSource feeds the status field, and the variable named
            // good feeds goods. Unknown ids return false so the caller knows the variable was not
            // consumed.
            setStatus((Integer) variable);
        }
        else if (BR.good == variableId) {
            setGoods((BuyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        // Status is a plain Integer and is not observed, so it needs no updateRegistration, unlike
        // setGoods.
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderSource);
        super.requestRebind();
    }

    public void setGoods(@Nullable BuyEntity goods) {
        // Moves the change listener from the previous goods object to this one. Later property
        // changes on it then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Unknown slots return false and
        // leave the views unchanged.
        switch (localFieldId) {
            case 0 :
                return onGoodsChanged((BuyEntity) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(BuyEntity goods, int fieldId) {
        // A whole-object notification sets 0x1, which refreshes every goods-driven view. Each
        // specific field id below sets a single bit, so only its view is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while binding is
        // running therefore sets fresh bits and triggers another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer status = this.status;
        com.melvotec.yiqishun.entity.BuyEntity goods = this.goods;
        boolean statusIs6 = false;
        java.lang.String goodsCurrentPriceCny = null;
        java.lang.String freight = null;
        java.lang.String freightCny = null;
        java.lang.String imagePath = null;
        java.lang.String typeStr = null;
        java.lang.String goodsName = null;
        java.lang.String goodsBuyNum = null;
        boolean freightIsEmpty = false;
        int freightLabelVisibility = 0;
        int typeTextVisibility = 0;
        int bottomLayoutVisibility = 0;

        // 0x183 covers goods, status, the 0x80 field bit and a full rebind, which are every input
        // to the bottom layout's visibility. For example, a null status unboxes to 0, is not 6,
        // and sets local bit 0x800.
        if ((dirtyFlags & 0x183L) != 0) {
            // read ViewDataBinding.safeUnbox(status) == 6
            statusIs6 = ViewDataBinding.safeUnbox(status) == 6;
            if (statusIs6) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // 0x1fd is every goods-related bit except status. If only status changed, no goods
        // property is read at all.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                java.lang.String goodsCurrentPrice = null;
                if (goods != null) {
                    // read goods.goodsCurrentPrice
                    goodsCurrentPrice = goods.getGoodsCurrentPrice();
                }
                // The currency string resource is prefixed to the raw price text. For example, a
                // price of "12.50" is shown after the cny string.
                goodsCurrentPriceCny = this.priceText.getResources().getString(R.string.cny) + goodsCurrentPrice;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (goods != null) {
                    // read goods.freight
                    freight = goods.getFreight();
                }
                // TextUtils.isEmpty is true for both null and "". So a missing goods object or a
                // blank freight both hide the freight label and give the empty-freight branch.
                freightIsEmpty = TextUtils.isEmpty(freight);
                freightCny = this.freightText.getResources().getString(R.string.cny) + freight;
                if (freightIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // GONE removes the label from the layout entirely.
                freightLabelVisibility = freightIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (goods != null) {
                    // read goods.imagePath
                    imagePath = goods.getImagePath();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (goods != null) {
                    // read goods.typeStr
                    typeStr = goods.getTypeStr();
                }
                boolean typeStrIsEmpty = TextUtils.isEmpty(typeStr);
                if (typeStrIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // INVISIBLE keeps the type text's space in the layout even when it is empty, so
                // the neighbouring views do not shift.
                typeTextVisibility = typeStrIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (goods != null) {
                    // read goods.goodsName
                    goodsName = goods.getGoodsName();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (goods != null) {
                    // read goods.buyNum
                    goodsBuyNum = goods.getBuyNum();
                }
            }
        }
        // 0x800 was set above when status is not 6. The freight emptiness is then recomputed from
        // the goods, which also covers a status-only change where the 0x1fd block did not run.
        if ((dirtyFlags & 0x800L) != 0) {
            freightIsEmpty = TextUtils.isEmpty(goods != null ? goods.getFreight() : freight);
            if ((dirtyFlags & 0x181L) != 0) {
                if (freightIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Status 6 forces the hidden case whatever the freight is. Examples: status 6 with freight
        // "5" gives GONE, status 3 with freight "" gives GONE, and status 3 with freight "5" gives
        // VISIBLE.
        if ((dirtyFlags & 0x183L) != 0) {
            // the bottom layout is hidden when the status is 6 or the freight is empty
            if (statusIs6) {
                freightIsEmpty = true;
            }
            if (freightIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            bottomLayoutVisibility = freightIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Each view is written only when a bit in its own mask is set. Unchanged views keep their
        // current content.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.buyNumInput, goodsBuyNum);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The image path may be null when goods is null. The other arguments are fixed values,
            // including the dp_3 dimension resource.
            ImageBindingAdapter.loadImage(this.goodsImage, imagePath, 0, com.melvotec.base.R.dimen.dp_3, 0, false);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, typeStr);
            // Text and visibility are set together from the same typeStr read, so they stay
            // consistent.
            this.typeText.setVisibility(typeTextVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, goodsCurrentPriceCny);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.freightLabel.setVisibility(freightLabelVisibility);
            TextViewBindingAdapter.setText(this.freightText, freightCny);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
    }

}
