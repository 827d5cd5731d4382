/*
 * Declares the binding for a goods row. It exposes three views as public final fields that callers
 * can use directly, and holds the bound good that a subclass renders.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.GoodEntity;

public abstract class ItemChoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final TextView downText;

  @NonNull
  public final TextView upText;

  @Bindable
  protected GoodEntity good;

  protected ItemChoseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView chooseIcon, TextView downText, TextView upText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.downText = downText;
    this.upText = upText;
  }
}
