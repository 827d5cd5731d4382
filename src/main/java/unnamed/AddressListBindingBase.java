/*
 * Declares the views and the included empty-state binding for the address list layout. It also
 * holds the @Bindable view model field, which a subclass's setter fills and reads during rebinds.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public abstract class AddressListBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyAddressBinding emptyAddressBinding;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView titleView;

  protected AddressListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, EmptyAddressBinding emptyAddressBinding, RecyclerView recyclerView,
      RelativeLayout rootLayout, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.emptyAddressBinding = emptyAddressBinding;
    // Registering the included binding as contained sends its rebind requests through this
    // binding, so both update together.
    setContainedBinding(this.emptyAddressBinding);;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Bindable
  protected AdressViewModel addressViewModel;
}
