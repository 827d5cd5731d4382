/*
 * Holds the lottery-record screen's bound MineLotteryRecordVM, its included empty-data binding and
 * its recycler view, for a subclass that maps the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine.vm.MineLotteryRecordVM;

public abstract class MineLotteryRecordBinding extends ViewDataBinding {
  @Bindable
  protected MineLotteryRecordVM viewModel;

  @NonNull
  public final EmptyDataBinding emptyDataLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  protected MineLotteryRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyDataBinding emptyDataLayout, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLayout = emptyDataLayout;
    // Registers the include as a contained binding, so its rebinds are driven by this binding.
    setContainedBinding(this.emptyDataLayout);
    this.recyclerView = recyclerView;
  }
}
