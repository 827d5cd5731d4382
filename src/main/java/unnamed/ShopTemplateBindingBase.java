/*
 * Holds the shop template layout's thirteen views as public final fields, among them an app bar, a
 * toolbar, a tab layout and a content ViewPager. It also holds a bindable ShopTemplateCVM for a
 * subclass to bind. The constructor only stores the references it is given.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM;

public abstract class ShopTemplateBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final NiceImageView avatarImage;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final RelativeLayout bottomLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager contentPager;
  @Bindable
  protected ShopTemplateCVM viewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * may register. The view arguments are stored as given, without checks.
   */
  protected ShopTemplateBindingBase(DataBindingComponent component, View root, int localFieldCount, 
      AppBarLayout appBar, ImageView backIcon, NiceImageView avatarImage, ImageView shareIcon,
      Button actionButton, RelativeLayout headerLayout, RelativeLayout contentLayout,
      TabLayout tabLayout, RelativeLayout bottomLayout, Toolbar toolbar, ImageView moreIcon,
      TextView titleText, ViewPager contentPager) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.avatarImage = avatarImage;
    this.shareIcon = shareIcon;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.contentPager = contentPager;
  }
}
