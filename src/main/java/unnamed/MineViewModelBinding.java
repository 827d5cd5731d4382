/*
 * Holds the MineViewModel bound to a layout and four views taken from it: an info row and name,
 * badge and points texts. The constructor stores them, and setViewModel is left to the subclass
 * that maps the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.MineViewModel;

public abstract class MineViewModelBinding extends ViewDataBinding {
  @Bindable
  protected MineViewModel viewModel;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView pointsView;

  protected MineViewModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, TextView nameView, TextView badgeView, TextView pointsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.badgeView = badgeView;
    this.pointsView = pointsView;
  }

  /**
   * Each subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
