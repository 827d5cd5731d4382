/*
 * Declares the views of an after-sale form, held as final fields, together with an included order
 * item binding. It also has an @Bindable AfterSaleVM field for a subclass to fill and bind. The
 * constructor only stores the given views, marks the included binding as contained and passes the
 * local field count to ViewDataBinding. It reads no data.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.AfterSaleVM;

public abstract class AfterSaleFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarkEdit;
  @NonNull
  public final ImageView proofImage;
  @NonNull
  public final OrderItemBinding productInclude;
  @NonNull
  public final LinearLayout itemsContainer;
  @NonNull
  public final RecyclerView itemsRecyclerView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final RelativeLayout reasonLayout;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final ImageView callImage;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView priceText;

  protected AfterSaleFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText remarkEdit, ImageView proofImage,
      OrderItemBinding productInclude, LinearLayout itemsContainer, RecyclerView itemsRecyclerView, RelativeLayout rootLayout, RelativeLayout reasonLayout,
      RelativeLayout titleLayout, ImageView arrowImage, ImageView callImage, TextView statusText, TextView priceText) {
    super(bindingComponent, root, localFieldCount);
    this.remarkEdit = remarkEdit;
    this.proofImage = proofImage;
    this.productInclude = productInclude;
    // Marking the product include as contained routes its rebind requests through this binding, so
    // both refresh in one pass.
    setContainedBinding(this.productInclude);;
    this.itemsContainer = itemsContainer;
    this.itemsRecyclerView = itemsRecyclerView;
    this.rootLayout = rootLayout;
    this.reasonLayout = reasonLayout;
    this.titleLayout = titleLayout;
    this.arrowImage = arrowImage;
    this.callImage = callImage;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  @Bindable
  protected AfterSaleVM mViewModel;
}
