/*
 * Abstract base holding the theme background screen's chooseLayout, photoLayout, recycler view,
 * root layout and title text, plus the ShopThemeBgVM variable; ShopThemeBgBinding fills these
 * fields from its mapped views and does all binding work.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM;

public abstract class ShopThemeBgBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ShopThemeBgVM viewModel;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the binding's
   * lifetime.
   */
  protected ShopThemeBgBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chooseLayout, LinearLayout photoLayout,
      RecyclerView recyclerView, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLayout = chooseLayout;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
