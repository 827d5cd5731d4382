/*
 * Abstract binding base for a cart row. It stores the row's view references passed in by a
 * subclass constructor, plus the @Bindable cart entity that the subclass binds. The view fields
 * are public and final, so code holding the binding reaches the views directly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.CartEntity;

public abstract class CartItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final NiceImageView goodsImage;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView cutButton;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final RelativeLayout checkRow;

  @NonNull
  public final TextView specText;

  protected CartItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView checkBox, EditText countEdit, NiceImageView goodsImage, ImageView addButton,
      ImageView cutButton, TextView goodsNameText, RelativeLayout checkRow, TextView specText) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.countEdit = countEdit;
    this.goodsImage = goodsImage;
    this.addButton = addButton;
    this.cutButton = cutButton;
    this.goodsNameText = goodsNameText;
    this.checkRow = checkRow;
    this.specText = specText;
  }

  /**
   * Protected so the concrete binding can read it in executeBindings.
   */
  @Bindable
  protected CartEntity mCart;
}
