/*
 * Declares the views and the bindable view model shared by the offline transfer screen's binding;
 * the implementation passes these in from its mapped view array and does all updating.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.order.vm.OfflineTransferViewModel;

public abstract class OfflineTransferBinding
  extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mContentLayout;
  
  protected OfflineTransferBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, RelativeLayout paramRelativeLayout, TextView statusText, TextView titleText)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.mContentLayout = paramRelativeLayout;
    this.mStatusText = statusText;
    this.mTitleText = titleText;
  }
  
  @NonNull
  public final TextView mStatusText;
  /**
   * Assigned by the implementation's setViewModel, which also sets bit 8 for the next pass.
   */
  @Bindable
  protected OfflineTransferViewModel viewModel;
  /**
   * Filled from id-mapped slot 10; no binding expression writes to it.
   */
  @NonNull
  public final TextView mTitleText;
}
