/*
 * Base binding for a MainTab item that holds the tab and an ObservableInt with the selected id.
 * The subclass compares the two to choose selected or unselected styling.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.yiqishun.home_page.entity.MainTab;

public abstract class AbstractMainTabBinding extends ViewDataBinding {

  @Bindable protected MainTab tab;

  @Bindable protected ObservableInt selectedId;

  protected AbstractMainTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setTab(@Nullable MainTab tab);
}
