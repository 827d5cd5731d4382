/*
 * Abstract base binding for the category goods screen. It stores the back-to-top image and the
 * LRecyclerView as final views and declares a bindable CategoryGoodsVM for subclasses to set; the
 * observable slot count comes from the subclass constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.home_page.vm.CategoryGoodsVM;

public abstract class CategoryGoodsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTopView;

  @NonNull
  public final LRecyclerView recyclerView;

  @Bindable
  protected CategoryGoodsVM vm;

  protected CategoryGoodsBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView backTopView, LRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.backTopView = backTopView;
    this.recyclerView = recyclerView;
  }
}
