/*
 * Abstract binding base for a list screen. It holds an empty-state view and a recycler list view
 * that a subclass finds, plus the bindable view model the subclass assigns.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.productexperience.vm.ProductExAcListVM;

public abstract class ProductExAcListBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmptyAc;

  @NonNull
  public final LRecyclerView productExActivityLrv;

  @Bindable
  protected ProductExAcListVM viewModel;

  /**
   * Subclasses pass their count of observed local fields straight to the base binding, along with
   * the two views they looked up by id.
   */
  protected ProductExAcListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View includeEmptyAc, LRecyclerView productExActivityLrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyAc = includeEmptyAc;
    this.productExActivityLrv = productExActivityLrv;
  }
}
