/*
 * Holds the image view and the bindable ExtensionPeople variable for a layout showing one person's
 * row; a subclass reads the person's fields and fills the layout's views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;

public abstract class ExtensionPeopleBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imageView;

  @Bindable
  protected ExtensionPeople people;

  protected ExtensionPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
