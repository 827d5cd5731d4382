/*
 * Binds a ShopGoodsEntity to a list item that shows an image, a group mark, a name, a price,
 * earnings and a sales count. setGoods observes the goods in slot 0 and sets bit 1, and each known
 * goods field change sets one more bit through onChangeGoods. executeBindings takes and clears the
 * bits. It then computes only the values whose masks match, such as the price with removeZeros and
 * the earnings text and visibility with isZero, and updates just those views. setVariable routes
 * the BR.good and BR.viewModel keys to their setters.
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

public class ShopGoodsItemBinding extends ItemShopGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The only view found by id rather than by tag is rl_set_top. It lands at index 7 and
        // becomes topText in the base class.
        viewsWithIds.put(R.id.rl_set_top, 7);
    }

    @NonNull
    private final NiceImageView image;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView earnText;
    @NonNull
    private final TextView volumeText;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView selectMark;
    /**
     * Pending-update bits: 1 means the goods were replaced, 4 to 64 mean single goods fields
     * changed, and 128 means a full refresh. The field starts with all bits set.
     */
    private long dirtyFlags = -1L;

    public ShopGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots come back: 0 root, 1 image, 2 mark, 3 name, 4 price, 5 earn, 6 volume and 7
        // top text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ShopGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 is passed as topText and index 4 as priceText. The tag of priceText is cleared
        // below through the base field.
        super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (NiceImageView) bindings[1];
        this.image.setTag(null);
        this.selectMark = (ImageView) bindings[2];
        this.selectMark.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.earnText = (TextView) bindings[5];
        this.earnText.setTag(null);
        this.volumeText = (TextView) bindings[6];
        this.volumeText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Forces the first bind pass to fill all six bound views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every view mask (0x81 to 0xc1), so a full refresh updates all six
            // views.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.good == variableId) {
            this.setGoods((ShopGoodsEntity) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ShopGoodsVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setGoods(@Nullable ShopGoodsEntity goods) {
        // Moves the slot 0 listener to the new goods; passing null only stops observing the old
        // goods.
        this.updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.good);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ShopGoodsVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeGoods((ShopGoodsEntity) object, fieldId);
        }
    }

    private boolean onChangeGoods(ShopGoodsEntity goods, int fieldId) {
        // Each known field id sets one bit that reaches a single view: 426 the image, 7 the name,
        // 181 the price, 481 the earnings text and its visibility, and 422 the sales text. The
        // mark depends only on bits 1 and 128.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 426) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 481) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 422) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking the snapshot and clearing it under the lock keeps any change made during
            // binding for the next pass.
            this.dirtyFlags = 0L;
        }

        ShopGoodsEntity goods = this.goods;
        int selectMarkVISIBLE = 0;

        String goodsName = null;
        String goodsEarn = null;
        String resourcesGetStringSales = null;
        String resourcesGetStringEarn = null;
        String goodsSalesCount = null;
        String mathUtilRemoveZerosGoodsGoodsCurrentPrice = null;
        String goodsImagePath = null;


        boolean mathUtilIsZeroGoodsEarn = false;
        int goodsViewGONE = 0;
        boolean goodsGroupGoodsEqualsConstInt1 = false;
        // Mask 0xfd covers bit 1, bits 4 to 128, so every recorded change enters this block.
        if ((0xfdL & dirtyFlags) != 0L) {


            if ((dirtyFlags & 0x91L) != 0L) {

                if (goods != null) {
                    mathUtilRemoveZerosGoodsGoodsCurrentPrice = goods.getGoodsCurrentPrice();
                }
                // removeZeros also runs when goods is null, and then it receives null.
                mathUtilRemoveZerosGoodsGoodsCurrentPrice = MathUtil.removeZeros(mathUtilRemoveZerosGoodsGoodsCurrentPrice);
            }


            if ((dirtyFlags & 0xc1L) != 0L) {
                if (goods != null) {
                    goodsSalesCount = goods.getSalesCount();
                }
                // Uses the R.string.volume prefix followed by the count. With null goods, string
                // concatenation appends the literal text "null".
                resourcesGetStringSales = volumeText.getResources().getString(R.string.volume) + goodsSalesCount;
            }

            if ((dirtyFlags & 0x85L) != 0L) {
                if (goods != null) {
                    goodsImagePath = goods.getImagePath();
                }
            }


            if ((dirtyFlags & 0xa1L) != 0L) {
                if (goods != null) {
                    goodsEarn = goods.getEarn();
                }
                // The same concatenation rule applies here: with null goods the earnings text ends
                // in "null".
                resourcesGetStringEarn = earnText.getResources().getString(R.string.distribution_earn) + goodsEarn;

                mathUtilIsZeroGoodsEarn = MathUtil.isZero(goodsEarn);


                if ((dirtyFlags & 0xa1L) != 0L) {
                    if (mathUtilIsZeroGoodsEarn) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                if (mathUtilIsZeroGoodsEarn) {
                    // When isZero reports the earnings as zero, this value (View.GONE, 8) hides
                    // the earnings text; otherwise 0 (View.VISIBLE) shows it.
                    goodsViewGONE = 8;
                } else {
                    goodsViewGONE = 0;
                }
            }
            if ((dirtyFlags & 0x89L) != 0L) {
                if (goods != null) {
                    goodsName = goods.getGoodsName();
                }
            }

            if ((dirtyFlags & 0x81L) != 0L) {


                if (goods != null) {
                    // Only a groupGoods value of exactly 1 shows the mark. Any other value, or
                    // null goods, leaves the flag false, so the mark gets 8 (View.GONE).
                    goodsGroupGoodsEqualsConstInt1 = goods.getGroupGoods() == 1;
                }

                if ((dirtyFlags & 0x81L) != 0L) {
                    if (goodsGroupGoodsEqualsConstInt1) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (goodsGroupGoodsEqualsConstInt1) {
                    selectMarkVISIBLE = 0;
                } else {
                    selectMarkVISIBLE = 8;
                }
            }
        }

        if ((dirtyFlags & 0x85L) != 0L) {
            // The image is loaded from the path with zeros for the other numeric arguments, and
            // only when bit 1, 4 or 128 was set.
            ImageBindingAdapter.loadImage(this.image, goodsImagePath, 0, 0, 0, false);
        }

        if ((dirtyFlags & 0x81L) != 0L) {
            this.selectMark.setVisibility(selectMarkVISIBLE);
        }

        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
        }

        // Example: a change to field 481 leaves the bits at 0x20, which matches only 0xa1, so only
        // the earnings text and its visibility are updated here.
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.earnText, resourcesGetStringEarn);
            // The visibility is applied together with the text, so both always reflect the same
            // earnings value.
            earnText.setVisibility(goodsViewGONE);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.volumeText, resourcesGetStringSales);
        }

        if ((dirtyFlags & 0x91L) != 0L) {
            // priceText belongs to the base class, yet it is still set here from the value with
            // its zeros removed.
            TextViewBindingAdapter.setText(this.priceText, mathUtilRemoveZerosGoodsGoodsCurrentPrice);
        }

    }
}
