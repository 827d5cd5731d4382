/*
 * Binds a ShopGoodsEntity to a link-style goods item showing image, name, sales count and current
 * price. setGoods, and each property change the entity reports, sets bits in dirtyFlags;
 * executeBindings takes and clears them and rewrites only the views whose masks match. Bit 0x1
 * (new entity) and bit 0x40 (full invalidation) are in every mask. The choose-link view is found
 * by id and kept in the base class, but executeBindings never writes to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

public class ShopGoodsLinkBinding extends ShopGoodsLinkBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // mapBindings stores the view with this id in slot 5, which the constructor passes to the
        // base class as choseLinkView.
        viewIds.put(R.id.item_shop_goods_link_tv_chose, 5);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40; it is
     * read and written only while holding the lock on this.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NiceImageView goodsImage;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView salesView;

    public ShopGoodsLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the container, image, name, current price (slot 3), sales and the
        // choose-link view (slot 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private ShopGoodsLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsImage = (NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.salesView = (TextView) bindings[4];
        this.salesView.setTag(null);
        this.currentPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 on its own is enough, because every mask that executeBindings tests includes
            // it.
            dirtyFlags = 0x40L;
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
        if (BR.good == variableId) {
            setGoods((ShopGoodsEntity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShopGoodsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable ShopGoodsEntity goods) {
        // Registering the entity as slot 0 routes its property changes to onFieldChange; bit 0x1
        // then refreshes all four bound views.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    /**
     * Only stored: executeBindings reads no view model value, so no bit or rebind is needed.
     */
    public void setViewModel(@Nullable ShopGoodsVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((ShopGoodsEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Uses the same field ids as the other goods bindings, but with fewer bits: 426 sets 0x4
     * (image), 7 sets 0x8 (name), 181 sets 0x10 (price) and 422 sets 0x20 (sales). For example, id
     * 422 sets 0x20, which only mask 0x61 contains, so only salesView is rewritten. Any other id
     * returns false.
     */
    private boolean onGoodsChanged(ShopGoodsEntity entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 426) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 181) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 422) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under one lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String current = null;
        String imagePath = null;
        String salesCount = null;
        String salesText = null;
        String goodsName = null;
        ShopGoodsEntity goods = this.goods;

        // 0x7d is the union of the four view masks below.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                current = goods != null ? goods.getGoodsCurrentPrice() : null;

                // Unlike the other goods bindings, this one formats the current price with
                // MathUtil.setScale and a scale of 2 instead of removeZeros.
                current = MathUtil.setScale(2, current);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                salesCount = goods != null ? goods.getSalesCount() : null;

                // A null count, or a null entity, appends the text null after the label.
                salesText = salesView.getResources().getString(R.string.volume)
                        + salesCount;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                imagePath = goods != null ? goods.getImagePath() : null;
            }
            if ((dirtyFlags & 0x49L) != 0) {

                goodsName = goods != null ? goods.getGoodsName() : null;
            }
        }
        // Write phase: each view is updated under the same mask that produced its value.
        if ((dirtyFlags & 0x45L) != 0) {

            ImageBindingAdapter.loadImage(goodsImage, imagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(nameView, goodsName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(salesView, salesText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(currentPriceView, current);
        }
    }
}
