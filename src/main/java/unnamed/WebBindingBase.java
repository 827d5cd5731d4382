/*
 * Holds the web screen's mapped views and two bindable values, url and viewModel, for the
 * WebBinding subclass, which supplies the views through the constructor. The view fields are final
 * and set once; url and viewModel change through the subclass setters.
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

public abstract class WebBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected String url;

  @Bindable
  protected WebVM viewModel;

  /**
   * localFieldCount is handed to ViewDataBinding unchanged; WebBinding passes 0.
   */
  protected WebBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout llContent, LinearLayout llBack, RelativeLayout rlTitleBar, TextView tvTitle,
      ImageView ivBack) {
    super(bindingComponent, root, localFieldCount);
    this.llContent = llContent;
    this.llBack = llBack;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
  }
}
