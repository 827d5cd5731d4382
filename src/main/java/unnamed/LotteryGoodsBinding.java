/*
 * Abstract data-binding base for a goods list screen that holds a search box, a recycler list, a
 * root container and an included empty-state layout. It also holds the @Bindable view model that
 * generated subclasses bind to these views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.sem_tool.vm.LotteryGoodsVM;

public abstract class LotteryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataBinding headerBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootContainer;

  @Bindable
  protected LotteryGoodsVM lotteryGoods;

  protected LotteryGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyDataBinding headerBinding, EditText searchInput,
      LRecyclerView recyclerView, LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registers the included header binding as a child, so it is bound together with this one.
    setContainedBinding(this.headerBinding);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

}
