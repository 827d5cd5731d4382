/*
 * Binds a ShopBoomGoods item to a goods row: image, name and current price, plus a market price
 * and two views whose visibility depends on whether the goods id is positive. setGoods or
 * setVariable stores the item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings
 * rewrites every view when either bit is set. The item is never registered as an observable here
 * (local field count 0), so changes inside it only show after setGoods or invalidateAll is called
 * again. emptyImage, marketPriceText and mGoods come from the base class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopBoomGoods;

public class BoomGoodsItemBinding extends BoomGoodsBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views located by id fill slots 7 to 10 and are handed to the base class. They carry no binding
   * expression, so their tags are not reset.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.item_boom_goods_tv_top_tag, 7);
    sViewsWithIds.put(R.id.item_boom_goods_tv_top, 8);
    sViewsWithIds.put(R.id.item_boom_goods_tv_del, 9);
    sViewsWithIds.put(R.id.bottom_blank, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout priceLayout;
  @NonNull
  private final NiceImageView goodsImage;
  @NonNull
  private final TextView goodsNameText;
  @NonNull
  private final TextView goodsPriceText;

  public BoomGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 to 6 are views with binding expressions, and 7 to 10 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BoomGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no work to do.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
    );
    // Only views bound by expressions (slots 0 to 6) have their tags reset.
    this.emptyImage.setTag(null);
    this.marketPriceText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceLayout = (LinearLayout) bindings[1];
    this.priceLayout.setTag(null);
    this.goodsImage = (NiceImageView) bindings[2];
    this.goodsImage.setTag(null);
    this.goodsNameText = (TextView) bindings[3];
    this.goodsNameText.setTag(null);
    this.goodsPriceText = (TextView) bindings[4];
    this.goodsPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit. Mask 0x3 in executeBindings covers it and the goods bit
      // alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false.
    if (BR.shopBoomGoods == variableId) {
      setGoods((ShopBoomGoods) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGoods(@Nullable ShopBoomGoods goods) {
    // Without updateRegistration the item is only stored. Bit 0x1 plus the rebind request make
    // executeBindings read it afresh.
    this.mGoods = goods;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shopBoomGoods);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables there is nothing to react to, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults remain when goods is null: all strings stay null and the id test stays false.
    String goodsGoodsCurrentPrice = null;
    ShopBoomGoods goods = mGoods;
    int goodsIdInt0View8View4VISIBLEVIEWGONE = 0;
    String goodsMarketPriceAndRlTime3VISIBLEGONE = null;
    boolean goodsMarketPriceIsEmpty5 = false;
    String goodsImagePath = null;
    String goodsGoodsName = null;
    String goodsGoodsCurrentPriceAndRlTimeVISIBLEGONE = null;
    String goodsGoodsMarketPrice = null;
    int goodsIdInt0View8 = 0;
    int goodsMarketPriceIsEmptyViewGONEVISIBLE = 0;
    boolean goodsIdInt0 = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item is handled like one with goodsId <= 0, so the empty image is shown and the
      // price layout is hidden.
      if (goods != null) {
        // read goods.goodsCurrentPrice
        goodsGoodsCurrentPrice = goods.getGoodsCurrentPrice();
        // read goods.goodsName
        goodsGoodsName = goods.getGoodsName();
        // read goods.goodsMarketPrice
        goodsGoodsMarketPrice = goods.getGoodsMarketPrice();
        // read goods.goodsId
        int goodsIdInt = goods.getGoodsId();
        // read goods.imagePath
        goodsImagePath = goods.getImagePath();


        // read goods.goodsId > 0
        goodsIdInt0 = (goodsIdInt) > (0);
      }
      // String concatenation turns a null current price into the literal text null.
      goodsGoodsCurrentPriceAndRlTimeVISIBLEGONE = ("" + (goodsGoodsCurrentPrice));
      // read TextUtils.isEmpty(goods.goodsMarketPrice)
      goodsMarketPriceIsEmpty5 = TextUtils.isEmpty(goodsGoodsMarketPrice);
      goodsMarketPriceAndRlTime3VISIBLEGONE = ("" + (goodsGoodsMarketPrice));
      if ((dirtyFlags & 0x3L) != 0) {
        if (goodsIdInt0) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (goodsMarketPriceIsEmpty5) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read goods.goodsId > 0 ? View.GONE : View.VISIBLE
      goodsIdInt0View8View4VISIBLEVIEWGONE = ((goodsIdInt0) ? (View.GONE) : (View.VISIBLE));
      // read TextUtils.isEmpty(goods.goodsMarketPrice) ? View.GONE : View.VISIBLE
      goodsMarketPriceIsEmptyViewGONEVISIBLE = ((goodsMarketPriceIsEmpty5) ? (View.GONE) : (View.VISIBLE));
      // read goods.goodsId > 0 ? View.VISIBLE : View.GONE
      goodsIdInt0View8 = ((goodsIdInt0) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All seven updates share one mask, so any change rewrites every view and reloads the image.
      this.emptyImage.setVisibility(goodsIdInt0View8View4VISIBLEVIEWGONE);
      // The text is set even when it ends up hidden. A market price of "" gives empty text and
      // GONE, while null gives the text null and GONE.
      TextViewBindingAdapter.setText(this.marketPriceText, goodsMarketPriceAndRlTime3VISIBLEGONE);
      this.marketPriceText.setVisibility(goodsMarketPriceIsEmptyViewGONEVISIBLE);
      this.priceLayout.setVisibility(goodsIdInt0View8);
      // The path and the fixed trailing arguments go to the image adapter unchanged, even when the
      // path is null.
      ImageBindingAdapter.loadImage(this.goodsImage, goodsImagePath, 0, 0, 0, false);
      TextViewBindingAdapter.setText(this.goodsNameText, goodsGoodsName);
      TextViewBindingAdapter.setText(this.goodsPriceText, goodsGoodsCurrentPriceAndRlTimeVISIBLEGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goods
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(goods.goodsMarketPrice) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): TextUtils.isEmpty(goods.goodsMarketPrice) ? View.GONE : View.VISIBLE
      flags 4 to 7 (0x10L to 0x80L): branches of goods.goodsId > 0
    flag mapping end*/
}
