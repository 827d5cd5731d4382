/*
 * Binds the open-shop form: three edit texts are two-way bound to string fields of the view model,
 * a submit text and a logo text are wired to its commands, and a title bar is padded below the
 * status bar. Text flows down from the view model's ObservableFields in executeBindings and back
 * up through one InverseBindingListener per edit text. Five dirty bits decide which parts a pass
 * re-reads and re-applies. They are swapped out under the lock, so updates that arrive during a
 * pass mark the next one. updateRegistration keeps listeners on the current fields, and
 * onFieldChange maps their slot ids back to bits.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.R;
import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine_shop.vm.OpenShopVM;

public class OpenShopBindingImpl extends ActivityOpenShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index numbers 7 to 12 place views found by id into the 13-slot array. The other indices come
     * from the binding tags on views that carry expressions, and the constructor clears those
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.bt_personal, 8);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.shop_title, 9);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.tv_des, 10);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.img_personal, 11);
        sViewsWithIds.put(com.melvotec.yiqishun.R.id.ll_content, 12);
    }
    // views
    @NonNull
    private final EditText etShopName;
    @NonNull
    private final EditText etShopContact;
    @NonNull
    private final EditText etShopAddress;
    @NonNull
    private final TextView tvShopSubmit;
    // Each watcher writes the edited text back to the view model.
    private final android.databinding.InverseBindingListener shopNameWatcher = new android.databinding.InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Reads the current text of etShopName and stores it into ownerName. Nothing is
            // written when the view model or that field is null, so edits made before setViewModel
            // never reach the model.
            String shopNamevalue = TextViewBindingAdapter.getTextString(etShopName);
            OpenShopVM viewModelShopName = viewModel;
            if (viewModelShopName != null)
            {
                ObservableField<String> shopNameObservableField = viewModelShopName.ownerName;
                if (shopNameObservableField != null)
                {
                    shopNameObservableField.set(shopNamevalue);
                }
            }
        }
    };
    private final android.databinding.InverseBindingListener shopContactWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for etShopContact, writing its text into ownerPhone.
            String shopTypevalue = TextViewBindingAdapter.getTextString(etShopContact);
            OpenShopVM viewModelShopType = viewModel;
            if (viewModelShopType != null)
            {
                ObservableField<String> shopTypeObservableField = viewModelShopType.ownerPhone;
                if (shopTypeObservableField != null)
                {
                    shopTypeObservableField.set(shopTypevalue);
                }
            }
        }
    };
    private final android.databinding.InverseBindingListener shopAddressWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for etShopAddress, whose text is written into shopName.
            String shopAddressvalue = TextViewBindingAdapter.getTextString(etShopAddress);
            OpenShopVM viewModelShopAdress = viewModel;
            if (viewModelShopAdress != null)
            {
                ObservableField<String> shopAddressObservableField = viewModelShopAdress.shopName;
                if (shopAddressObservableField != null) {
                    shopAddressObservableField.set(shopAddressvalue);
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit. It is read and written only while holding this object's lock.
     */
    private long dirtyFlags = -1;

    public OpenShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OpenShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observed ObservableFields handled in onFieldChange. The
        // superclass receives the views the base type exposes, while the three edit texts and the
        // submit text stay private to this class.
        super(bindingComponent, root, 3
                , (CardView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Clearing the tags removes the binding markers the layout placed on these views once
        // mapping has used them.
        this.rootLayout.setTag(null);
        this.etShopName = (android.widget.EditText) bindings[3];
        this.etShopName.setTag(null);
        this.etShopContact = (android.widget.EditText) bindings[4];
        this.etShopContact.setTag(null);
        this.etShopAddress = (android.widget.EditText) bindings[5];
        this.etShopAddress.setTag(null);
        this.titleBar.setTag(null);
        this.tvShopSubmit = (TextView) bindings[6];
        this.tvShopSubmit.setTag(null);
        this.tvLogo.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Until a view model is set, that pass binds null text and
        // null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough here because every mask tested in executeBindings
                // includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvotec.yiqishun.mine_shop.vm.OpenShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvotec.yiqishun.mine_shop.vm.OpenShopVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks only the view-model bit, but the masks 0x18, 0x19, 0x1a and 0x1c all include
            // 0x8, so a new view model re-reads all three fields and both commands.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the slots passed to updateRegistration for ownerPhone, ownerName and
        // shopName. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnerName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnerPhone(android.databinding.ObservableField<java.lang.String> ViewModelOwnerPhone, int fieldId) {
        // An ObservableField change arrives as BR._all because set() notifies with id 0. Any other
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerName(android.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOwnerPhone = null;
        java.lang.String viewModelOwnerNameGet = null;
        com.melvotec.yiqishun.mine_shop.vm.OpenShopVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelOwnerPhoneGet = null;
        java.lang.String viewModelShopNameGet = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        // 0x1f is the union of all five bits; when none is set, nothing below is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full-refresh bit 0x10, the view-model bit 0x8 and the ownerPhone bit
            // 0x1. A phone change that sets only 0x1 enters this block, while an ownerName change
            // gives 0x2 & 0x19 = 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.ownerPhone
                    viewModelOwnerPhone = viewModel != null ? viewModel.ownerPhone : null;
                    // Moves the listener in slot 0 to the current field, or drops it when the
                    // field is null, so later set() calls on ownerPhone mark bit 0x1.
                    updateRegistration(0, viewModelOwnerPhone);


                    if (viewModelOwnerPhone != null) {
                        // read viewModel.ownerPhone.get()
                        viewModelOwnerPhoneGet = viewModelOwnerPhone.get();
                    }
            }
            // Commands are plain fields and are not observed, so they are re-read only when the
            // view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.ownerName
                    viewModelOwnerName = viewModel != null ? viewModel.ownerName : null;
                    updateRegistration(1, viewModelOwnerName);


                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.shopName
                    viewModelShopName = viewModel != null ? viewModel.shopName : null;
                    updateRegistration(2, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches. Because of
        // that, the value echoed back through shopNameWatcher does not reset the edit text.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShopName, viewModelOwnerNameGet);
        }
        // The watchers and the status-bar padding are applied only under the full-refresh bit, so
        // they are set once per invalidateAll and not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopContact, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopContactWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopAddressWatcher);
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShopContact, viewModelOwnerPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShopAddress, viewModelShopNameGet);
        }
        // Both click handlers are rebound together from the commands read above; with a null view
        // model, both receive null.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.tvShopSubmit, viewModelSubmitCommand,false);
            ClickBindingAdapter.onClickCommand(this.tvLogo, viewModelBackCommand,false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ownerPhone
        flag 1 (0x2L): viewModel.ownerName
        flag 2 (0x4L): viewModel.shopName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
