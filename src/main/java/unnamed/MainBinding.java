/*
 * Holds the main screen's views as public final fields: five radio buttons, a radio group, a frame
 * layout and a linear layout. It declares no bindable variable, so a concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtCart;

  @NonNull
  public final RadioButton radioBtCollege;

  @NonNull
  public final RadioButton radioBtHome;

  @NonNull
  public final RadioButton radioBtMine;

  @NonNull
  public final RadioButton radioBtStudy;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout mainTabLayout;

  @NonNull
  public final RadioGroup radioGroup;

  protected MainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtCart, RadioButton radioBtCollege, RadioButton radioBtHome,
      RadioButton radioBtMine, RadioButton radioBtStudy, FrameLayout frameLayout,
      LinearLayout mainTabLayout, RadioGroup radioGroup) {
    // The local field count is passed up unchanged; the assignments below link no contained
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtCart = radioBtCart;
    this.radioBtCollege = radioBtCollege;
    this.radioBtHome = radioBtHome;
    this.radioBtMine = radioBtMine;
    this.radioBtStudy = radioBtStudy;
    this.frameLayout = frameLayout;
    this.mainTabLayout = mainTabLayout;
    this.radioGroup = radioGroup;
  }
}
