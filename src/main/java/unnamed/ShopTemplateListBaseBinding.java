/*
 * Abstract base exposing a list screen's included empty-layout binding, its LRecyclerView and the
 * ShopTemplateCVM variable; ShopTemplateListBinding supplies the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM;

public abstract class ShopTemplateListBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyBinding;

  @NonNull
  public final LRecyclerView recyclerView;

  @Bindable
  protected ShopTemplateCVM viewModel;

  protected ShopTemplateListBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyBinding, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    // This ties the included layout's binding to this parent binding as a child.
    setContainedBinding(this.emptyBinding);
    this.recyclerView = recyclerView;
  }
}
