/*
 * Declares the binding for a goods row: six views exposed as public final fields for direct
 * access, plus the bound good that the subclass renders.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class ItemOuSelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout disableLayout;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final ImageView deleteIcon;

  @Bindable
  protected GoodEntity good;

  /**
   * Receives views already resolved by the subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observed slots, which ItemOuSelfBindingImpl passes as 1.
   */
  protected ItemOuSelfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView editText, TextView statusText, TextView priceText,
      RelativeLayout disableLayout, NiceImageView image, ImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.disableLayout = disableLayout;
    this.image = image;
    this.deleteIcon = deleteIcon;
  }
}
