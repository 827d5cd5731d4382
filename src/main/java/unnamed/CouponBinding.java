/*
 * Declares the views and the bindable CouponVM slot for the coupon screen binding. A subclass
 * finds these views and passes them up through the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.order.vm.CouponVM;

public abstract class CouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LRecyclerView recyclerList;

  /**
   * Held as a plain View, not as a nested binding, so no binding value is passed into it.
   */
  @NonNull
  public final View emptyCouponView;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected CouponVM viewModel;

  protected CouponBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout llBottom, LRecyclerView recyclerList, View emptyCouponView, TextView tvSave) {
    super(bindingComponent, root, localFieldCount);
    this.llBottom = llBottom;
    this.recyclerList = recyclerList;
    this.emptyCouponView = emptyCouponView;
    this.tvSave = tvSave;
  }
}
