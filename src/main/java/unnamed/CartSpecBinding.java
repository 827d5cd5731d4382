/*
 * Abstract binding base for a spec row. It holds one text view supplied by the subclass
 * constructor and a @Bindable cart entity.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melvotec.yiqishun.entity.CartEntity;

public abstract class CartSpecBinding extends ViewDataBinding {
  @NonNull
  public final TextView specText;

  protected CartSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView specText) {
    super(bindingComponent, root, localFieldCount);
    this.specText = specText;
  }

  @Bindable
  protected CartEntity mCart;
}
