/*
 * Abstract base binding for the cash out choice screen. It keeps the category RecyclerView as a
 * final field and a bindable CashOutChoseVM for subclasses to set, and it takes the observable
 * slot count from the subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.yiqishun.mine.vm.CashOutChoseVM;

public abstract class CashOutChoseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @Bindable
  protected CashOutChoseVM vm;

  protected CashOutChoseFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView categoryList) {
    super(bindingComponent, root, localFieldCount);
    this.categoryList = categoryList;
  }
}
