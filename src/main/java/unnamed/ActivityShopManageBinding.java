/*
 * Keeps the shop manage layout in step with a ShopManageVM. Three observable strings feed the logo
 * image and two text views, a command is wired to clicks on one text view, and the title bar gets
 * a top padding equal to the status bar height. setShopManageViewModel, onFieldChange and
 * invalidateAll each only OR a bit into mDirtyFlags under the object lock. executeBindings later
 * reads and clears those bits and updates just the views whose mask matches. The constructor ends
 * with invalidateAll, so the first pass binds every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopManageVM;

/**
 * Binds ShopManageVM to the shop manage screen: the store logo, name and description of the shop,
 * the save text in the title bar to saveCommand, and pads the title bar by the status bar height.
 */
public class ActivityShopManageBinding extends ShopManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings puts ll_content in slot 2
        // and ll_title in slot 4 of the bindings array, which is why the private constructor casts
        // those two slots to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public ActivityShopManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views, indexed the way the casts
        // in the private constructor expect. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShopManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: executeBindings registers storeLogoPath at slot
        // 0, storeName at 1 and storeInfo at 2, and onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (NiceImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBarLayout.setTag(null);
        this.shopLogo.setTag(null);
        this.nameTextView.setTag(null);
        this.descTextView.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setShopManageViewModel((ShopManageVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then unregisters all three fields, sets both
     * texts and the logo path to null, and passes a null command to the click adapter.
     */
    public void setShopManageViewModel(@Nullable ShopManageVM shopManageViewModel) {
        this.shopManageViewModel = shopManageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot reacts only to BR._all, the id that ObservableField.set reports, and records
        // the bit for the field in that slot. Any other id or unknown slot returns false, so
        // nothing is redrawn.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopManageVM viewModel = this.shopManageViewModel;
        ObservableField<String> viewModelStoreLogoPath = null;
        String viewModelStoreLogoPathGet = null;
        ObservableField<String> viewModelStoreName = null;
        String viewModelStoreNameGet = null;
        ObservableField<String> viewModelStoreInfo = null;
        String viewModelStoreInfoGet = null;
        BindingCommand viewModelSaveCommand = null;
        // Each mask pairs a field's bit with 0x1 (view model replaced) and 0x10 (full rebind).
        // Example: after storeName.set alone, dirtyFlags is 0x4; only 0x15 & 0x4 is nonzero, so
        // just nameTextView is refreshed while logo, description and click handler stay as they
        // were.
        if ((dirtyFlags & 0x11L) != 0) {
            // saveCommand is a plain field, read again only when the view model is replaced
            if (viewModel != null) {
                viewModelSaveCommand = viewModel.saveCommand;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelStoreLogoPath = viewModel.storeLogoPath;
            }
            // Moves slot 0 onto the field of the current view model, or clears it when that is
            // null, so a replaced model's field stops reaching this binding.
            updateRegistration(0, viewModelStoreLogoPath);
            if (viewModelStoreLogoPath != null) {
                viewModelStoreLogoPathGet = viewModelStoreLogoPath.get();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                viewModelStoreName = viewModel.storeName;
            }
            updateRegistration(1, viewModelStoreName);
            if (viewModelStoreName != null) {
                viewModelStoreNameGet = viewModelStoreName.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelStoreInfo = viewModel.storeInfo;
            }
            updateRegistration(2, viewModelStoreInfo);
            if (viewModelStoreInfo != null) {
                viewModelStoreInfoGet = viewModelStoreInfo.get();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // When the view model or its field is null, a null path is passed to the image
            // adapter.
            ImageBindingAdapter.loadImage(this.shopLogo, viewModelStoreLogoPathGet, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.descTextView, viewModelStoreInfoGet);
        }
        // Only the 0x10 bit triggers this, so the padding is set on the first pass and on later
        // invalidateAll calls, never on a view model or field change.
        if ((dirtyFlags & 0x10L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.titleBarLayout, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView7 is kept privately here rather than passed to the superclass, and its
            // handler is replaced only when 0x1 or 0x10 is set.
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelSaveCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopManageViewModel
        flag 1 (0x2L): storeLogoPath
        flag 2 (0x4L): storeName
        flag 3 (0x8L): storeInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
