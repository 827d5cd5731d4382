/*
 * Abstract binding base exposing an empty-state view, an LRecyclerView and a bindable
 * GrouponOrderListlVM; a subclass passes in the views it found in the layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.GrouponOrderListlVM;

public abstract class GrouponOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmpty;
  @NonNull
  public final LRecyclerView recyclerView;
  @Bindable
  protected GrouponOrderListlVM orderListVM;

  protected GrouponOrderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View includeEmpty, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The empty-state view is kept as a plain View, not as a nested binding.
    this.includeEmpty = includeEmpty;
    this.recyclerView = recyclerView;
  }
}
