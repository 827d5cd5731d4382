/*
 * Binding for a spec row whose layout has no binding expressions. It maps the root and the spec
 * text view and keeps a cart entity, but executeBindings only clears its dirty bits. setCart
 * stores the entity without registering it or requesting a rebind, so setting it changes nothing
 * on screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.CartEntity;

public class CartSpecItemBinding extends CartSpecBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The text view is found by id into slot 1. Unlike the root, its tag is not reset.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_text, 1);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CartSpecItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots are 0 root layout and 1 text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CartSpecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Since no view is bound, it only makes hasPendingBindings
        // report true until the next executeBindings.
        mDirtyFlags = 0x2L;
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
    // Returns true for BR.good even though the value is only stored.
    if (BR.good == variableId) {
      setCart((CartEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the cart is not used by any binding expression, so it is only stored
  public void setCart(@Nullable CartEntity Cart) {
    this.mCart = Cart;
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
    // Only a whole-object notification on local field 0 raises a bit; property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared without touching any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cart
      flag 1 (0x2L): null
    flag mapping end*/
}
