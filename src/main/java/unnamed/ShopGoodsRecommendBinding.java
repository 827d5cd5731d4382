/*
 * Binds a ShopGoodsEntity to a recommendable goods item: image, group tag, name, sales, earnings,
 * current price, and a recommend tag whose text and background follow the entity's store-recommend
 * value. setGoods, and each property change the entity reports, sets bits in dirtyFlags;
 * executeBindings takes and clears them and refreshes only the views whose masks match. Bit 0x1
 * (new entity) and bit 0x100 (full invalidation) are in every mask. The recommend tag, earnings
 * and current price views belong to the base class; the rest are private fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class ShopGoodsRecommendBinding extends ShopGoodsRecommendBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, no view is looked up by id; mapBindings fills all 8 slots from the layout
     * alone.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * Starts with every bit set until invalidateAll replaces it with 0x100; it is read and written
     * only while holding the lock on this.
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
    private final TextView salesView;

    public ShopGoodsRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private ShopGoodsRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5 and 4 become the base class's recommend tag, earnings and current price
        // views.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.goodsImage = (NiceImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.groupTag = (ImageView) bindings[2];
        this.groupTag.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.salesView = (TextView) bindings[6];
        this.salesView.setTag(null);
        this.recommendTagView.setTag(null);
        this.earnView.setTag(null);
        this.currentPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask executeBindings tests, so it alone forces a full refresh.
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

    public void setGoods(@Nullable ShopGoodsEntity goods) {
        // Registers the entity as observable slot 0 before storing it, so its property changes
        // arrive through onFieldChange; bit 0x1 then refreshes every view.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    /**
     * Only stored: no view in executeBindings depends on it, so it sets no bit.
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
     * Each recognised field id sets one bit: 426 sets 0x4 (image), 7 sets 0x8 (name), 181 sets
     * 0x10 (price), 481 sets 0x20 (earnings), 422 sets 0x40 (sales) and 158 sets 0x80 (recommend
     * tag). For example, id 158 sets 0x80, which only mask 0x181 contains, so only the recommend
     * tag's background and text are redone. Any other id returns false.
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
        if (fieldId == 481) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 422) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 158) {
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
            // Taking and clearing together under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String salesText = null;
        String imagePath = null;
        String goodsName = null;
        String earnText = null;
        String current = null;
        ShopGoodsEntity goods = this.goods;
        String recommendText = null;
        Drawable recommendBackground = null;
        int earnVisibility = 0;
        int groupTagVisibility = 0;

        // 0x1fd is the union of every view mask below; when none match, no getter runs.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                current = goods != null ? goods.getGoodsCurrentPrice() : null;

                // A null entity passes null into MathUtil.removeZeros.
                current = MathUtil.removeZeros(current);
            }
            if ((dirtyFlags & 0x141L) != 0) {

                String salesCount = goods != null ? goods.getSalesCount() : null;

                // A null count, or a null entity, appends the text null after the label.
                salesText = salesView.getResources().getString(R.string.volume)
                        + salesCount;
            }
            if ((dirtyFlags & 0x105L) != 0) {

                imagePath = goods != null ? goods.getImagePath() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                String earn = goods != null ? goods.getEarn() : null;

                earnText = earnView.getResources().getString(R.string.distribution_earn) + earn;
                boolean earnZero = MathUtil.isZero(earn);
                if ((dirtyFlags & 0x121L) != 0) {
                    if (earnZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // 8 is View.GONE, so a zero earning hides the earnings view; 0 (View.VISIBLE)
                // shows it.
                earnVisibility = earnZero ? 8 : 0;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                goodsName = goods != null ? goods.getGoodsName() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {

                // a missing entity counts as not recommended yet
                boolean notRecommended = (goods != null ? goods.getGoodsStoreRecommend() : 0) == 0;

                if ((dirtyFlags & 0x181L) != 0) {
                    if (notRecommended) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // A zero store-recommend value selects bg_red_radius_4 with the recommend label;
                // any nonzero value, for example 1, selects bg_red2_radius_4 with the
                // cancel_recommend label. Both are read from the tag view's own resources.
                recommendBackground = getDrawableFromResource(recommendTagView, notRecommended ? R.drawable.bg_red_radius_4 : R.drawable.bg_red2_radius_4);
                recommendText = notRecommended ?
                        recommendTagView.getResources().getString(R.string.recommend) :
                        recommendTagView.getResources().getString(R.string.cancel_recommend)
                ;
            }
            if ((dirtyFlags & 0x101L) != 0) {

                int groupGoods = goods != null ? goods.getGroupGoods() : 0;
                // Only the value 1 makes the group tag visible; 0 from a null entity, or any other
                // value, hides it.
                boolean isGroupGoods = groupGoods == 1;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (isGroupGoods) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                groupTagVisibility = isGroupGoods ? 0 : 8;
            }
        }
        // Write phase: each view is written only when its mask matched, using the value computed
        // above under that mask.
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

            TextViewBindingAdapter.setText(salesView, salesText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Background and text are applied under one mask, so they change in the same pass.
            ViewBindingAdapter.setBackground(recommendTagView, recommendBackground);

            TextViewBindingAdapter.setText(recommendTagView, recommendText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The earnings text is set even when the visibility chosen above hides the view.
            TextViewBindingAdapter.setText(earnView, earnText);

            earnView.setVisibility(earnVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(currentPriceView, current);
        }
    }
}
