/*
 * Binds the home-page best-seller header. Four goods taken from fixed list positions 0 to 3 each
 * fill an image, a name and a current price, and the first also fills a sales count. An Integer
 * type toggles the visibility of four views, and the view model supplies a click command. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies and requests a rebind, and each
 * good read during binding is registered as an observable slot whose change sets another bit.
 * executeBindings snapshots and clears the bits, then recomputes and writes only the view groups
 * whose masks match; bit 0x80 from invalidateAll matches every mask.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.HomeBestSellGood;
import com.melvotec.yiqishun.home_page.vm.RecommendGoodsVM;

import java.util.List;

public class HeaderRecommendBoomBindingImpl extends HeaderRecommendBoomBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are the goods at list indexes 3, 1, 0 and 2 (observable slots 0
     * to 3). 0x10 is goodsList, 0x20 is type, 0x40 is viewModel and 0x80 is invalidateAll.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final NiceImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final NiceImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final NiceImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final NiceImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    static {
        // Ids 19 to 26 name untagged views found by id; slots 0 to 18 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.header_recommend_rel_boom, 19);
        sViewsWithIds.put(R.id.header_recommend_rel_boom_content, 20);
        sViewsWithIds.put(R.id.header_home_boom_card_left, 21);
        sViewsWithIds.put(R.id.header_home_boom_ll_first, 22);
        sViewsWithIds.put(R.id.header_home_boom_ll_second, 23);
        sViewsWithIds.put(R.id.header_home_boom_ll_third, 24);
        sViewsWithIds.put(R.id.header_home_boom_ll_fourth, 25);
        sViewsWithIds.put(R.id.header_home_boom_gif, 26);
    }

    public HeaderRecommendBoomBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 27 is the total slot count: 19 tagged views plus the 8 id lookups above.
        this(component, view, mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private HeaderRecommendBoomBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Four observable slots are reserved, one per good registered in executeBindings; the
        // id-mapped views go to the base-class fields.
        super(component, view, 4, (CardView) bindings[21], (ImageView) bindings[26], (LinearLayout) bindings[22], (LinearLayout) bindings[25],
                (LinearLayout) bindings[23], (LinearLayout) bindings[24], (RelativeLayout) bindings[19], (RelativeLayout) bindings[20]);
        mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view has been mapped into its slot.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (NiceImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (NiceImageView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView2 = (NiceImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (NiceImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full rebind because every view mask in executeBindings
            // includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The list arrives under the boomGoods id and the type under storeLevel; any id other than
        // these and viewModel returns false.
        if (BR.boomGoods == variableId) {
            setGoodsList((List) variable);
        } else if (BR.storeLevel == variableId) {
            setType((Integer) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((RecommendGoodsVM) variable);
        }
        return true;
    }

    @Override
    public void setGoodsList(@Nullable List<HomeBestSellGood> goodsList) {
        this.goodsList = goodsList;
        synchronized (this) {
            // 0x10 is in all four good masks, so a new list re-reads every position.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.boomGoods);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.type = type;
        synchronized (this) {
            // 0x20 reaches only the visibility block guarded by 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.storeLevel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecommendGoodsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 reaches only the click-command block guarded by 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds list index 3, 1 holds
        // index 1, 2 holds index 0 and 3 holds index 2, which is why the handlers are out of
        // order.
        switch (localFieldId) {
            case 0:
                return onChangeFourthGood((HomeBestSellGood) object, fieldId);
            case 1:
                return onChangeSecondGood((HomeBestSellGood) object, fieldId);
            case 2:
                return onChangeFirstGood((HomeBestSellGood) object, fieldId);
            case 3:
                return onChangeThirdGood((HomeBestSellGood) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFourthGood(HomeBestSellGood good, int fieldId) {
        // Only a whole-object change (BR._all) marks the fourth good dirty; a single-property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondGood(HomeBestSellGood good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstGood(HomeBestSellGood good, int fieldId) {
        // Sets 0x4, which selects the list-index-0 group, including the sales text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdGood(HomeBestSellGood good, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes arriving during the bind set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<HomeBestSellGood> goodsList = this.goodsList;
        Integer type = this.type;
        RecommendGoodsVM viewModel = this.viewModel;
        // multiple stays 1 unless the type check below clears it.
        int multiple = 1;
        String imagePath;
        String goodsName;
        String goodsCurrentPrice;
        String goodsName1;
        String imagePath1;
        String imagePath2;
        String goodsCurrentPrice1;
        String salesText;
        String imagePath3;
        String goodsName2;
        String goodsCurrentPrice2;
        String goodsCurrentPrice3;
        String goodsName3;
        // 0x9f combines the four good bits, the list bit and the full-rebind bit; if none is set,
        // every good-derived local is null and none is written.
        if ((0x9fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                HomeBestSellGood good;
                if (goodsList != null) {
                    // A non-null list must hold at least four items, since get(3) throws
                    // otherwise; a null list yields a null good and null texts.
                    good = goodsList.get(3);
                } else {
                    good = null;
                }
                // Registering the good in slot 0 makes its later change call onChangeFourthGood;
                // passing null drops the slot's listener.
                updateRegistration(0, good);
                if (good != null) {
                    imagePath = good.getImagePath();
                    goodsName = good.getGoodsName();
                    goodsCurrentPrice = good.getGoodsCurrentPrice();
                } else {
                    goodsCurrentPrice = null;
                    imagePath = null;
                    goodsName = null;
                }
            } else {
                // These nulls only satisfy definite assignment; the 0x91 write block below is
                // skipped under the same condition.
                goodsCurrentPrice = null;
                imagePath = null;
                goodsName = null;
            }
            // List index 1 follows the same pattern in slot 1 and needs 0x2, 0x10 or 0x80.
            if ((dirtyFlags & 0x92L) != 0L) {
                HomeBestSellGood good;
                if (goodsList != null) {
                    good = goodsList.get(1);
                } else {
                    good = null;
                }
                updateRegistration(1, good);
                if (good != null) {
                    imagePath3 = good.getImagePath();
                    goodsCurrentPrice2 = good.getGoodsCurrentPrice();
                    goodsName1 = good.getGoodsName();
                } else {
                    goodsName1 = null;
                    imagePath3 = null;
                    goodsCurrentPrice2 = null;
                }
            } else {
                goodsName1 = null;
                imagePath3 = null;
                goodsCurrentPrice2 = null;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                HomeBestSellGood good;
                if (goodsList != null) {
                    good = goodsList.get(0);
                } else {
                    good = null;
                }
                // Slot 2 maps back to onChangeFirstGood and bit 0x4.
                updateRegistration(2, good);
                int goodsSaleNum;
                if (good != null) {
                    goodsSaleNum = good.getGoodsSaleNum();
                    goodsCurrentPrice3 = good.getGoodsCurrentPrice();
                    imagePath1 = good.getImagePath();
                    goodsName3 = good.getGoodsName();
                } else {
                    goodsName3 = null;
                    goodsCurrentPrice3 = null;
                    imagePath1 = null;
                    // With no good the count falls back to 0, so the sales text is still
                    // formatted, with had_sales applied to 0.
                    goodsSaleNum = 0;
                }
                // The format string comes from the view's resources and receives the boxed sale
                // count as its one argument.
                salesText = String.format(mboundView6.getResources().getString(R.string.had_sales), Integer.valueOf(goodsSaleNum));
            } else {
                goodsName3 = null;
                salesText = null;
                goodsCurrentPrice3 = null;
                imagePath1 = null;
            }
            // Index 2 uses slot 3, so a change to that good sets bit 0x8.
            if ((dirtyFlags & 0x98L) != 0L) {
                HomeBestSellGood good;
                if (goodsList != null) {
                    good = goodsList.get(2);
                } else {
                    good = null;
                }
                updateRegistration(3, good);
                if (good != null) {
                    imagePath2 = good.getImagePath();
                    goodsCurrentPrice1 = good.getGoodsCurrentPrice();
                    goodsName2 = good.getGoodsName();
                } else {
                    imagePath2 = null;
                    goodsCurrentPrice1 = null;
                    goodsName2 = null;
                }
            } else {
                imagePath2 = null;
                goodsCurrentPrice1 = null;
                goodsName2 = null;
            }
        } else {
            goodsCurrentPrice2 = null;
            goodsName2 = null;
            goodsName3 = null;
            goodsCurrentPrice = null;
            imagePath = null;
            imagePath2 = null;
            goodsCurrentPrice1 = null;
            goodsName = null;
            goodsName1 = null;
            goodsCurrentPrice3 = null;
            imagePath1 = null;
            imagePath3 = null;
            salesText = null;
        }
        // 0xa0 is the type bit plus the full-rebind bit.
        long typeFlags = dirtyFlags & 0xa0L;
        int visibleOrInvisible;
        int visibleOrGone;
        if (typeFlags != 0L) {
            // a type of 1 or less hides the extra views
            if (ViewDataBinding.safeUnbox(type) <= 1) {
                // safeUnbox turns a null type into 0, so an unset type also takes this branch. For
                // example, type 2 keeps multiple at 1.
                multiple = 0;
            }
            if (typeFlags != 0L) {
                if (multiple != 0) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            if (multiple != 0) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their space.
                visibleOrInvisible = 0;
            } else {
                visibleOrInvisible = 4;
            }
            if (multiple == 0) {
                // 8 is View.GONE, so mboundView4 also gives up its space when hidden.
                visibleOrGone = 8;
            } else {
                visibleOrGone = 0;
            }
        } else {
            // These defaults are never written, since the visibility block tests the same 0xa0
            // mask.
            visibleOrInvisible = 0;
            visibleOrGone = 0;
        }
        long viewModelFlags = dirtyFlags & 0xc0L;
        // The command is read only when the view model or a full rebind is dirty; a null view
        // model passes null to the click adapter.
        BindingCommand clickCommand = viewModelFlags != 0L && viewModel != null ? viewModel.recommendCommand : null;
        if (viewModelFlags != 0L) {
            // mboundView1 receives the recommend command, with false as the adapter's last
            // argument.
            ClickBindingAdapter.onClickCommand(mboundView1, clickCommand, false);
        }
        // Index-1 good: price goes to view 10, image to view 7 and name to view 8.
        if ((dirtyFlags & 0x92L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, goodsCurrentPrice2);
            ImageBindingAdapter.loadImage(mboundView7, imagePath3, 0, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView8, goodsName1);
        }
        // Index-2 good fills the image in view 11, the name in view 12 and the price in view 14.
        if ((0x98L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage(mboundView11, imagePath2, 0, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView12, goodsName2);
            TextViewBindingAdapter.setText(mboundView14, goodsCurrentPrice1);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // Three views switch between visible and invisible, and view 4 switches between
            // visible and gone, all driven by the one type value.
            mboundView13.setVisibility(visibleOrInvisible);
            mboundView17.setVisibility(visibleOrInvisible);
            mboundView4.setVisibility(visibleOrGone);
            mboundView9.setVisibility(visibleOrInvisible);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // Index-3 good fills views 15, 16 and 18.
            ImageBindingAdapter.loadImage(mboundView15, imagePath, 0, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView16, goodsName);
            TextViewBindingAdapter.setText(mboundView18, goodsCurrentPrice);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // Index-0 good fills views 2, 3 and 5, plus the sales text in view 6; loadImage
            // receives zeros and false for its remaining arguments.
            ImageBindingAdapter.loadImage(mboundView2, imagePath1, 0, 0, 0, false);
            TextViewBindingAdapter.setText(mboundView3, goodsName3);
            TextViewBindingAdapter.setText(mboundView5, goodsCurrentPrice3);
            TextViewBindingAdapter.setText(mboundView6, salesText);
        }
    }
}
