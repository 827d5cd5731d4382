/*
 * Declares the base binding for a layout with an included header binding, a LRecyclerView, a
 * RelativeLayout container and two text views. A subclass resolves these views and passes them in,
 * and this constructor stores them. The header is registered as a contained binding so the
 * data-binding base treats it as a child. The vm field holds the bound MineGoodsVM for subclass
 * bindings to read.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.pointmarket.vm.MineGoodsVM;

public abstract class MineGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MineGoodsBindingBase headerBinding;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected MineGoodsVM vm;

  protected MineGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MineGoodsBindingBase headerBinding, LRecyclerView recyclerView,
      RelativeLayout rlContainer, TextView tvPoints, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.tvPoints = tvPoints;
    this.tvCount = tvCount;
  }
}
