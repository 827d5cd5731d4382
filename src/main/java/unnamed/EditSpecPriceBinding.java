/*
 * Abstract binding for the spec price editing layout: it exposes the back image, cancel text,
 * recycler view and root LinearLayout as public final fields set once by the constructor. It also
 * keeps an EditSpecPriceVM in a @Bindable field. The concrete subclass supplies these views from
 * its slot array and reads the view model in its binding pass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine_shop.vm.EditSpecPriceVM;

public abstract class EditSpecPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected EditSpecPriceVM viewModel;

  /**
   * The view arguments are stored as given; the subclass passes them from fixed slots of its
   * mapped view array.
   */
  protected EditSpecPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView cancelText, RecyclerView recyclerView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
