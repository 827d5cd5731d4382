/*
 * Declares the text view and the OuShopDataTime variable that the concrete time-tag binding fills;
 * the subclass passes the view in and writes the tag into it.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.melvotec.yiqishun.entity.OuShopDataTime;

public abstract class OuShopDataTimeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;
  @Bindable
  protected OuShopDataTime dataTime;
  protected OuShopDataTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.TextView tagText) {
    super(bindingComponent, root_, localFieldCount);
    this.tagText = tagText;
  }
}
