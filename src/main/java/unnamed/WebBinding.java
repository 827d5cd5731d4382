/*
 * Binds a web screen's title-bar layout, and its only view update is the title bar's top padding
 * on a full rebind. There are no observable slots, so onFieldChange ignores every callback. The
 * mask uses the single bit 0x4, set by invalidateAll. setVariable routes two ids to plain setters
 * that store values in WebBindingBase fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.web.WebVM;

public class WebBinding extends WebBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 2 to 4 are found by id; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.web_iv_back, 2);
    sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_view, 4);
  }

  private long mDirtyFlags = -1;

  public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots, hence the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (ImageView) bindings[2]
    );
    this.llBack.setTag(null);
    this.rlTitleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only bit executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for BR.msgNum and BR.viewModel, and false for any other id.
    if (BR.msgNum == variableId) {
      setUrl((String) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((WebVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock keeps an invalidateAll made during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The padding value comes from StatusBarUtils.getStatusHeight() at the time of the full
      // rebind.
      ViewBindingAdapter.setPaddingTop(this.rlTitleBar, StatusBarUtils.getStatusHeight());
    }
  }

  public void setUrl(@Nullable String Url) {
    this.url = Url;
  }

  public void setViewModel(@Nullable WebVM ViewModel) {
    this.viewModel = ViewModel;
  }
}
