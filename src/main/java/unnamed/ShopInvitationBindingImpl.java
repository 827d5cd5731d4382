/*
 * Updates a shop invitation screen from a ShopInvitationVM. executeBindings copies the invitation
 * entity's ad image, user count, money, money-for-order and code into a poster image and four text
 * views, and attaches the view model's viewCommand to the poster as a click handler. Changes
 * arrive as bits in one long: setViewModel, invalidateAll and the two field handlers set bits
 * under the object lock. executeBindings takes and clears those bits, then refreshes only the
 * views whose masks overlap them. Bit 0x100 is in every mask, so a full invalidation refreshes
 * every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopInvitationEntity;
import com.melvotec.yiqishun.mine_shop.vm.ShopInvitationVM;

public class ShopInvitationBindingImpl extends ShopInvitationBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;

  /**
   * These puts tell mapBindings to store the views that have ids but no bound expressions at slots
   * 8 to 12 of the 13-entry array.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_people, 8);
    sViewsWithIds.put(R.id.ll_extension, 9);
    sViewsWithIds.put(R.id.ll_order, 10);
    sViewsWithIds.put(R.id.ll_copy_code, 11);
    sViewsWithIds.put(R.id.bt_invitation, 12);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
   * any pass. 0x1 marks a replaced invitation field, 0x2 a whole-entity change, 0x4 a new view
   * model, 0x8 to 0x80 single entity properties, and 0x100 a full refresh.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.TextView mUserCountText;

  @NonNull
  private final android.widget.TextView mMoneyText;

  @NonNull
  private final android.widget.TextView mMoneyForOrderText;

  @NonNull
  private final android.widget.TextView mCodeText;

  public ShopInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ShopInvitationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 for viewModel.invitation and slot 1 for the
    // entity it holds, matching onFieldChange.
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[0], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[3]
        );
    this.invitationButton.setTag(null);
    this.mUserCountText = (android.widget.TextView) bindings[4];
    this.mUserCountText.setTag(null);
    this.mMoneyText = (android.widget.TextView) bindings[5];
    this.mMoneyText.setTag(null);
    this.mMoneyForOrderText = (android.widget.TextView) bindings[6];
    this.mMoneyForOrderText.setTag(null);
    this.mCodeText = (android.widget.TextView) bindings[7];
    this.mCodeText.setTag(null);
    this.copyCodeLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.posterView.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind it requests sees every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x100 lies in every mask executeBindings tests.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 322 is the binding variable id of the view model
    if (BR.viewModel == variableId) {
      setViewModel((com.melvotec.yiqishun.mine_shop.vm.ShopInvitationVM) variable);
    }
    else {
      // Any other id returns false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.ShopInvitationVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 takes part in every entity mask and in 0x104, so a new view model re-reads the
        // entity chain and rebinds the click command.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot ids match the updateRegistration calls in executeBindings.
        return onEntityRefChange((android.databinding.ObservableField<com.melvotec.yiqishun.entity.ShopInvitationEntity>) object, fieldId);
      case 1 :
        return onEntityFieldChange((com.melvotec.yiqishun.entity.ShopInvitationEntity) object, fieldId);
    }
    return false;
  }
  private boolean onEntityRefChange(android.databinding.ObservableField<com.melvotec.yiqishun.entity.ShopInvitationEntity> Entity, int fieldId) {
    // ObservableField.set notifies with BR._all, so replacing the held entity sets 0x1, which all
    // five entity-driven masks include.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onEntityFieldChange(com.melvotec.yiqishun.entity.ShopInvitationEntity Entity, int fieldId) {
    // BR._all means any property may have changed, so 0x2 refreshes all five entity views. The ids
    // below set one bit each, and an unmatched id returns false so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    // ad image
    else if (fieldId == 105) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    // user count
    else if (fieldId == 318) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    // money
    else if (fieldId == 356) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    // money for order
    else if (fieldId == 120) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
      return true;
    }
    // invitation code
    else if (fieldId == 206) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made while views are being written set bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelPosterImage = null;
    String entityMoney = null;
    String entityAdImage = null;
    String entityMoneyForOrder = null;
    String entityUserCount = null;
    String codeText = null;
    ShopInvitationVM viewModel = this.viewModel;

    if ((dirtyFlags & 0x1ffL) != 0) {
        if ((dirtyFlags & 0x104L) != 0 && viewModel != null) {
            // read viewModel.viewCommand
            viewModelPosterImage = viewModel.viewCommand;
        }
        ObservableField<ShopInvitationEntity> viewModelInvitation = null;
        if (viewModel != null) {
            // read viewModel.invitation
            viewModelInvitation = viewModel.invitation;
        }
        // Re-registered on every pass that has any bit set, so a replaced field or entity is
        // followed. A null view model registers null in both slots.
        updateRegistration(0, viewModelInvitation);

        ShopInvitationEntity entity = null;
        if (viewModelInvitation != null) {
            // read viewModel.invitation.get()
            entity = viewModelInvitation.get();
        }
        updateRegistration(1, entity);

        // Each getter mask is 0x100, plus the low bits 0x7 (field, entity, view model), plus that
        // property's own bit. For money that gives 0x100 + 0x20 + 0x7 = 0x127. With a null entity
        // the value stays null.
        if ((dirtyFlags & 0x127L) != 0 && entity != null) {
            entityMoney = entity.getMoney();
        }
        if ((dirtyFlags & 0x10fL) != 0 && entity != null) {
            entityAdImage = entity.getAdImage();
        }
        if ((dirtyFlags & 0x147L) != 0 && entity != null) {
            entityMoneyForOrder = entity.getMoneyForOrder();
        }
        if ((dirtyFlags & 0x187L) != 0) {
            String entityCode = null;
            if (entity != null) {
                entityCode = entity.getCode();
            }
            // Unlike the other values, this one is computed even without an entity. It is the
            // my_invitation_code string followed by the code, or that string alone when the code
            // is null.
            codeText = mCodeText.getResources().getString(R.string.my_invitation_code) + (entityCode != null ? entityCode : "");
        }
        if ((dirtyFlags & 0x117L) != 0 && entity != null) {
            entityUserCount = entity.getUserCount();
        }
    }
    if ((dirtyFlags & 0x10fL) != 0) {
        ImageBindingAdapter.loadImage(this.posterView, entityAdImage, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0x117L) != 0) {
        TextViewBindingAdapter.setText(this.mUserCountText, entityUserCount);
    }
    if ((dirtyFlags & 0x127L) != 0) {
        TextViewBindingAdapter.setText(this.mMoneyText, entityMoney);
    }
    if ((dirtyFlags & 0x147L) != 0) {
        TextViewBindingAdapter.setText(this.mMoneyForOrderText, entityMoneyForOrder);
    }
    if ((dirtyFlags & 0x187L) != 0) {
        TextViewBindingAdapter.setText(this.mCodeText, codeText);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // The status bar height is applied as top padding only on a full refresh, which the
        // constructor triggers once.
        ViewBindingAdapter.setPaddingTop(this.headerLayout, StatusBarUtils.getStatusHeight());
    }
    if ((dirtyFlags & 0x104L) != 0) {
        // Rebound only for a new view model or a full refresh; a null view model passes a null
        // command.
        ClickBindingAdapter.onClickCommand(this.posterView, viewModelPosterImage, false);
    }
  }
}
