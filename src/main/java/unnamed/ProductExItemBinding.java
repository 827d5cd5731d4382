/*
 * Renders one ProductExActivity as a card: image, a labelled experience price, a currency-prefixed
 * current price, and either a name line or a tag depending on whether the activity has ended.
 * setProduct stores the product without observing it, sets dirty bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings snapshots and clears the flags, derives the texts and
 * the ended state, and writes the views when either bit is set. Changes inside the product object
 * are not tracked, so setProduct must be called again to refresh the card.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;

public class ProductExItemBinding extends ProductExBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView cardView;


    @NonNull
    private final NiceImageView imageView;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView tagView;


    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 and 6, so mapBindings fills a 7-slot array. Slots 0 to 4 are
        // the bound views.
        sViewsWithIds.put(R.id.item_exp_goods_tv_title, 5);
        sViewsWithIds.put(R.id.item_exp_goods_tv_go, 6);
    }

    public ProductExItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductExItemBinding(DataBindingComponent bindingComponent, View root/*root view*/, Object[] bindings) {
        // A local field count of zero matches setProduct never calling updateRegistration. Slot 4
        // is the bound price view, and slots 6 and 5 are the id-only views.
        super(bindingComponent, root, 0/*bindingDirty_count*/,
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        this.priceView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (NiceImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.tagView = (TextView) bindings[3];
        this.tagView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (BR.exGoods == variableId) {
            setProduct((ProductExActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable ProductExActivity product) {
        // Stored without registration, so property changes on the product never reach
        // onFieldChange.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.exGoods);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        //get dirty data
        String nameDescription = null;

        String price = null;
        String goods_name = null;
        boolean is_end = false;
        String imagePath = null;
        ProductExActivity product = this.product;

        int goAlpha = 0;
        int nameAlpha = 0;
        if ((dirtyFlags & 3L) != 0) {
            if (product != null) {
                price = product.getPrice();
                imagePath = product.getPath();
                // goods_name holds the current price, which is later shown in priceView with the
                // currency prefix.
                goods_name = product.getGoods_current_price();
                int state = product.getState();

                // State 3 marks the activity as ended. Any other state, or no product, leaves
                // is_end false.
                is_end = state == 3;
            }
            // Builds the name line from the experience-price label, the currency string and the
            // price. For example, a price of "99" gives label, then symbol, then "99".
            nameDescription = nameView.getResources().getString(R.string.ex_price) +
                    nameView.getResources().getString(R.string.cny) + price;

            goods_name = priceView.getResources().getString(R.string.cny) + goods_name;

            if ((dirtyFlags & 3L) != 0) {
                if (!is_end) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (is_end) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // These values go to setVisibility, where 0 is View.VISIBLE and 8 is View.GONE. When
            // state is 3 the tag view shows and the name line is hidden; otherwise the name line
            // shows and the tag is hidden.
            goAlpha = is_end ? 0 : 8;
            nameAlpha = is_end ? 8 : 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Written on every pass with either bit set, so a null product still updates the
            // views, and the image falls back to the placeholder drawable.
            TextViewBindingAdapter.setText(this.priceView, goods_name);
            //load image
            ImageBindingAdapter.loadImage(imageView, imagePath, com.melvotec.base.R.drawable.img_placeholder, 0, 0, false);

            //set name
            TextViewBindingAdapter.setText(this.nameView, nameDescription);
            this.nameView.setVisibility(nameAlpha);
            this.tagView.setVisibility(goAlpha);

        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to here.
        return false;
    }

}
