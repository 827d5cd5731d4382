/*
 * Connects an address-editing form to an AdressViewModel by two-way data binding. Observable
 * fields on the view model fill the edit texts, the city text, the title, the default-address
 * switch and the menu visibility. Text listeners write user edits back into those same fields.
 * Every change sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and refreshes only the views whose mask matches the bits that
 * were set. setViewModel or invalidateAll must run before anything is shown, because both fill in
 * every block.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melvotec.base.utils.StatusBarUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

public class AddressFormBinding extends AddressFormBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final Switch defaultSwitch;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText detailEdit;
    @NonNull
    private final EditText regionEdit;
    /**
     * Two-way link from nameEdit back to vm.trueName. The text watcher installed during a full
     * rebind calls it after each edit. The new text goes into the observable field, which flags
     * bit 0x4 and schedules a rebind. The adapter's setText skips a view whose text already
     * matches, so the echo does not loop.
     */
    private android.databinding.InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(nameEdit);
            AdressViewModel vm = AddressFormBinding.this.viewModel;
            // vm.trueName
            android.databinding.ObservableField<java.lang.String> infoName = null;
            // vm != null
            boolean vmNotNull = false;
            // vm.trueName != null
            boolean infoNameJavaLangObjectNull = false;



            // Nothing is written while no view model is set or while the target field is null. The
            // edit then lives only in the view until the next rebind overwrites it.
            vmNotNull = (vm) != (null);
            if (vmNotNull) {


                infoName = vm.trueName;

                infoNameJavaLangObjectNull = (infoName) != (null);
                if (infoNameJavaLangObjectNull) {




                    infoName.set(t);
                }
            }
        }
    };
    /**
     * Same write-back pattern as nameListener: phoneEdit text goes into vm.telephone, which maps
     * to bit 0x20.
     */
    private android.databinding.InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(phoneEdit);
            AdressViewModel vm = AddressFormBinding.this.viewModel;
            // vm.telephone
            android.databinding.ObservableField<java.lang.String> infoMail = null;
            // vm != null
            boolean vmNotNull = false;
            // vm.telephone != null
            boolean infoMailJavaLangObjectNull = false;



            vmNotNull = (vm) != (null);
            if (vmNotNull) {


                infoMail = vm.telephone;

                infoMailJavaLangObjectNull = (infoMail) != (null);
                if (infoMailJavaLangObjectNull) {




                    infoMail.set(t);
                }
            }
        }
    };
    /**
     * detailEdit text goes into vm.areaInfo, which maps to bit 0x80.
     */
    private android.databinding.InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(detailEdit);
            AdressViewModel vm = AddressFormBinding.this.viewModel;
            // vm.areaInfo
            android.databinding.ObservableField<java.lang.String> infoAddress = null;
            // vm != null
            boolean vmNotNull = false;
            // vm.areaInfo != null
            boolean infoAddressJavaLangObjectNull = false;



            vmNotNull = (vm) != (null);
            if (vmNotNull) {


                infoAddress = vm.areaInfo;

                infoAddressJavaLangObjectNull = (infoAddress) != (null);
                if (infoAddressJavaLangObjectNull) {




                    infoAddress.set(t);
                }
            }
        }
    };
    /**
     * regionEdit text goes into vm.idCard, which maps to bit 0x10.
     */
    private android.databinding.InverseBindingListener regionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(regionEdit);
            AdressViewModel vm = AddressFormBinding.this.viewModel;
            // vm.idCard
            android.databinding.ObservableField<java.lang.String> infoRegion = null;
            // vm != null
            boolean vmNotNull = false;
            // vm.idCard != null
            boolean infoRegionJavaLangObjectNull = false;



            vmNotNull = (vm) != (null);
            if (vmNotNull) {


                infoRegion = vm.idCard;

                infoRegionJavaLangObjectNull = (infoRegion) != (null);
                if (infoRegionJavaLangObjectNull) {




                    infoRegion.set(t);
                }
            }
        }
    };
    /**
     * cityText text goes into vm.cityName, which maps to bit 0x1. cityText is declared in the base
     * class, unlike the four edit texts above.
     */
    private android.databinding.InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(cityText);
            AdressViewModel vm = AddressFormBinding.this.viewModel;
            // vm.cityName
            android.databinding.ObservableField<java.lang.String> infoContact = null;
            // vm != null
            boolean vmNotNull = false;
            // vm.cityName != null
            boolean infoContactJavaLangObjectNull = false;



            vmNotNull = (vm) != (null);
            if (vmNotNull) {


                infoContact = vm.cityName;

                infoContactJavaLangObjectNull = (infoContact) != (null);
                if (infoContactJavaLangObjectNull) {




                    infoContact.set(t);
                }
            }
        }
    };

    // state
    private long dirtyFlags = -1L;

    /**
     * Entry point that inflates nothing itself. It walks the given root and finds the 12 bound
     * views before handing them to the private constructor.
     */
    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array index decides which view lands in which field. Indexes 0 to 4 and 7 go to
     * the base class, and 5, 6 and 8 to 11 are kept here, so the layout's tag order must match.
     */
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange use for the eight observable fields of the view model.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.defaultSwitch = (Switch) bindings[10];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.defaultSwitch.setTag(null);
        this.saveButton = (Button) bindings[11];
        this.saveButton.setTag(null);
        this.nameEdit = (EditText) bindings[5];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[6];
        this.phoneEdit.setTag(null);
        this.detailEdit = (EditText) bindings[8];
        this.detailEdit.setTag(null);
        this.regionEdit = (EditText) bindings[9];
        this.regionEdit.setTag(null);
        this.addressLayout.setTag(null);
        this.titleBar.setTag(null);
        this.cityText.setTag(null);
        this.menuText.setTag(null);
        this.backText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so watchers, padding and every text are set up on the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x200 means full refresh. It is assigned rather than OR-ed, which drops any partial
     * bits. Every mask in executeBindings contains 0x200, so every block runs anyway, and the
     * watcher and padding block runs only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200l;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x100 from a pending view model, counts as work waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. For any other id it returns false so the caller knows this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. Each block then leaves its value null, false or 0 and passes
     * null to updateRegistration, which drops the listeners on the previous model's fields.
     */
    public void setViewModel(@Nullable AdressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so the next pass re-reads every field and
            // re-registers listeners on the new model's fields.
            dirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the registration id passed to updateRegistration in executeBindings: 0
     * cityName, 1 title, 2 trueName, 3 defaultFlag, 4 idCard, 5 telephone, 6 isNewAddress, 7
     * areaInfo. An unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldOneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldTwoChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldThreeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIntegerFieldChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onFieldFiveChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldSixChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onBooleanFieldChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onFieldEightChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value change that set reports on an ObservableField, marks bit 0x1.
     * Other property ids return false. Returning true tells the base class to schedule a rebind.
     * The seven handlers below follow the same rule, each with its own bit.
     */
    private boolean onFieldOneChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldTwoChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldThreeChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIntegerFieldChanged(android.databinding.ObservableField<java.lang.Integer> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldFiveChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldSixChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanFieldChanged(android.databinding.ObservableBoolean Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldEightChanged(android.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. It reads the model in one pass, then writes
     * the views in a second pass, so each view gets at most one update per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock that the setters use. A change that
        // arrives while views are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int addressViewAddressCheckedUpdateBooleanValueOfValueTrue3MenuVISIBLEMenuGONE = 0;
        java.lang.String infoContactGet = null;
        android.databinding.ObservableField<java.lang.String> infoContact = null;
        ObservableField<java.lang.Integer> infoDefult = null;
        java.lang.Integer infoDefultGet = null;
        boolean infoDefultChecked = false;
        ObservableBoolean addressViewAddressChecked = null;
        java.lang.String infoNameGet = null;
        android.databinding.ObservableField<java.lang.String> infoRegion = null;
        java.lang.String infoAddressGet = null;
        java.lang.String infoRegionGet = null;
        android.databinding.ObservableField<java.lang.String> infoAddress = null;
        java.lang.String titleGet = null;
        android.databinding.ObservableField<java.lang.String> infoName = null;
        boolean addressViewAddressCheckedGet = false;
        java.lang.String infoMailGet = null;
        BindingCommand backCommand = null;
        BindingCommand saveCommand = null;
        android.databinding.ObservableField<java.lang.String> infoMail = null;
        android.databinding.ObservableField<java.lang.String> title = null;
        BindingCommand<Boolean> defaultSwitchCommandUpdateBooleanValueOfValueTrue = null;
        AdressViewModel vm = viewModel;

        // Each mask is the field's own bit plus 0x100 (new view model) and 0x200 (full refresh).
        // For example, editing vm.telephone sets only 0x20. Then only the 0x320 read block and the
        // phoneEdit update run, and the other fields are neither re-read nor re-registered.
        if ((dirtyFlags & 0x301l) != 0) {
                if (vm != null) {
                    // read vm.cityName
                    infoContact = vm.cityName;
                }
                // Listens to the current cityName field under id 0, replacing any earlier field
                // with that id. Passing null detaches it, so a missing model leaves nothing
                // observed.
                updateRegistration(0, infoContact);
                if (infoContact != null) {
                    // read vm.cityName.get()
                    infoContactGet = infoContact.get();
                }
        }
        if ((dirtyFlags & 0x302l) != 0) {
                if (vm != null) {
                    // read vm.title
                    title = vm.title;
                }
                updateRegistration(1, title);
                if (title != null) {
                    // read vm.title.get()
                    titleGet = title.get();
                }
        }
        // The commands are plain references, not observables. They are re-read only when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0x300l) != 0) {
                if (vm != null) {
                    // read vm.backCommand
                    backCommand = vm.backCommand;
                    // read vm.defaultSwitchCommand
                    defaultSwitchCommandUpdateBooleanValueOfValueTrue = vm.defaultSwitchCommand;
                    // read vm.saveCommand
                    saveCommand = vm.saveCommand;
                }
        }
        if ((dirtyFlags & 0x304l) != 0) {
                if (vm != null) {
                    // read vm.trueName
                    infoName = vm.trueName;
                }
                updateRegistration(2, infoName);
                if (infoName != null) {
                    // read vm.trueName.get()
                    infoNameGet = infoName.get();
                }
        }
        if ((dirtyFlags & 0x308l) != 0) {
                if (vm != null) {
                    // read vm.defaultFlag
                    infoDefult = vm.defaultFlag;
                }
                updateRegistration(3, infoDefult);
                // Example: a defaultFlag holding 1 checks the switch. A value of 0 or 2, a null
                // value or a null field gives 0 after safeUnbox or leaves the flag false, so the
                // switch stays unchecked.
                if (infoDefult != null) {
                    // read vm.defaultFlag.get()
                    infoDefultGet = infoDefult.get();
                }
                // read vm.defaultFlag.get() == 1
                infoDefultChecked = 1 == ViewDataBinding.safeUnbox(infoDefultGet);
                if ((dirtyFlags & 0x308l) != 0) {
                    if (infoDefultChecked) {
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x1000l;
                    }
                }
        }
        if ((dirtyFlags & 0x310l) != 0) {
                if (vm != null) {
                    // read vm.idCard
                    infoRegion = vm.idCard;
                }
                updateRegistration(4, infoRegion);
                if (infoRegion != null) {
                    // read vm.idCard.get()
                    infoRegionGet = infoRegion.get();
                }
        }
        if ((dirtyFlags & 0x320l) != 0) {
                if (vm != null) {
                    // read vm.telephone
                    infoMail = vm.telephone;
                }
                updateRegistration(5, infoMail);
                if (infoMail != null) {
                    // read vm.telephone.get()
                    infoMailGet = infoMail.get();
                }
        }
        // isNewAddress true gives 8 (View.GONE) and false gives 0 (View.VISIBLE), so menuText is
        // hidden while this field is true. A null field keeps false and shows the menu.
        if ((dirtyFlags & 0x340l) != 0) {
                if (vm != null) {
                    // read vm.isNewAddress
                    addressViewAddressChecked = vm.isNewAddress;
                }
                updateRegistration(6, addressViewAddressChecked);
                if (addressViewAddressChecked != null) {
                    // read vm.isNewAddress.get()
                    addressViewAddressCheckedGet = addressViewAddressChecked.get();
                }
                if ((dirtyFlags & 0x340l) != 0) {
                    if (addressViewAddressCheckedGet) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
                // read vm.isNewAddress.get() ? View.GONE : View.VISIBLE
                addressViewAddressCheckedUpdateBooleanValueOfValueTrue3MenuVISIBLEMenuGONE = ((addressViewAddressCheckedGet) ? (8): (0));
        }
        if ((dirtyFlags & 0x380l) != 0) {
                if (vm != null) {
                    // read vm.areaInfo
                    infoAddress = vm.areaInfo;
                }
                updateRegistration(7, infoAddress);
                if (infoAddress != null) {
                    // read vm.areaInfo.get()
                    infoAddressGet = infoAddress.get();
                }
        }
        // The checked state comes only from defaultFlag. The change command attached in the next
        // block is a separate path for user toggles.
        if ((dirtyFlags & 0x308l) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, infoDefultChecked);
        }
        if ((dirtyFlags & 0x300l) != 0) {

                // The switch command, the save click and the back click are rebound together, so
                // all three follow the current view model.
                CheckBoxBindingAdapter.setCheckedChanged(this.defaultSwitch, defaultSwitchCommandUpdateBooleanValueOfValueTrue);
                ClickBindingAdapter.onClickCommand(this.saveButton, saveCommand, false);
                ClickBindingAdapter.onClickCommand(this.backText, backCommand, false);
        }
        // A null trueName value still goes through setText, and the adapter shows it as empty.
        if ((dirtyFlags & 0x304l) != 0) {

                TextViewBindingAdapter.setText(this.nameEdit, infoNameGet);
        }
        // Bit 0x200 is set only by invalidateAll, so the five text watchers are attached once per
        // full refresh rather than on every value change, which keeps them from stacking up.
        if ((dirtyFlags & 0x200l) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
                TextViewBindingAdapter.setTextWatcher(this.detailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailListener);
                TextViewBindingAdapter.setTextWatcher(this.regionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, regionListener);
                // Pushes the title bar down by the status bar height, which is read at
                // full-refresh time only.
                ViewBindingAdapter.setPaddingTop(this.titleBar, StatusBarUtils.getStatusHeight());
                TextViewBindingAdapter.setTextWatcher(this.cityText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactListener);
        }
        if ((dirtyFlags & 0x320l) != 0) {

                TextViewBindingAdapter.setText(this.phoneEdit, infoMailGet);
        }
        if ((dirtyFlags & 0x380l) != 0) {

                TextViewBindingAdapter.setText(this.detailEdit, infoAddressGet);
        }
        if ((dirtyFlags & 0x310l) != 0) {

                TextViewBindingAdapter.setText(this.regionEdit, infoRegionGet);
        }
        if ((dirtyFlags & 0x301l) != 0) {

                TextViewBindingAdapter.setText(this.cityText, infoContactGet);
        }
        // Uses the 8 or 0 computed in the isNewAddress read block.
        if ((dirtyFlags & 0x340l) != 0) {

                this.menuText.setVisibility(addressViewAddressCheckedUpdateBooleanValueOfValueTrue3MenuVISIBLEMenuGONE);
        }
        // The title is one-way: no listener writes titleText back into vm.title.
        if ((dirtyFlags & 0x302l) != 0) {

                TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }



    /* flag mapping
        flag 0 (0x1l): vm.cityName
        flag 1 (0x2l): vm.title
        flag 2 (0x4l): vm.trueName
        flag 3 (0x8l): vm.defaultFlag
        flag 4 (0x10l): vm.idCard
        flag 5 (0x20l): vm.telephone
        flag 6 (0x40l): vm.isNewAddress
        flag 7 (0x80l): vm.areaInfo
        flag 8 (0x100l): vm
        flag 9 (0x200l): null
        flag 10 (0x400l): vm.isNewAddress.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800l): vm.isNewAddress.get() ? View.GONE : View.VISIBLE
        flag 12 (0x1000l): vm.defaultFlag.get() == 1 ? true : false
        flag 13 (0x2000l): vm.defaultFlag.get() == 1 ? true : false
    flag mapping end*/
}
