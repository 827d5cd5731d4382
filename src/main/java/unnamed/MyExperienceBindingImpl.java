/*
 * Keeps the views of a personal experience screen in step with a MyExperienceVM by tracking
 * pending changes as bits in a mask. setViewModel, invalidateAll and the listener callbacks routed
 * through onFieldChange set bits under the instance lock and request a rebind. executeBindings
 * later takes and clears the mask, then updates only the views whose bits are set. The view
 * model's applyCount field and the bean it holds are watched in registration slots 2 and 0,
 * re-registered on each pass so a new object replaces the old one. An included apply layout is
 * invalidated, given the same view model and executed together with this binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyCountBean;
import com.melvotec.yiqishun.productexperience.vm.MyExperienceVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyExperienceBindingImpl
  extends AbstractMyExperienceBinding {
  /**
   * Sized to the ten mapped views and filled in by the static block below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
    new ViewDataBinding.IncludedLayouts(10);
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mRootLayout;
  @NonNull
  private final LinearLayout mStatusBarContainer;
  @NonNull
  private final ImageView mBackgroundImage;
  @NonNull
  private final LinearLayout mUserInfoLayout;
  @NonNull
  private final NiceImageView mUserPhoto;
  @NonNull
  private final TextView mNameText;
  
  static
  {
    // The user info layout at index 3 hosts the included apply layout, whose binding is stored at
    // index 8, where the constructor casts it.
    sIncludedLayouts.setIncludes(3, new String[]{"experience_my_apply"}, new int[]{8}, new int[]{R.layout.experience_my_apply});
    sViewsWithIds = new SparseIntArray();
    // The refresh layout has no binding expression, so it is located by id and stored at index 9.
    sViewsWithIds.put(R.id.refreshlayout, 9);
  }
  
  /**
   * Bits: 1 bean changed, 2 included binding changed, 4 applyCount field changed, 8 view model
   * replaced, 16 full refresh. It starts with every bit set until the constructor's invalidateAll
   * narrows it to 16.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final TextView mDescriptionText;
  @NonNull
  private final RelativeLayout mApplyLayout;
  
  public MyExperienceBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings walks the inflated tree once and returns the ten views indexed as the static
    // tables describe.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, sIncludedLayouts, sViewsWithIds));
  }
  
  private MyExperienceBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
    super(paramDataBindingComponent, paramView, 3, (ExperienceMyApplyBinding)bindings[8], (SmartRefreshLayout)bindings[9]);
    this.mRootLayout = ((LinearLayout)bindings[0]);
    // Each view's binding tag is only needed while mapBindings finds it, so it is cleared;
    // setRootTag then ties the root view to this binding.
    this.mRootLayout.setTag(null);
    this.mStatusBarContainer = ((LinearLayout)bindings[1]);
    this.mStatusBarContainer.setTag(null);
    this.mBackgroundImage = ((ImageView)bindings[2]);
    this.mBackgroundImage.setTag(null);
    this.mUserInfoLayout = ((LinearLayout)bindings[3]);
    this.mUserInfoLayout.setTag(null);
    this.mUserPhoto = ((NiceImageView)bindings[4]);
    this.mUserPhoto.setTag(null);
    this.mNameText = ((TextView)bindings[5]);
    this.mNameText.setTag(null);
    this.mDescriptionText = ((TextView)bindings[6]);
    this.mDescriptionText.setTag(null);
    this.mApplyLayout = ((RelativeLayout)bindings[7]);
    this.mApplyLayout.setTag(null);
    setRootTag(paramView);
    // Forces the first pass to write every view, including the status bar padding, which only bit
    // 16 triggers.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning instead of OR-ing loses nothing, because 16 is in every mask executeBindings
      // tests.
      this.mDirtyFlags = 16L;
    }
    // The included layout keeps its own flags, so it has to be invalidated separately.
    this.includedBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included layout counts here as well, because executeBindings runs it
    // too.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean handled;
    // Only the myExperienceVM variable id is accepted; any other id returns false.
    if (BR.myExperienceVM == variableId)
    {
      setViewModel((MyExperienceVM)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  public void setViewModel(@Nullable MyExperienceVM paramMyExperienceVM)
  {
    this.vm = paramMyExperienceVM;
    synchronized (this)
    {
      // Bit 8 makes the next pass reread the commands, re-register applyCount and hand the view
      // model to the included layout.
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.myExperienceVM);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout follows the same lifecycle as this one.
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Each slot maps one watched object to one dirty bit. Only BR._all notifications mark
    // anything, so a change reported for a single named property returns false.
    switch (localFieldId)
    {
      case 0: 
        return onChangeUserInfo((ExperienceApplyCountBean)object, fieldId);
      case 1: 
        return onChangeMyApplyBinding((ExperienceMyApplyBinding)object, fieldId);
      case 2: 
        return onChangeUserInfoField((ObservableField)object, fieldId);
      default: 
        return false;
    }
  }
  
  private boolean onChangeUserInfo(ExperienceApplyCountBean paramExperienceApplyCountBean, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeMyApplyBinding(ExperienceMyApplyBinding paramExperienceMyApplyBinding, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeUserInfoField(ObservableField<ExperienceApplyCountBean> paramObservableField, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The mask is read and cleared under the lock, so a change reported while views are being
      // written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MyExperienceVM localMyExperienceVM = this.vm;
    // Bits touched by the view model or by the observed apply count bean
    long userInfoFlags = dirtyFlags & 0x1D;
    String userName = null;
    BindingCommand addressCommand;
    BindingCommand backCommand;
    String userPhoto;
    String description;
    // Example: if only the bean fires BR._all, the mask is 1. Then 1 & 0x1D is set, so the photo
    // and texts refresh, while 1 & 0x18 is 0, so the commands stay null and the click block below
    // is skipped.
    if (userInfoFlags != 0L)
    {
      if (((dirtyFlags & 0x18) != 0L) && (localMyExperienceVM != null))
      {
        addressCommand = localMyExperienceVM.addressCommand;
        backCommand = localMyExperienceVM.backCommand;
      }
      else
      {
        addressCommand = null;
        backCommand = null;
      }
      ObservableField<ExperienceApplyCountBean> localObservableField;
      if (localMyExperienceVM != null)
      {
        localObservableField = localMyExperienceVM.applyCount;
      }
      else
      {
        localObservableField = null;
      }
      // Re-registering on every pass moves the listener to whatever field the current view model
      // holds, or drops it when there is none.
      updateRegistration(2, localObservableField);
      ExperienceApplyCountBean localExperienceApplyCountBean;
      if (localObservableField != null) {
        localExperienceApplyCountBean = localObservableField.get();
      } else {
        localExperienceApplyCountBean = null;
      }
      updateRegistration(0, localExperienceApplyCountBean);
      // With no bean, userName keeps its initial null, so all three user views are cleared.
      if (localExperienceApplyCountBean != null)
      {
        userName = localExperienceApplyCountBean.getUserName();
        userPhoto = localExperienceApplyCountBean.getUserPhoto();
        description = localExperienceApplyCountBean.getDescription();
      }
      else
      {
        description = null;
        userPhoto = null;
      }
    }
    else
    {
      addressCommand = null;
      backCommand = null;
      description = null;
      userPhoto = null;
    }
    if ((0x18 & dirtyFlags) != 0L)
    {
      // Runs only for a replaced view model or a full refresh; the included layout receives the
      // same view model.
      this.includedBinding.setViewModel(localMyExperienceVM);
      ClickBindingAdapter.onClickCommand(this.mBackgroundImage, backCommand, false);
      ClickBindingAdapter.onClickCommand(this.mApplyLayout, addressCommand, false);
    }
    if ((dirtyFlags & 0x10) != 0L) {
      // The status bar height depends only on the device, so it is applied only on the first pass
      // and after invalidateAll.
      ViewBindingAdapter.setPaddingTop(this.mStatusBarContainer, StatusBarUtils.getStatusHeight());
    }
    if (userInfoFlags != 0L)
    {
      ImageBindingAdapter.loadImage(this.mUserPhoto, userPhoto, R.mipmap.head, 0, 0, false);
      TextViewBindingAdapter.setText(this.mNameText, userName);
      TextViewBindingAdapter.setText(this.mDescriptionText, description);
    }
    // Runs the included layout's own pending bindings after this binding's views are written.
    executeBindingsOn(this.includedBinding);
  }
}
