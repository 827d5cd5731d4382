/*
 * Declares the data binding base for a web screen layout. It holds non-null references to a back
 * image, left, center and right containers, a root layout and three text views, plus a bindable
 * WebVM slot that is protected so a subclass can set it and rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.web.WebVM;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected WebVM viewModel;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view as given; the caller must pass the views found in the inflated layout.
   */
  protected ActivityWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView backImage, LinearLayout leftLayout, LinearLayout centerLayout,
      LinearLayout rightLayout, RelativeLayout rootLayout, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
