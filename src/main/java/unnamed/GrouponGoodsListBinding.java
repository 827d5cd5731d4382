/*
 * Abstract binding base that holds an included empty-state binding, an LRecyclerView and a
 * bindable GrouponGoodsListVM, filled in by a subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsListVM;

public abstract class GrouponGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;
  @NonNull
  public final LRecyclerView recyclerView;
  @Bindable
  protected GrouponGoodsListVM goodsListVM;

  protected GrouponGoodsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyLayout, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Links the included binding to this one as its container, so it is treated as part of this
    // layout.
    setContainedBinding(this.emptyLayout);
    this.recyclerView = recyclerView;
  }
}
