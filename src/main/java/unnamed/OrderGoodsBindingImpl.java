/*
 * Binds one OrderGoodsInfo to an order goods row: name, spec value, price, count, freight, return
 * text, integral amount, and the image of an included ImgOrderListBinding header. Setters and
 * property callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads only the getters whose bits are set, pushes the results to the views,
 * then runs the header's own bindings. Bit 0x1 marks a new goods object, 0x2 a header change, 0x4
 * to 0x200 single goods properties, and 0x400 a full invalidation. Every section mask includes 0x1
 * and 0x400, so those two refresh the whole row.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StringUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

public class OrderGoodsBindingImpl extends OrderGoodsBinding {

    /**
     * Layout plan for mapBindings: 16 slots, with the img_order_list layout included under the
     * view in slot 1 and its binding stored in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"img_order_list"},
                new int[]{13}, new int[]{R.layout.img_order_list});
        // These views are found by id rather than by binding tag: ll_price goes to slot 14 and
        // ll_content to slot 15, and both are handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout rlGoodsInfo;
    @NonNull
    private final TextView tvFreightLabel;
    @NonNull
    private final LinearLayout llFreight;
    @NonNull
    private final TextView tvFreight;
    @NonNull
    private final TextView tvIsReturn;
    @NonNull
    private final LinearLayout llIntegral;
    @NonNull
    private final TextView tvPriceSymbol;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvIntegral;
    @NonNull
    private final TextView tvCount;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observed slots: 0 for the goods object and 1 for the
        // included header. The header and the views in slots 15, 14, 7 and 8 go to the superclass,
        // whose fields (goodsHeader, countText, priceText) this class uses later.
        super(bindingComponent, root, 2
                , (ImgOrderListBinding) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view, after its
        // reference has been kept in a field.
        this.rootLayout.setTag(null);
        this.rlGoodsInfo = (RelativeLayout) bindings[1];
        this.rlGoodsInfo.setTag(null);
        this.tvFreightLabel = (TextView) bindings[10];
        this.tvFreightLabel.setTag(null);
        this.llFreight = (LinearLayout) bindings[11];
        this.llFreight.setTag(null);
        this.tvFreight = (TextView) bindings[12];
        this.tvFreight.setTag(null);
        this.tvIsReturn = (TextView) bindings[2];
        this.tvIsReturn.setTag(null);
        this.llIntegral = (LinearLayout) bindings[3];
        this.llIntegral.setTag(null);
        this.tvPriceSymbol = (TextView) bindings[4];
        this.tvPriceSymbol.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvIntegral = (TextView) bindings[6];
        this.tvIntegral.setTag(null);
        this.tvCount = (TextView) bindings[9];
        this.tvCount.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it leaves only 0x400. Every section mask in
            // executeBindings includes 0x400, so all views are refreshed.
            mDirtyFlags = 0x400L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        goodsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this row still has dirty bits or the included header still
        // has work of its own.
        if (goodsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the orderDetailGoods variable is accepted. Any other id returns false, so the
        // caller can tell the value was not consumed.
        if (BR.orderDetailGoods == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo) {
        // Moves the observer in slot 0 from the old goods object to the new one, so later property
        // changes come in through onFieldChange with localFieldId 0.
        updateRegistration(0, goodsInfo);
        this.goods = goodsInfo;
        synchronized (this) {
            // Bit 0x1 is in every section mask, so a newly set object rebuilds the whole row on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailGoods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        goodsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the goods object, 1 for the
        // included header.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsInfo((OrderGoodsInfo) object, fieldId);
            case 1:
                return onChangeImgOrderList((ImgOrderListBinding) object, fieldId);
        }
        return false;
    }

    // maps the changed property id of the goods info to its dirty flag
    private boolean onChangeGoodsInfo(OrderGoodsInfo goodsInfo, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1 just like a new object. Each
        // other recognized id sets one bit, and executeBindings refreshes only the views whose
        // mask holds that bit. For example, id 267 sets 0x20; only the price mask 0x421 contains
        // 0x20, so only tvPrice's text is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 292) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 267) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 270) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unrecognized id returns false and leaves the flags unchanged, so no rebind follows
        // from it.
        return false;
    }

    private boolean onChangeImgOrderList(ImgOrderListBinding ImgOrderList, int fieldId) {
        // A header change sets 0x2. No section mask in executeBindings includes 0x2, so for such a
        // change only the final executeBindingsOn(goodsHeader) does any work.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderGoodsInfo goodsInfo = this.goods;
        boolean showIntegral = true;
        String goodsCountText = null;
        int freightVisibility;
        int priceColor;
        int priceSymbolColor;
        int nameColor;
        int countColor;
        boolean goodsInfoNonNull;
        String integralText;
        boolean integralEmpty;
        int integralPanelVisibility;
        String isReturn;
        String goodsFreight;
        int gspValVisibility;
        String goodsName;
        String goodsPrice;
        String mainPhotoPath;
        String goodsGspVal;

        // 0x7fd covers 0x1, 0x4 to 0x200 and 0x400, which is every bit except the header-only 0x2.
        // If none of them is set, no goods getter is read at all.
        if ((0x7fdL & dirtyFlags) != 0L) {
            // Freight is recomputed for a new object (0x1), its own property bit 0x200, or a full
            // invalidation (0x400).
            long freightMask = dirtyFlags & 0x601L;
            if (freightMask != 0L) {
                if (goodsInfo != null) {
                    // read goodsInfo.goodsFreight
                    goodsFreight = goodsInfo.getGoodsFreight();
                } else {
                    goodsFreight = null;
                }
                // If StringUtils.isEmpty reports the freight empty, both the freight label and its
                // row get GONE; otherwise both get VISIBLE.
                boolean freightEmpty = StringUtils.isEmpty(goodsFreight);
                if (freightMask != 0L) {
                    if (freightEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read goodsInfo.goodsFreight empty ? View.GONE : View.VISIBLE
                if (freightEmpty) {
                    freightVisibility = View.GONE;
                } else {
                    freightVisibility = View.VISIBLE;
                }
            } else {
                goodsFreight = null;
                // Zero equals View.VISIBLE, but this value is never applied, because the freight
                // views are updated below only under the same 0x601 mask.
                freightVisibility = 0;
            }

            // The spec value is recomputed for 0x1, 0x80 or 0x400. It becomes priceText's text,
            // and its emptiness sets priceText's visibility.
            long gspValMask = dirtyFlags & 0x481L;
            if (gspValMask != 0L) {
                if (goodsInfo != null) {
                    // read goodsInfo.goods_gsp_val
                    goodsGspVal = goodsInfo.getGoods_gsp_val();
                } else {
                    goodsGspVal = null;
                }
                boolean gspValEmpty = StringUtils.isEmpty(goodsGspVal);
                if (gspValMask != 0L) {
                    if (gspValEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read goodsInfo.goods_gsp_val empty ? View.GONE : View.VISIBLE
                if (gspValEmpty) {
                    gspValVisibility = View.GONE;
                } else {
                    gspValVisibility = View.VISIBLE;
                }
            } else {
                goodsGspVal = null;
                gspValVisibility = 0;
            }

            // read goodsInfo.goods_name
            goodsName = (dirtyFlags & 0x441L) != 0L && goodsInfo != null ? goodsInfo.getGoods_name() : null;

            // Status colors are recomputed for 0x1, 0x10 or 0x400. A null goods object counts as
            // status 0, so only an explicit -1 selects bg_not_enable for all four texts. Otherwise
            // the price and its symbol use red_text, the name in countText uses black, and tvCount
            // uses text_remark.
            long statusMask = dirtyFlags & 0x411L;
            if (statusMask != 0L) {
                // read goodsInfo.goods_status == -1
                boolean goodsStatusEnable = (goodsInfo != null ? goodsInfo.getGoods_status() : 0) == -1;
                if (statusMask != 0L) {
                    if (goodsStatusEnable) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x40000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x20000L | 0x2000000L;
                    }
                }
                priceColor = goodsStatusEnable ? getColorFromResource(tvPrice, com.melvotec.base.R.color.bg_not_enable)
                        : getColorFromResource(tvPrice, com.melvotec.base.R.color.red_text);
                priceSymbolColor = goodsStatusEnable ? getColorFromResource(tvPriceSymbol, com.melvotec.base.R.color.bg_not_enable)
                        : getColorFromResource(tvPriceSymbol, com.melvotec.base.R.color.red_text);
                nameColor = goodsStatusEnable ? getColorFromResource(countText, com.melvotec.base.R.color.bg_not_enable)
                        : getColorFromResource(countText, com.melvotec.base.R.color.black);
                countColor = goodsStatusEnable ? getColorFromResource(tvCount, com.melvotec.base.R.color.bg_not_enable)
                        : getColorFromResource(tvCount, com.melvotec.base.R.color.text_remark);
            } else {
                nameColor = 0;
                countColor = 0;
                priceColor = 0;
                priceSymbolColor = 0;
            }

            // This section is gated only by the object-level bits 0x401, so no single property
            // change refreshes it. llIntegral is shown when TextUtils.isEmpty (which treats null
            // as empty) reports the amount empty, and hidden otherwise. tvIntegral's own
            // visibility is settled after this block, using goodsInfoNonNull.
            long integralMask = dirtyFlags & 0x401L;
            if (integralMask != 0L) {
                goodsInfoNonNull = goodsInfo != null;
                if (integralMask != 0L) {
                    if (goodsInfoNonNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                String integralAmountStr;
                if (goodsInfo != null) {
                    // read goodsInfo.integralAmountStr
                    integralAmountStr = goodsInfo.getIntegralAmountStr();
                } else {
                    integralAmountStr = null;
                }
                // The integral text is the amount followed by the integral_tag string resource;
                // for example, an amount "20" becomes "20" followed by the tag text.
                integralText = integralAmountStr + tvIntegral.getResources().getString(R.string.integral_tag);
                integralEmpty = TextUtils.isEmpty(integralAmountStr);
                if ((dirtyFlags & 0x401L) != 0L) {
                    if (integralEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                integralPanelVisibility = integralEmpty ? View.VISIBLE : View.GONE;
            } else {
                integralText = null;
                integralEmpty = false;
                integralPanelVisibility = 0;
                goodsInfoNonNull = false;
            }

            // read goodsInfo.isReturn
            isReturn = (dirtyFlags & 0x409L) != 0L && goodsInfo != null ? goodsInfo.getIsReturn() : null;
            // read goodsInfo.goods_price
            goodsPrice = (dirtyFlags & 0x421L) != 0L && goodsInfo != null ? goodsInfo.getGoods_price() : null;
            // read goodsInfo.goods_mainphoto_path
            mainPhotoPath = (dirtyFlags & 0x405L) != 0L && goodsInfo != null ? goodsInfo.getGoods_mainphoto_path() : null;
            // The count text is the num string resource followed by goods_count. It is rebuilt for
            // 0x1, 0x100 or 0x400.
            if ((dirtyFlags & 0x501L) != 0L) {
                if (goodsInfo != null) {
                    // read goodsInfo.goods_count
                    goodsCountText = goodsInfo.getGoods_count();
                }
                goodsCountText = tvCount.getResources().getString(R.string.num) + goodsCountText;
            }
        } else {
            // Header-only pass: every value stays at a default. None of them is applied, because
            // each view update below needs a bit from 0x7fd.
            goodsFreight = null;
            mainPhotoPath = null;
            goodsPrice = null;
            goodsCountText = null;
            goodsName = null;
            goodsGspVal = null;
            integralText = null;
            isReturn = null;
            freightVisibility = 0;
            nameColor = 0;
            countColor = 0;
            integralEmpty = false;
            integralPanelVisibility = 0;
            priceColor = 0;
            priceSymbolColor = 0;
            goodsInfoNonNull = false;
            gspValVisibility = 0;
        }

        // showIntegral stays true only when bit 0x100000 was set above (goods object present in
        // this pass) and the integral string is not empty. For example, a non-null goods object
        // with amount "20" makes tvIntegral VISIBLE; a null object or an empty amount makes it
        // GONE.
        if ((dirtyFlags & 0x100000L) == 0L || integralEmpty) {
            showIntegral = false;
        }
        long integralMask = dirtyFlags & 0x401L;
        int integralVisibility;
        if (integralMask != 0L) {
            if (!goodsInfoNonNull) {
                showIntegral = false;
            }
            if (integralMask != 0L) {
                dirtyFlags = showIntegral ? dirtyFlags | 0x1000000L : dirtyFlags | 0x800000L;
            }
            integralVisibility = showIntegral ? View.VISIBLE : View.GONE;
        } else {
            integralVisibility = 0;
        }

        // The header image URL is pushed for 0x1, 0x4 or 0x400. executeBindingsOn at the end then
        // lets the header apply it.
        if ((dirtyFlags & 0x405L) != 0L) {
            this.goodsHeader.setImageUrl(mainPhotoPath);
        }
        // Each block below uses the same mask that gated reading its value, so a view is only
        // touched when its value was computed in this pass.
        if ((dirtyFlags & 0x601L) != 0L) {
            tvFreightLabel.setVisibility(freightVisibility);
            llFreight.setVisibility(freightVisibility);
            TextViewBindingAdapter.setText(tvFreight, goodsFreight);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            TextViewBindingAdapter.setText(tvIsReturn, isReturn);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            llIntegral.setVisibility(integralPanelVisibility);
            TextViewBindingAdapter.setText(tvIntegral, integralText);
            tvIntegral.setVisibility(integralVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            tvPriceSymbol.setTextColor(priceSymbolColor);
            tvPrice.setTextColor(priceColor);
            tvCount.setTextColor(countColor);
            countText.setTextColor(nameColor);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(tvPrice, goodsPrice);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(tvCount, goodsCountText);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(countText, goodsName);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(priceText, goodsGspVal);
            priceText.setVisibility(gspValVisibility);
        }
        // Runs the included header's pending bindings after this row's, so the image URL set above
        // takes effect in the same pass.
        executeBindingsOn(goodsHeader);
    }
}
