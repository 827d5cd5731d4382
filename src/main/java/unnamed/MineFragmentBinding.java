/*
 * Declares the base binding for a screen built from an avatar, a header, a scroll view inside a
 * refresh layout and five included layouts, plus three bindable variables: count, userInfo and
 * viewModel. A subclass resolves every view from the inflated layout and passes them to this
 * constructor, which stores them. Each included binding is also registered as contained, so the
 * data-binding base treats it as a child of this binding. The variables are filled by the subclass
 * setters and read when its bindings run.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.widget.MyScrollView;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.MineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatar;

  @NonNull
  public final MinExtensionBinding minExtensionBinding;

  @NonNull
  public final MineMyServiceBinding mineMyServiceBinding;

  @NonNull
  public final MineViewModelBinding mineOrderBinding;

  @NonNull
  public final MineTitleBindingBase minPreDepositBinding;

  @NonNull
  public final MineProfitBindingBase minProfitBinding;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlExtension;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Protected, so subclass setters can assign the value before marking the matching dirty bit.
   */
  @Bindable
  protected String count;

  @Bindable
  protected UserInfo userInfo;

  @Bindable
  protected MineViewModel viewModel;

  /**
   * The arguments arrive in the order the subclass casts them from its slot array;
   * _localFieldCount is the number of local field ids the subclass routes in its onFieldChange.
   */
  protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NiceImageView avatar, MinExtensionBinding minExtensionBinding,
      MineMyServiceBinding mineMyServiceBinding, MineViewModelBinding mineOrderBinding,
      MineTitleBindingBase minPreDepositBinding, MineProfitBindingBase minProfitBinding,
      TextView tvCopyCode, SmartRefreshLayout refreshLayout, RelativeLayout rlHeader,
      RelativeLayout rlExtension, LinearLayout llRoot, MyScrollView scrollView,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.minExtensionBinding = minExtensionBinding;
    // Each included binding is registered right after it is stored so the base links it to this
    // binding as its container; plain views need no such call.
    setContainedBinding(this.minExtensionBinding);
    this.mineMyServiceBinding = mineMyServiceBinding;
    setContainedBinding(this.mineMyServiceBinding);
    this.mineOrderBinding = mineOrderBinding;
    setContainedBinding(this.mineOrderBinding);
    this.minPreDepositBinding = minPreDepositBinding;
    setContainedBinding(this.minPreDepositBinding);
    this.minProfitBinding = minProfitBinding;
    setContainedBinding(this.minProfitBinding);
    this.tvCopyCode = tvCopyCode;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rlExtension = rlExtension;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.rlTop = rlTop;
  }
}
