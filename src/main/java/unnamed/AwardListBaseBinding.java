/*
 * Abstract base binding for the award list screen. It keeps the recycler, the title text and an
 * included empty-state binding as final fields, plus a bindable vm field that subclasses fill in
 * through their setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.AwardListVM;

public abstract class AwardListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EmptyExtensionBinding emptyExtensionBinding;

  @Bindable
  protected AwardListVM vm;

  protected AwardListBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LRecyclerView recyclerView, TextView titleView,
      EmptyExtensionBinding emptyExtensionBinding) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.emptyExtensionBinding = emptyExtensionBinding;
    // Marks the included empty-state binding as contained by this one, which links the two for
    // rebinding.
    setContainedBinding(this.emptyExtensionBinding);
  }
}
