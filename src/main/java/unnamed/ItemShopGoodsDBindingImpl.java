/*
 * Binds a ShopGoodsEntity to a goods item showing image, group tag, name, current price, market
 * price, distribution earnings and sales count. setGoods, and each property change the entity
 * reports, sets bits in dirtyFlags under the object's lock and asks for a rebind. executeBindings
 * then takes and clears those bits, and recomputes and writes only the views whose masks match.
 * Bit 0x1 (new entity) and bit 0x100 (full invalidation) are in every view mask, so either one
 * refreshes every view. The market price and current price views come from the superclass as
 * topText and priceText; the rest are private fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopGoodsVM;

public class ItemShopGoodsDBindingImpl extends ShopGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // mapBindings puts the view with id rl_set_top into slot 8 of its array, and the private
        // constructor passes slot 8 to the superclass as its third text view.
        viewIds.put(R.id.rl_set_top, 8);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x100; it is read and written only while holding the lock on
     * this.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final NiceImageView goodsImage;
    @NonNull
    private final ImageView groupTag;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView earnView;
    @NonNull
    private final TextView salesView;

    public ItemShopGoodsDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the root and the layout's views, and the private
        // constructor casts each slot into a field by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ItemShopGoodsDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the one observable slot that setGoods registers the
        // entity in as slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; every bound view
        // gets the same treatment below.
        this.containerLayout.setTag(null);
        this.goodsImage = (NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.groupTag = (ImageView) bindings[2];
        this.groupTag.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.earnView = (TextView) bindings[6];
        this.earnView.setTag(null);
        this.salesView = (TextView) bindings[7];
        this.salesView.setTag(null);
        this.topText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x100 alone is in every mask that executeBindings
            // tests, so it forces a full refresh.
            dirtyFlags = 0x100L;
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

    /**
     * updateRegistration runs first so the new entity's property changes reach onFieldChange as
     * slot 0; then bit 0x1 is marked and a rebind is queued, which rewrites every view.
     */
    public void setGoods(@Nullable ShopGoodsEntity goods) {
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    /**
     * No view reads the view model in executeBindings, so storing it sets no dirty bit and queues
     * no rebind.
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
     * Turns a changed entity field id into one dirty bit and returns true so a rebind follows; an
     * unknown id returns false and marks nothing. For example, id 7 sets 0x8, which only the name
     * mask 0x109 contains, so nameView alone is rewritten; id 445 sets 0x20, matched only by
     * 0x121, the market price mask.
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
        if (fieldId == 445) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 481) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 422) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the same lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String salesText = null;
        String imagePath = null;
        String earnText = null;
        String marketPriceText = null;
        String goodsName = null;
        String current = null;
        ShopGoodsEntity goods = this.goods;
        int earnVisibility = 0;
        int marketPriceVisibility = 0;
        int groupTagVisibility = 0;

        // 0x1fd is the union of every view mask below; when none of them match, no entity getter
        // is called.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                // A null entity gives null here, and that null is still passed to
                // MathUtil.removeZeros.
                current = goods != null ? goods.getGoodsCurrentPrice() : null;

                current = MathUtil.removeZeros(current);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                String salesCount = goods != null ? goods.getSalesCount() : null;

                // String concatenation turns a null count, including the one from a null entity,
                // into the text null after the label.
                salesText = salesView.getResources().getString(R.string.volume)
                        + salesCount;
            }
            if ((dirtyFlags & 0x105L) != 0) {

                imagePath = goods != null ? goods.getImagePath() : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {

                String earn = goods != null ? goods.getEarn() : null;

                earnText = earnView.getResources().getString(R.string.distribution_earn) + earn;
                boolean earnZero = MathUtil.isZero(earn);
                if ((dirtyFlags & 0x141L) != 0) {
                    if (earnZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so a zero earning hides the earnings view,
                // though its text is still set.
                earnVisibility = earnZero ? 8 : 0;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                String marketPrice = goods != null ? goods.getGoodsMarketPrice() : null;

                String marketPriceValue = MathUtil.removeZeros(marketPrice);
                boolean marketPriceZero = MathUtil.isZero(marketPrice);
                if ((dirtyFlags & 0x121L) != 0) {
                    if (marketPriceZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                marketPriceText = topText.getResources().getString(R.string.cny)
                        + marketPriceValue;
                // A zero market price hides topText in the same way, after its currency-prefixed
                // text has been built.
                marketPriceVisibility = marketPriceZero ? 8 : 0;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                goodsName = goods != null ? goods.getGoodsName() : null;
            }
            if ((dirtyFlags & 0x101L) != 0) {

                int groupGoods = goods != null ? goods.getGroupGoods() : 0;
                // Only the value 1 shows the group tag; 0 from a null entity, or any other value,
                // hides it.
                boolean isGroupGoods = groupGoods == 1;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (isGroupGoods) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                groupTagVisibility = isGroupGoods ? 0 : 8;
            }
        }
        // Write phase: each view is touched only when the mask that computed its value above also
        // matches here.
        if ((dirtyFlags & 0x105L) != 0) {

            ImageBindingAdapter.loadImage(goodsImage, imagePath, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            groupTag.setVisibility(groupTagVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(nameView, goodsName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(earnView, earnText);

            earnView.setVisibility(earnVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(salesView, salesText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(topText, marketPriceText);

            topText.setVisibility(marketPriceVisibility);
        }

        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(priceText, current);
        }
    }
}
