/*
 * Keeps an invoice-application form and its ApplyBillVM in step through a bitmask of dirty flags.
 * setViewModel, invalidateAll and the change reports that reach onFieldChange each set bits. The
 * library then runs executeBindings, which copies and clears the mask and refreshes only the views
 * whose masks match. Each observable field of the model is registered under a local field id: 0 to
 * 5 for the six named texts and 6 to 12 for the seven extraFields entries, so setting one field
 * marks one flag and updates one view. Typed text flows back through text watchers that are
 * installed once, on the first pass, and write into whatever model is current.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.ApplyBillVM;

/**
 * Binds ApplyBillVM to the invoice form: invoice type, payer, receiver name, phone, e-mail and
 * area texts, and the submit command. The three pickers are wired by ApplyBillFragment.
 */
public class ApplyBillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expression, so mapBindings finds them by id instead of by
        // binding tag; every other slot up to 22 is a bound view. The title id comes from the base
        // module's R class.
        sViewsWithIds.put(com.melvotec.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.ll_choose, 6);
        sViewsWithIds.put(R.id.ll_content, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The title bar, which gets the status-bar height as top padding on the first pass.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * The back button, clicked through viewModel.backCommand.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout invoiceTypeLayout;
    /**
     * Shows invoiceType, which is registered as local field 0 with flag 0x2.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout billPayerLayout;
    /**
     * Shows billPayer: local field 1, flag 0x4.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Two-way: shows receiverName, and receiverNameWatcher copies edits back (local field 2, flag
     * 0x8).
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Two-way with receiverPhone: local field 3, flag 0x10.
     */
    @NonNull
    private final EditText mboundView9;
    /**
     * Two-way with email: local field 4, flag 0x20.
     */
    @NonNull
    private final EditText mboundView10;
    @NonNull
    public final LinearLayout addressLayout;
    /**
     * Shows receiverArea: local field 5, flag 0x40.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * The submit button, clicked through viewModel.submitCommand.
     */
    @NonNull
    private final TextView mboundView13;
    // street address, company title, tax number, company address and phone, bank and account: the order of extraFields
    @NonNull
    private final EditText[] extraEdits = new EditText[7];
    // paper / e-mail delivery of the invoice (ApplyBillVM.mode 0 / 1)
    @NonNull
    private final TextView paperModeText;
    @NonNull
    private final TextView emailModeText;
    // variables
    @Bindable
    protected ApplyBillVM mViewModel;
    // copy the typed texts back into the view model
    private InverseBindingListener receiverNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of the receiver-name EditText; the typed text is dropped
            // when there is no model or its receiverName is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            ApplyBillVM viewModel = mViewModel;
            if (viewModel != null && viewModel.receiverName != null) {
                viewModel.receiverName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the phone EditText: the model current at event time receives the text.
     */
    private InverseBindingListener receiverPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            ApplyBillVM viewModel = mViewModel;
            if (viewModel != null && viewModel.receiverPhone != null) {
                viewModel.receiverPhone.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            ApplyBillVM viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(callbackArg_0);
            }
        }
    };

    public ApplyBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 23 slots, 0 to 22, matching the casts below, including the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ApplyBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 13 local fields: the six named observables (0 to 5) plus the seven extraFields
        // entries (6 to 12), which are the ids passed to updateRegistration.
        super(bindingComponent, root, 13);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing a bound view's tag removes the marker that mapBindings used to find it, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.invoiceTypeLayout = (LinearLayout) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.billPayerLayout = (LinearLayout) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.addressLayout = (LinearLayout) bindings[11];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.extraEdits[0] = (EditText) bindings[14];
        this.extraEdits[1] = (EditText) bindings[15];
        this.extraEdits[2] = (EditText) bindings[16];
        this.extraEdits[3] = (EditText) bindings[17];
        this.extraEdits[4] = (EditText) bindings[18];
        this.extraEdits[5] = (EditText) bindings[19];
        this.extraEdits[6] = (EditText) bindings[20];
        for (EditText edit : this.extraEdits) {
            edit.setTag(null);
        }
        this.paperModeText = (TextView) bindings[21];
        this.paperModeText.setTag(null);
        this.emailModeText = (TextView) bindings[22];
        this.emailModeText.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger change events.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough for a full bind, because every mask in executeBindings includes
            // it, and it also gates the one-time watchers and padding. It replaces the all-ones
            // start value rather than adding to it.
            mDirtyFlags = 0x80L;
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyBillVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApplyBillVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 re-reads every field and command of the new model and moves each
            // registration to it. It leaves the watchers and padding alone, because those hold no
            // model of their own.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration. Only fieldId BR._all,
        // which ObservableField sends on set, marks a flag; returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            // Ids 0 to 5 map to flags 0x2 to 0x40, one bit each, in the order of the flag mapping.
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
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                // 6..12: the fields of extraFields, flags 0x100 upwards
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L << (localFieldId - 6);
                    }
                    return true;
                }
                return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static ObservableField<String>[] extraFields(ApplyBillVM viewModel) {
        // The order must match extraEdits and the flags 0x100 to 0x4000: index k is local field 6
        // + k and flag 0x100 << k. A new array is built on each call, and the model must be
        // non-null because each field is read from it.
        return new ObservableField[]{viewModel.receiverAreaInfo, viewModel.companyName, viewModel.taxCode,
                viewModel.companyAddress, viewModel.companyPhone, viewModel.bankName, viewModel.bankAccount};
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change reported during this pass set a
            // fresh flag and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyBillVM viewModel = this.mViewModel;
        // Each local stays null unless its mask matches, and it is written to a view only under
        // that same mask, so a clean view is never blanked.
        ObservableField<String> viewModelInvoiceType = null;
        String viewModelInvoiceTypeGet = null;
        ObservableField<String> viewModelBillPayer = null;
        String viewModelBillPayerGet = null;
        ObservableField<String> viewModelReceiverName = null;
        String viewModelReceiverNameGet = null;
        ObservableField<String> viewModelReceiverPhone = null;
        String viewModelReceiverPhoneGet = null;
        ObservableField<String> viewModelEmail = null;
        String viewModelEmailGet = null;
        ObservableField<String> viewModelReceiverArea = null;
        String viewModelReceiverAreaGet = null;
        // Mask 0x83 is the field's own flag 0x2 plus 0x1 for a new model and 0x80 for the first
        // pass; the other five masks follow the same form. Example: receiverPhone.set marks 0x10,
        // which matches only 0x91, so only the phone EditText is rewritten.
        if ((dirtyFlags & 0x83L) != 0) {
            if (viewModel != null) {
                viewModelInvoiceType = viewModel.invoiceType;
            }
            // updateRegistration moves the listener for id 0 to the current field, or removes it
            // when the field is null, so later sets on an old model's field no longer mark flags.
            updateRegistration(0, viewModelInvoiceType);
            if (viewModelInvoiceType != null) {
                viewModelInvoiceTypeGet = viewModelInvoiceType.get();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if (viewModel != null) {
                viewModelBillPayer = viewModel.billPayer;
            }
            updateRegistration(1, viewModelBillPayer);
            if (viewModelBillPayer != null) {
                viewModelBillPayerGet = viewModelBillPayer.get();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if (viewModel != null) {
                viewModelReceiverName = viewModel.receiverName;
            }
            updateRegistration(2, viewModelReceiverName);
            if (viewModelReceiverName != null) {
                viewModelReceiverNameGet = viewModelReceiverName.get();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            if (viewModel != null) {
                viewModelReceiverPhone = viewModel.receiverPhone;
            }
            updateRegistration(3, viewModelReceiverPhone);
            if (viewModelReceiverPhone != null) {
                viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (viewModel != null) {
                viewModelEmail = viewModel.email;
            }
            updateRegistration(4, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                viewModelReceiverArea = viewModel.receiverArea;
            }
            updateRegistration(5, viewModelReceiverArea);
            if (viewModelReceiverArea != null) {
                viewModelReceiverAreaGet = viewModelReceiverArea.get();
            }
        }
        BindingCommand backCommand = null;
        // The commands are plain fields, not observables, so they are read again only for a new
        // model or on the first pass.
        if ((dirtyFlags & 0x81L) != 0) {
            if (viewModel != null) {
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView2, backCommand, false);
        }
        BindingCommand submitCommand = null;
        if ((dirtyFlags & 0x81L) != 0) {
            if (viewModel != null) {
                submitCommand = viewModel.submitCommand;
            }
            ClickBindingAdapter.onClickCommand(this.mboundView13, submitCommand, false);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceTypeGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelBillPayerGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // On the first pass the text is set before the watcher is installed below, so the
            // starting value is not echoed back into the model. Later, setText skips unchanged
            // text, which stops a watcher, set, rebind, setText cycle.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelReceiverPhoneGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelReceiverAreaGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These are installed once, under 0x80. The watchers read mViewModel when the text
            // changes, so they follow a later setViewModel without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, receiverNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, receiverPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);
        }
        for (int k = 0; k < extraEdits.length; k++) {
            // The mask for extra k is 0x81 plus its own flag. Example: k = 2 is taxCode with 0x81
            // | 0x400, so a taxCode change rewrites only extraEdits[2].
            if ((dirtyFlags & (0x81L | (0x100L << k))) != 0) {
                // A null model registers null, which drops the listener for id 6 + k and clears
                // the text.
                ObservableField<String> field = viewModel != null ? extraFields(viewModel)[k] : null;
                updateRegistration(6 + k, field);
                TextViewBindingAdapter.setText(extraEdits[k], field != null ? field.get() : null);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            final ApplyBillVM modeTarget = viewModel;
            // Each listener captures the model bound in this pass; they are replaced for a new
            // model and cleared when the model is null.
            paperModeText.setOnClickListener(modeTarget == null ? null : v -> modeTarget.setMode(0));
            emailModeText.setOnClickListener(modeTarget == null ? null : v -> modeTarget.setMode(1));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            for (int k = 0; k < extraEdits.length; k++) {
                // Copied to a final local because the lambda needs an effectively final index.
                final int index = k;
                TextViewBindingAdapter.setTextWatcher(extraEdits[k], (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, () -> {
                    // Reads mViewModel at event time, so edits go to the current model, and text
                    // typed while there is no model is dropped.
                    ApplyBillVM vm = mViewModel;
                    if (vm != null) {
                        extraFields(vm)[index].set(TextViewBindingAdapter.getTextString(extraEdits[index]));
                    }
                });
            }
        }
        // Runs only on the first pass, so the status-bar height is read once and is not applied
        // again for a new model.
        if ((dirtyFlags & 0x80L) != 0) {
            // push the title bar below the status bar
            ViewBindingAdapter.setPaddingTop(this.mboundView1, StatusBarUtils.getStatusHeight());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): invoiceType
        flag 2 (0x4L): billPayer
        flag 3 (0x8L): receiverName
        flag 4 (0x10L): receiverPhone
        flag 5 (0x20L): email
        flag 6 (0x40L): receiverArea
        flag 7 (0x80L): null
        flags 8-14 (0x100L-0x4000L): receiverAreaInfo, companyName, taxCode, companyAddress, companyPhone, bankName, bankAccount
    flag mapping end*/
}
