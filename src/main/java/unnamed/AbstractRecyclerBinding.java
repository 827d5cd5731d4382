/*
 * Base binding for a layout whose only bound view is an LRecyclerView, exposed as a final field
 * once the subclass has mapped it from the inflated views; it declares no binding variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  @NonNull public final LRecyclerView recyclerView;

  protected AbstractRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
