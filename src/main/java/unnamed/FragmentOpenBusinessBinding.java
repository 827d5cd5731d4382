/*
 * Keeps OpenBusinessVM and the open-business form in step in both directions. The constructor
 * takes the 19 views mapped from the layout, clears the binding tags of the tagged ones and calls
 * invalidateAll, so the first executeBindings pass runs every step. setViewModel, and a change to
 * any of the nine registered observable fields, each set one dirty bit and request a rebind.
 * executeBindings reads and clears those bits under the lock, re-registers each field it reads,
 * and writes texts and click commands only where a matching bit is set. Typed text flows back
 * through the InverseBindingListener fields, which the full-rebind pass attaches to the seven
 * EditTexts.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.OpenBusinessVM;

/**
 * Binds OpenBusinessVM to the open-business form: title, area, contact, merchant and licence texts,
 * and the typed company name (businessAddress), true name (businessCode), id card number (licenseNo)
 * and street address after the area (ownerField), which OpenBusinessVM sends as companyName,
 * trueName, card and companyAddress; the level lists, licence image and upload button are set up by
 * OpenBusinessFragment.
 */
public class FragmentOpenBusinessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6, 10 and 11 are filled by view id, and the other slots of the 19 are found
        // by their binding tags. Only the tag-found views are cleared with setTag(null) in the
        // constructor.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview_tab, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.img_add, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Gets the status bar height as top padding on a full rebind.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Gets the view model's backCommand as its click handler.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView levelTitleList;
    @NonNull
    public final RecyclerView levelList;
    @NonNull
    public final TextView addressView;
    /**
     * mboundView7, mboundView8 and mboundView9 are bound two-way to contactName, contactPhone and
     * merchantName.
     */
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    @NonNull
    public final ImageView licenseImage;
    @NonNull
    public final TextView uploadButton;
    // variables
    @Bindable
    protected OpenBusinessVM mViewModel;
    // copy the typed texts back into the view model
    private InverseBindingListener contactNameWatcher = new InverseBindingListener() {
        // Runs after the text in mboundView7 changes. The edit is copied only when a view model
        // and its contactName field both exist, and is dropped otherwise. Setting the field
        // reaches onFieldChange as local field 2, which marks 0x8, so the next pass writes the
        // text back into the view.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.contactName != null) {
                viewModel.contactName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same as above for mboundView8 and contactPhone, which come back as local field 3 and bit
     * 0x10.
     */
    private InverseBindingListener contactPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.contactPhone != null) {
                viewModel.contactPhone.set(callbackArg_0);
            }
        }
    };
    /**
     * Same for mboundView9 and merchantName, which come back as local field 4 and bit 0x20.
     */
    private InverseBindingListener merchantNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.merchantName != null) {
                viewModel.merchantName.set(callbackArg_0);
            }
        }
    };

    /**
     * These are filled from slots 15 to 18 and bound two-way to ownerField, businessAddress,
     * businessCode and licenseNo through local fields 5 to 8.
     */
    private final EditText ownerInput;
    private final EditText businessAddressInput;
    private final EditText businessCodeInput;
    private final EditText licenseNoInput;
    /**
     * Unlike the three watchers above, this reads the text only after it finds a view model with
     * an ownerField. The change then returns as local field 5 and bit 0x80.
     */
    private InverseBindingListener ownerFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.ownerField != null) {
                viewModel.ownerField.set(TextViewBindingAdapter.getTextString(ownerInput));
            }
        }
    };
    private InverseBindingListener businessAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.businessAddress != null) {
                viewModel.businessAddress.set(TextViewBindingAdapter.getTextString(businessAddressInput));
            }
        }
    };
    private InverseBindingListener businessCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.businessCode != null) {
                viewModel.businessCode.set(TextViewBindingAdapter.getTextString(businessCodeInput));
            }
        }
    };
    private InverseBindingListener licenseNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpenBusinessVM viewModel = mViewModel;
            if (viewModel != null && viewModel.licenseNo != null) {
                viewModel.licenseNo.set(TextViewBindingAdapter.getTextString(licenseNoInput));
            }
        }
    };

    /**
     * These three buttons take submitCommand, approveCommand and rejectCommand, which are set on a
     * full rebind or when the view model is replaced.
     */
    @NonNull
    private final TextView submitButton;
    @NonNull
    private final TextView approveButton;
    @NonNull
    private final TextView rejectButton;

    /**
     * 19 is the length of the bindings array, slots 0 to 18, which the private constructor reads
     * by index.
     */
    public FragmentOpenBusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentOpenBusinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can register, local ids 0 to 8,
        // matching the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 9);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.levelTitleList = (RecyclerView) bindings[4];
        this.levelList = (RecyclerView) bindings[5];
        this.addressView = (TextView) bindings[6];
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.licenseImage = (ImageView) bindings[10];
        this.uploadButton = (TextView) bindings[11];
        // apply, approve and refuse buttons
        this.submitButton = (TextView) bindings[12];
        this.submitButton.setTag(null);
        this.approveButton = (TextView) bindings[13];
        this.approveButton.setTag(null);
        this.rejectButton = (TextView) bindings[14];
        this.rejectButton.setTag(null);
        this.ownerInput = (EditText) bindings[15];
        this.ownerInput.setTag(null);
        this.businessAddressInput = (EditText) bindings[16];
        this.businessAddressInput.setTag(null);
        this.businessCodeInput = (EditText) bindings[17];
        this.businessCodeInput.setTag(null);
        this.licenseNoInput = (EditText) bindings[18];
        this.licenseNoInput.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them, overwriting the all-ones start
            // value. Every mask in executeBindings contains 0x40, so every step runs, including
            // the watcher and padding steps that test 0x40 alone.
            mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OpenBusinessVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x1 is in every mask except the 0x40-only ones, so texts, registrations and commands are
     * refreshed from the new model. Watchers and padding are not re-applied, and the watchers
     * still follow the new model because they read mViewModel when they fire.
     */
    public void setViewModel(@Nullable OpenBusinessVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots. Only a whole-value change, BR._all, sets a
        // bit and returns true. Any other property id returns false and leaves the flags
        // untouched.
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
            case 3:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 5:
            case 6:
            case 7:
            case 8:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // ownerField 0x80, businessAddress 0x100, businessCode 0x200, licenseNo 0x400
                        mDirtyFlags |= 0x80L << (localFieldId - 5);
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
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenBusinessVM viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelAreaText = null;
        String viewModelAreaTextGet = null;
        ObservableField<String> viewModelContactName = null;
        String viewModelContactNameGet = null;
        ObservableField<String> viewModelContactPhone = null;
        String viewModelContactPhoneGet = null;
        ObservableField<String> viewModelMerchantName = null;
        String viewModelMerchantNameGet = null;
        // 0x43 = 0x40 | 0x2 | 0x1, meaning a full rebind, a title change or a replaced view model.
        // Each block below follows this pattern with its own field bit.
        if ((dirtyFlags & 0x43L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Registering null when there is no view model drops the listener on the old field, so
            // a replaced model's title stops triggering rebinds.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            if (viewModel != null) {
                viewModelAreaText = viewModel.areaText;
            }
            updateRegistration(1, viewModelAreaText);
            if (viewModelAreaText != null) {
                viewModelAreaTextGet = viewModelAreaText.get();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if (viewModel != null) {
                viewModelContactName = viewModel.contactName;
            }
            updateRegistration(2, viewModelContactName);
            if (viewModelContactName != null) {
                viewModelContactNameGet = viewModelContactName.get();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
                viewModelContactPhone = viewModel.contactPhone;
            }
            updateRegistration(3, viewModelContactPhone);
            if (viewModelContactPhone != null) {
                viewModelContactPhoneGet = viewModelContactPhone.get();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelMerchantName = viewModel.merchantName;
            }
            updateRegistration(4, viewModelMerchantName);
            if (viewModelMerchantName != null) {
                viewModelMerchantNameGet = viewModelMerchantName.get();
            }
        }
        BindingCommand backCommand = null;
        // backCommand is read only when the view model changed or on a full rebind. A field change
        // alone leaves it null, but it also skips the click step that uses it.
        if ((dirtyFlags & 0x41L) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
            // The three buttons read their commands inline, so a null view model passes null
            // commands.
            ClickBindingAdapter.onClickCommand(this.submitButton, viewModel != null ? viewModel.submitCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.approveButton, viewModel != null ? viewModel.approveCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.rejectButton, viewModel != null ? viewModel.rejectCommand : null, false);
        }
        // Texts are written only after every field has been read and registered above.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAreaTextGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // This also runs when the change came from contactNameWatcher itself, through local
            // field 2.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelContactPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMerchantNameGet);
        }
        // 0xc1 = 0x80 | 0x40 | 0x1, meaning an ownerField change, a full rebind or a replaced view
        // model. Here registration and text write share one block. A licenseNo change sets 0x400,
        // which only the 0x441 block below matches.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.ownerField : null;
            updateRegistration(5, field);
            TextViewBindingAdapter.setText(this.ownerInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.businessAddress : null;
            updateRegistration(6, field);
            TextViewBindingAdapter.setText(this.businessAddressInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.businessCode : null;
            updateRegistration(7, field);
            TextViewBindingAdapter.setText(this.businessCodeInput, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.licenseNo : null;
            updateRegistration(8, field);
            TextViewBindingAdapter.setText(this.licenseNoInput, field != null ? field.get() : null);
        }
        // Watchers are attached only on a full rebind. Because they read mViewModel when they
        // fire, a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.ownerInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, ownerFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.businessAddressInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, businessAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.businessCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, businessCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.licenseNoInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, licenseNoWatcher);
        }
        // The contact name, phone and merchant name fields get their watchers under the same
        // full-rebind condition.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, merchantNameWatcher);
        }
        // Gated on 0x40 alone, so the status bar height is read once per invalidateAll and not on
        // each field change.
        if ((dirtyFlags & 0x40L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): title
        flag 2 (0x4L): areaText
        flag 3 (0x8L): contactName
        flag 4 (0x10L): contactPhone
        flag 5 (0x20L): merchantName
        flag 6 (0x40L): null
        flag 7 (0x80L): ownerField
        flag 8 (0x100L): businessAddress
        flag 9 (0x200L): businessCode
        flag 10 (0x400L): licenseNo
    flag mapping end*/
}
