/*
 * Binds a CartEntity to a cart row: count, image, name, spec text and a currency-prefixed price,
 * with colours and a stock label driven by whether isExist equals 1. setCart or setVariable stores
 * the entity, registers it as observable local field 0 and raises bit 0x1. Each property
 * notification raises one bit in onChangeCart. executeBindings takes and clears the bits; for each
 * group of views it re-reads and rewrites only when the group's mask matches. Every mask includes
 * the entity bit 0x1 and the full-refresh bit 0x80.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.CartEntity;

public class CartItemBinding extends CartItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four views are located by id into slots 7 to 10; the checkbox id comes from a library's R
   * class. None has a binding expression, so their tags are kept.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rr_checkbox, 7);
    sViewsWithIds.put(com.lihang.R.id.checkbox, 8);
    sViewsWithIds.put(R.id.img_cut, 9);
    sViewsWithIds.put(R.id.img_add, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView stockLabel;
  @NonNull
  private final TextView priceText;

  public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 root, 1 stock label, 2 image, 3 name, 4 spec, 5 price, 6 count field, and 7
    // to 10 the id-found views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[8]
        , (EditText) bindings[6]
        , (NiceImageView) bindings[2]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[4]
        );
    this.countEdit.setTag(null);
    this.goodsImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stockLabel = (TextView) bindings[1];
    this.stockLabel.setTag(null);
    this.priceText = (TextView) bindings[5];
    this.priceText.setTag(null);
    this.goodsNameText.setTag(null);
    this.specText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-refresh bit present in every mask in executeBindings.
        mDirtyFlags = 0x80L;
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
    // Any other variable id returns false.
    if (BR.good == variableId) {
      setCart((CartEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCart(@Nullable CartEntity Cart) {
    // Moves the change listener from any previous entity to the new one before storing it.
    updateRegistration(0, Cart);
    this.mCart = Cart;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.good);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCart((CartEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCart(CartEntity Cart, int fieldId) {
    // Replacing the entity and a whole-object notification share bit 0x1. Since that bit is in
    // every mask, all views are rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 160) { // isExist
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 426) { // imagePath
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 7) { // goodsName
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 471) { // specInfo
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 371) { // price
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 77) { // count
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Unknown property ids raise no bit and return false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps changes made during binding for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cartIsExist = 0;
    String cartPrice = null;
    int colorMainPlaceholder = 0;
    CartEntity cart = mCart;
    int cartIsExistIntResourcesGetColorRgb2ColorCount = 0;
    String cartCount = null;
    int colorSubTitlePlaceholder = 0;
    String cartSpecInfo = null;
    int cartSpecInfoIsEmptyViewGONEVISIBLE = 0;
    String cartGoodsName = null;
    String cartImagePath = null;
    boolean cartSpecInfoIsEmpty = false;
    boolean cartIsExistInt1 = false;
    int cartIsExistViewGONEVISIBLE = 0;

    // 0xc1 covers count, entity or refresh. Example: if only price is notified, the flags are
    // 0x20; 0x20 & 0xc1 is 0, so the count is untouched, while 0x20 & 0xa1 is 0x20, so the price
    // is rewritten.
    if ((dirtyFlags & 0xc1L) != 0) {

        if (cart != null) {
          // read cart.count
          cartCount = cart.getCount();
        }
    }
    if ((dirtyFlags & 0x85L) != 0) {

        if (cart != null) {
          // read cart.imagePath
          cartImagePath = cart.getImagePath();
        }
    }
    // 0x83 covers isExist, entity or refresh. Four view properties below depend on this same test.
    if ((dirtyFlags & 0x83L) != 0) {

        // A null cart leaves isExist at 0, which counts as not equal to 1.
        if (cart != null) {
          // read cart.isExist
          cartIsExist = cart.getIsExist();
        }


        // read cart.isExist == 1
        cartIsExistInt1 = (cartIsExist) == (1);
        if ((dirtyFlags & 0x83L) != 0) {
          if (cartIsExistInt1) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
          }
        }
    }
    // The price always gets the cny string as a prefix. A null cart or null price yields that
    // prefix followed by the text null, because string concatenation turns null into null.
    if ((dirtyFlags & 0xa1L) != 0) {

        if (cart != null) {
          // read cart.price
          cartPrice = cart.getPrice();
        }


        // read @string/cny + cart.price
        cartPrice = priceText.getResources().getString(R.string.cny) + cartPrice;
    }
    // specInfo is read once and used both for its text and for the empty test.
    if ((dirtyFlags & 0x91L) != 0) {

        if (cart != null) {
          // read cart.specInfo
          cartSpecInfo = cart.getSpecInfo();
        }


        // read TextUtils.isEmpty(cart.specInfo)
        cartSpecInfoIsEmpty = TextUtils.isEmpty(cartSpecInfo);
        if ((dirtyFlags & 0x91L) != 0) {
          if (cartSpecInfoIsEmpty) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
    }
    if ((dirtyFlags & 0x89L) != 0) {

        if (cart != null) {
          // read cart.goodsName
          cartGoodsName = cart.getGoodsName();
        }
    }
    // Example: isExist 1 gives name, count and price text_sub_title and a VISIBLE stock label. Any
    // other value, such as 0, gives name and count text_content, price red and the stock label
    // GONE.
    if ((dirtyFlags & 0x83L) != 0) {

        // read cart.isExist == 1 ? @color/text_sub_title : @color/text_content
        colorMainPlaceholder = ((cartIsExistInt1) ? (getColorFromResource(goodsNameText, com.melvotec.base.R.color.text_sub_title)) : (getColorFromResource(goodsNameText, com.melvotec.base.R.color.text_content)));
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // read cart.isExist == 1 ? @color/text_sub_title : @color/text_content
        colorSubTitlePlaceholder = ((cartIsExistInt1) ? (getColorFromResource(countEdit, com.melvotec.base.R.color.text_sub_title)) : (getColorFromResource(countEdit, com.melvotec.base.R.color.text_content)));
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // read cart.isExist == 1 ? @color/text_sub_title : @color/red
        cartIsExistIntResourcesGetColorRgb2ColorCount = ((cartIsExistInt1) ? (getColorFromResource(priceText, com.melvotec.base.R.color.text_sub_title)) : (getColorFromResource(priceText, com.melvotec.base.R.color.red)));
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // read cart.isExist == 1 ? View.VISIBLE : View.GONE
        cartIsExistViewGONEVISIBLE = ((cartIsExistInt1) ? (View.VISIBLE) : (View.GONE));
    }
    // A null or empty spec hides the spec view.
    if ((dirtyFlags & 0x91L) != 0) {

        // read TextUtils.isEmpty(cart.specInfo) ? View.GONE : View.VISIBLE
        cartSpecInfoIsEmptyViewGONEVISIBLE = ((cartSpecInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // setText replaces whatever the count field holds with the entity's count.
      TextViewBindingAdapter.setText(this.countEdit, cartCount);
    }
    // Colours and stock label visibility change together whenever isExist is dirty.
    if ((dirtyFlags & 0x83L) != 0) {

      this.countEdit.setTextColor(colorSubTitlePlaceholder);
      this.stockLabel.setVisibility(cartIsExistViewGONEVISIBLE);
      this.priceText.setTextColor(cartIsExistIntResourcesGetColorRgb2ColorCount);
      this.goodsNameText.setTextColor(colorMainPlaceholder);
    }
    if ((dirtyFlags & 0x85L) != 0) {

      ImageBindingAdapter.loadImage(this.goodsImage, cartImagePath, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      TextViewBindingAdapter.setText(this.priceText, cartPrice);
    }
    if ((dirtyFlags & 0x89L) != 0) {

      TextViewBindingAdapter.setText(this.goodsNameText, cartGoodsName);
    }
    // The spec text is set even when the view is hidden.
    if ((dirtyFlags & 0x91L) != 0) {

      this.specText.setVisibility(cartSpecInfoIsEmptyViewGONEVISIBLE);
      TextViewBindingAdapter.setText(this.specText, cartSpecInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cart
      flag 1 (0x2L): cart.isExist
      flag 2 (0x4L): cart.imagePath
      flag 3 (0x8L): cart.goodsName
      flag 4 (0x10L): cart.specInfo
      flag 5 (0x20L): cart.price
      flag 6 (0x40L): cart.count
      flag 7 (0x80L): null
      flag 8 (0x100L): TextUtils.isEmpty(cart.specInfo) ? View.GONE : View.VISIBLE
      flag 9 (0x200L): TextUtils.isEmpty(cart.specInfo) ? View.GONE : View.VISIBLE
      flags 10 to 17 (0x400L to 0x20000L): branches of cart.isExist == 1
    flag mapping end*/
}
