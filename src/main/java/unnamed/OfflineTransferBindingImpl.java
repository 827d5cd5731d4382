/*
 * Shows offline bank transfer details from an OfflineTransferViewModel, wires its three click
 * commands and updates only what changed. Bits in mDirtyFlags record where a change came from: 1
 * the pay info bean as a whole, 2 its ObservableField, 4 the selected flag, 8 the view model, 0x10
 * to 0x100 single bean properties, and 0x200 a full refresh. onFieldChange and setViewModel set
 * bits and request a rebind. executeBindings takes a snapshot of the mask, rereads only the values
 * whose masks match, re-registers the watched objects and writes the affected views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OffLinePayInfo;
import com.melvotec.yiqishun.order.vm.OfflineTransferViewModel;

public class OfflineTransferBindingImpl
  extends OfflineTransferBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final LinearLayout mContainer;
  @NonNull
  private final TextView mPriceText;
  @NonNull
  private final TextView mCompanyText;
  
  static
  {
    // The title has no binding expression, so it is found by id and placed at index 10, after the
    // ten tagged views.
    sViewsWithIds.put(R.id.tv_title, 10);
  }
  
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final TextView mBankNumText;
  @NonNull
  private final TextView mBankText;
  
  public OfflineTransferBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Eleven slots: indices 0 to 9 for the tagged views, plus the title.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, sIncludedLayouts, sViewsWithIds));
  }
  
  private OfflineTransferBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slots 1, 2 and 10 go to the base class fields; 3 is the number of observed slots, matching
    // the cases in onFieldChange.
    super(paramDataBindingComponent, paramView, 3, (RelativeLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[10]);
    this.mContainer = ((LinearLayout)bindings[0]);
    this.mContainer.setTag(null);
    this.mPriceText = ((TextView)bindings[3]);
    this.mPriceText.setTag(null);
    this.mCompanyText = ((TextView)bindings[4]);
    this.mCompanyText.setTag(null);
    this.mBankNumText = ((TextView)bindings[5]);
    this.mBankNumText.setTag(null);
    this.mBankText = ((TextView)bindings[6]);
    this.mBankText.setTag(null);
    this.mDescribeText = ((TextView)bindings[7]);
    this.mDescribeText.setTag(null);
    this.mFirstLayout = ((TextView)bindings[8]);
    this.mFirstLayout.setTag(null);
    this.mSecondLayout = ((TextView)bindings[9]);
    this.mSecondLayout.setTag(null);
    this.mContentLayout.setTag(null);
    this.mStatusText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @NonNull
  private final TextView mDescribeText;
  @NonNull
  private final TextView mFirstLayout;
  @NonNull
  private final TextView mSecondLayout;
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x200 is in every mask executeBindings tests, so a full refresh rewrites every view and
      // the status bar padding.
      this.mDirtyFlags = 512L;
    }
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
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean handled;
    // Any variable id other than viewModel returns false.
    if (BR.viewModel == variableId)
    {
      setViewModel((OfflineTransferViewModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  public void setViewModel(@Nullable OfflineTransferViewModel paramOfflineTransferViewModel)
  {
    this.viewModel = paramOfflineTransferViewModel;
    synchronized (this)
    {
      // Bit 8 is in the command mask 0x208, the pay info mask 0x3FB, all five text masks and the
      // selected mask 0x20C. A new view model therefore rereads everything except the status bar
      // padding.
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 1 is the payInfo field, slot 0 the bean it currently holds and slot 2 the selected
    // flag; executeBindings re-registers each of them.
    switch (localFieldId)
    {
      case 0: 
        return onChangeInfo((OffLinePayInfo)object, fieldId);
      case 1: 
        return onChangeInfoField((ObservableField)object, fieldId);
      case 2: 
        return onChangeSelected((ObservableBoolean)object, fieldId);
      default: 
        return false;
    }
  }
  
  private boolean onChangeInfo(OffLinePayInfo paramOffLinePayInfo, int fieldId)
  {
    // A whole-bean change sets bit 1, which is in all five text masks, so every text is rewritten.
    if (fieldId == BR._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    // A single-property change sets one bit that appears in only one text mask: 0x10 in the price
    // mask 0x21B, 0x20 in company 0x22B, 0x40 in account number 0x24B, 0x80 in bank 0x28B, 0x100
    // in description 0x30B. Any other fieldId sets nothing and returns false.
    if (fieldId == 145) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    if (fieldId == 123) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    if (fieldId == 19) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    if (fieldId == 248) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80;
        return true;
      }
    }
    if (fieldId == 290) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x100;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeInfoField(ObservableField<OffLinePayInfo> paramObservableField, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        // Replacing the bean inside the field sets bit 2, which is also in all five text masks.
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSelected(ObservableBoolean paramObservableBoolean, int fieldId)
  {
    if (fieldId == BR._all) {
      synchronized (this)
      {
        // Bit 4 appears only in the background mask 0x20C.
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
      // Snapshot and clear under the lock, so changes that arrive during the pass are kept for the
      // next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OfflineTransferViewModel localOfflineTransferViewModel = this.viewModel;
    String companyName;
    String totalPrice;
    BindingCommand backCommand;
    String bankNum;
    BindingCommand orderCommand;
    String describe;
    int backgroundColor;
    BindingCommand homeCommand;
    String bank;
    // 0x3FF covers every bit from 1 to 0x200, so this branch runs for any pending change.
    if ((dirtyFlags & 0x3FF) != 0L)
    {
      // Commands are read only for a new view model or a full refresh; otherwise they stay null,
      // and the click block below is skipped under the same mask.
      if (((dirtyFlags & 0x208) != 0L) && (localOfflineTransferViewModel != null))
      {
        backCommand = localOfflineTransferViewModel.backCommand;
        orderCommand = localOfflineTransferViewModel.orderCommand;
        homeCommand = localOfflineTransferViewModel.homeCommand;
      }
      else
      {
        homeCommand = null;
        orderCommand = null;
        backCommand = null;
      }
      // 0x3FB holds every bit except 4, so a change to selected alone leaves the pay info
      // untouched.
      if ((dirtyFlags & 0x3FB) != 0L)
      {
        ObservableField<OffLinePayInfo> localObservableField;
        if (localOfflineTransferViewModel != null) {
          localObservableField = localOfflineTransferViewModel.payInfo;
        } else {
          localObservableField = null;
        }
        // Registering before reading means a later set() on the current field reports through slot
        // 1.
        updateRegistration(1, localObservableField);
        OffLinePayInfo localOffLinePayInfo;
        if (localObservableField != null) {
          localOffLinePayInfo = localObservableField.get();
        } else {
          localOffLinePayInfo = null;
        }
        updateRegistration(0, localOffLinePayInfo);
        // Each getter runs only when its own mask matches. Example: if the bean reports just the
        // 0x20 bit, dirtyFlags is 0x20. 0x20 & 0x22B is set, so the company name is read, while
        // the other four masks give 0 and those texts are neither read nor written.
        if (((dirtyFlags & 0x22B) != 0L) && (localOffLinePayInfo != null)) {
          companyName = localOffLinePayInfo.getCompanyName();
        } else {
          companyName = null;
        }
        if (((dirtyFlags & 0x30B) != 0L) && (localOffLinePayInfo != null)) {
          describe = localOffLinePayInfo.getDescribe();
        } else {
          describe = null;
        }
        if (((dirtyFlags & 0x28B) != 0L) && (localOffLinePayInfo != null)) {
          bank = localOffLinePayInfo.getBank();
        } else {
          bank = null;
        }
        if (((dirtyFlags & 0x24B) != 0L) && (localOffLinePayInfo != null)) {
          bankNum = localOffLinePayInfo.getBankNum();
        } else {
          bankNum = null;
        }
        if (((dirtyFlags & 0x21B) != 0L) && (localOffLinePayInfo != null)) {
          totalPrice = localOffLinePayInfo.getTotalPrice();
        } else {
          totalPrice = null;
        }
      }
      else
      {
        totalPrice = null;
        companyName = null;
        describe = null;
        bank = null;
        bankNum = null;
      }
      // Example: toggling selected gives dirtyFlags 4. 4 & 0x20C is set, so the background is
      // recomputed, while no text or command mask includes 4.
      long selectedFlags = dirtyFlags & 0x20C;
      if (selectedFlags != 0L)
      {
        ObservableBoolean localObservableBoolean;
        if (localOfflineTransferViewModel != null) {
          localObservableBoolean = localOfflineTransferViewModel.selected;
        } else {
          localObservableBoolean = null;
        }
        updateRegistration(2, localObservableBoolean);
        boolean selected;
        if (localObservableBoolean != null) {
          selected = localObservableBoolean.get();
        } else {
          selected = false;
        }
        // Records which background colour branch was taken
        if (selectedFlags != 0L) {
          if (selected) {
            dirtyFlags |= 0x800;
          } else {
            dirtyFlags |= 0x400;
          }
        }
        RelativeLayout colorTarget;
        int colorRes;
        if (selected)
        {
          colorTarget = this.mContentLayout;
          colorRes = R.color.black;
        }
        else
        {
          colorTarget = this.mContentLayout;
          colorRes = com.just.agentweb.R.color.white;
        }
        // getColorFromResource resolves the colour id through the content layout's context.
        backgroundColor = getColorFromResource(colorTarget, colorRes);
      }
      else
      {
        // This 0 is never applied: the background write below requires mask 0x20C, which is
        // exactly the case not taken here.
        backgroundColor = 0;
      }
    }
    else
    {
      bankNum = null;
      bank = null;
      describe = null;
      totalPrice = null;
      companyName = null;
      homeCommand = null;
      orderCommand = null;
      backgroundColor = 0;
      backCommand = null;
    }
    // Each view is written under the same mask that decided whether its value was read, so a null
    // written here means the bean or view model is absent, not that reading was skipped.
    if ((dirtyFlags & 0x21B) != 0L) {
      TextViewBindingAdapter.setText(this.mPriceText, totalPrice);
    }
    if ((dirtyFlags & 0x22B) != 0L) {
      TextViewBindingAdapter.setText(this.mCompanyText, companyName);
    }
    if ((0x24B & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mBankNumText, bankNum);
    }
    if ((dirtyFlags & 0x28B) != 0L) {
      TextViewBindingAdapter.setText(this.mBankText, bank);
    }
    if ((0x30B & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mDescribeText, describe);
    }
    if ((dirtyFlags & 0x208) != 0L)
    {
      ClickBindingAdapter.onClickCommand(this.mFirstLayout, homeCommand, false);
      ClickBindingAdapter.onClickCommand(this.mSecondLayout, orderCommand, false);
      ClickBindingAdapter.onClickCommand(this.mStatusText, backCommand, false);
    }
    if ((0x20C & dirtyFlags) != 0L) {
      // Converters wraps the colour int in a ColorDrawable for setBackground.
      ViewBindingAdapter.setBackground(this.mContentLayout, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x200) != 0L) {
      // Only a full refresh sets 0x200, so the content layout gets its status bar padding on the
      // first pass and after invalidateAll.
      ViewBindingAdapter.setPaddingTop(this.mContentLayout, StatusBarUtils.getStatusHeight());
    }
  }
}
