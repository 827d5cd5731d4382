/*
 * Abstract binding for the evaluation detail layout: it exposes the RecyclerView and keeps two
 * @Bindable fields, an EvaluateVM and an EvaluateDetailBean. The concrete subclass sets and reads
 * both fields during its binding pass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.order.vm.EvaluateVM;

public abstract class EvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected EvaluateVM viewModel;

  @Bindable
  protected EvaluateDetailBean detailBean;

  protected EvaluateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding decides how a new detail bean is registered and marked dirty.
   */
  public abstract void setDetailBean(@Nullable EvaluateDetailBean detailBean);
}
