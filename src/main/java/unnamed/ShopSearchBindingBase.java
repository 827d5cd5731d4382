/*
 * Holds the shop search layout's views as public final fields, together with its included
 * empty-search binding and a bindable ShopSearchVM that a subclass fills in and binds. The
 * constructor only stores the references and links the included binding to this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melvotec.yiqishun.mine_shop.vm.ShopSearchVM;

public abstract class ShopSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;
  @Bindable
  protected ShopSearchVM viewModel;
  @NonNull
  public final EmptySearchBinding emptySearchBinding;
  @NonNull
  public final ImageView topArrowIcon;
  @NonNull
  public final ImageView bottomArrowIcon;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final ImageView sideArrowIcon;
  @NonNull
  public final LinearLayout screenLayout;
  @NonNull
  public final TextView resultCountText;
  @NonNull
  public final LRecyclerView recyclerView;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final ImageView clearIcon;

  /**
   * localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration; ShopSearchBindingImpl passes 7.
   */
  protected ShopSearchBindingBase(DataBindingComponent component, View root, int localFieldCount, 
      EditText searchEdit, EmptySearchBinding emptySearchBinding, ImageView topArrowIcon,
      ImageView bottomArrowIcon, LinearLayout headerLayout, ImageView sideArrowIcon,
      LinearLayout screenLayout, TextView resultCountText, LRecyclerView recyclerView,
      RelativeLayout titleBar, ImageView searchIcon, ImageView clearIcon) {
    super(component, root, localFieldCount);
    this.searchEdit = searchEdit;
    this.emptySearchBinding = emptySearchBinding;
    // Marks the included binding as contained by this one, so its rebind requests are routed to
    // this binding's pass instead of being scheduled on their own.
    setContainedBinding(this.emptySearchBinding);
    this.topArrowIcon = topArrowIcon;
    this.bottomArrowIcon = bottomArrowIcon;
    this.headerLayout = headerLayout;
    this.sideArrowIcon = sideArrowIcon;
    this.screenLayout = screenLayout;
    this.resultCountText = resultCountText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
  }
}
