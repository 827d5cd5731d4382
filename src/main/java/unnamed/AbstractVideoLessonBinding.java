/*
 * Keeps the video container and ShopVideoJzvdStd player views, both passed in once through the
 * constructor, plus the OuShopVideoLessonVM that VideoLessonBinding assigns in its setter.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.melvotec.yiqishun.mine_shop.vm.OuShopVideoLessonVM;
import com.melvotec.yiqishun.widget.ShopVideoJzvdStd;

public abstract class AbstractVideoLessonBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ShopVideoJzvdStd videoPlayer;

  /**
   * Protected so the subclass setter can store the model before it requests a rebind.
   */
  @Bindable
  protected OuShopVideoLessonVM lessonViewModel;

  protected AbstractVideoLessonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, ShopVideoJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }
}
