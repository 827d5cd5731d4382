/*
 * Abstract base holding a bindable MineViewModel and the TextView mineTvCash, set once from the
 * constructor's title argument; MineCashBinding passes its id-mapped slot 4 view there.
 */
package unnamed;

public abstract class MineTitleBindingBase extends android.databinding.ViewDataBinding {
  protected MineTitleBindingBase(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        ,android.widget.TextView title
        ) { 
        super(bindingComponent, root_, localFieldCount);
        this.mineTvCash = title;
  }
  public abstract void setViewModel(@android.support.annotation.Nullable com.melvotec.yiqishun.mine.vm.MineViewModel viewModel);

  @android.databinding.Bindable
    protected com.melvotec.yiqishun.mine.vm.MineViewModel viewModel;
  @android.support.annotation.NonNull
    public final android.widget.TextView mineTvCash;
}
