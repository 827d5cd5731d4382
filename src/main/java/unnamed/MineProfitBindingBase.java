/*
 * Abstract base that holds the bindable MineViewModel; MineProfitBinding implements setViewModel
 * by storing the model, setting a dirty bit and requesting a rebind.
 */
package unnamed;

public abstract class MineProfitBindingBase extends android.databinding.ViewDataBinding {
  protected MineProfitBindingBase(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        ) { 
        super(bindingComponent, root_, localFieldCount);
  }
  public abstract void setViewModel(@android.support.annotation.Nullable com.melvotec.yiqishun.mine.vm.MineViewModel viewModel);

  @android.databinding.Bindable
    protected com.melvotec.yiqishun.mine.vm.MineViewModel viewModel;
}
